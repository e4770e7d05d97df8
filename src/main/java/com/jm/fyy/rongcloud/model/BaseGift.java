/*
 * Holds the gift details nested inside IM messages and passes them through a Parcel. The class has
 * no public constructor and no setter. Instances therefore come from Parcel reads or from
 * GsonUtil.gsonToBean in the message classes.
 */
package com.jm.fyy.rongcloud.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息里携带的礼物信息
 */
public class BaseGift implements Parcelable {
    private String name;
    private String image;
    private int num;
    private int size;//0 小礼物 其它 大礼物(上屏特效)
    private String speEffects;//svga 特效地址

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getNum() {
        return num;
    }

    public int getSize() {
        return size;
    }

    public String getSpeEffects() {
        return speEffects;
    }

    protected BaseGift(Parcel in) {
        name = in.readString();
        image = in.readString();
        num = in.readInt();
        size = in.readInt();
        speEffects = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, image, num, size, speEffects is the order the Parcel constructor
        // reads, with num and size as the two int slots between the strings.
        dest.writeString(name);
        dest.writeString(image);
        dest.writeInt(num);
        dest.writeInt(size);
        dest.writeString(speEffects);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseGift> CREATOR = new Creator<BaseGift>() {
        @Override
        public BaseGift createFromParcel(Parcel in) {
            return new BaseGift(in);
        }

        @Override
        public BaseGift[] newArray(int size) {
            return new BaseGift[size];
        }
    };
}
