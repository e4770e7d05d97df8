/*
 * Flat variant of a shop gift that has int isGold and isSpe values instead of a nested shop bean
 * and a state. writeToParcel emits its nine fields as ints and strings. The protected constructor,
 * reached through CREATOR, reads them back in that same sequence.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopGiftBean2 implements Parcelable {
    private int id;
    private String image;
    private int integral;
    private int isGold;
    private int isSpe;
    private String name;
    private String speEffects;
    private String tag;
    private int time;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsGold() {
        return isGold;
    }

    public int getIsSpe() {
        return isSpe;
    }

    public String getName() {
        return name;
    }

    public String getSpeEffects() {
        return speEffects;
    }

    public String getTag() {
        return tag;
    }

    public int getTime() {
        return time;
    }

    public ShopGiftBean2() {
    }

    /**
     * Reads in the order id, image, integral, isGold, isSpe, name, speEffects, tag, time. This
     * must mirror writeToParcel exactly because the Parcel stores only values, not field names.
     */
    protected ShopGiftBean2(Parcel in) {
        id = in.readInt();
        image = in.readString();
        integral = in.readInt();
        isGold = in.readInt();
        isSpe = in.readInt();
        name = in.readString();
        speEffects = in.readString();
        tag = in.readString();
        time = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeInt(integral);
        dest.writeInt(isGold);
        dest.writeInt(isSpe);
        dest.writeString(name);
        dest.writeString(speEffects);
        dest.writeString(tag);
        dest.writeInt(time);
    }

    /**
     * Android looks this field up by name to unparcel ShopGiftBean2. newArray returns an array of
     * nulls.
     */
    public static final Creator<ShopGiftBean2> CREATOR = new Creator<ShopGiftBean2>() {
        @Override
        public ShopGiftBean2 createFromParcel(Parcel in) {
            return new ShopGiftBean2(in);
        }

        @Override
        public ShopGiftBean2[] newArray(int size) {
            return new ShopGiftBean2[size];
        }
    };
}
