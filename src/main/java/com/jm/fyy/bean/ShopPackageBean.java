/*
 * Describes one packaged item with an effective time in minutes, an id, image, name,
 * special-effects string, and int isSpe, state and type values. The whole record is Parcelable:
 * writeToParcel writes the eight fields and the protected constructor, reached through CREATOR,
 * reads them back in the same sequence.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopPackageBean implements Parcelable {
    private int effectiveMinute;
    private int id;
    private String image;
    private int isSpe;
    private String name;
    private String speEffects;
    private int state;
    private int type;

    public int getEffectiveMinute() {
        return effectiveMinute;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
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

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public ShopPackageBean() {
    }

    /**
     * Reads effectiveMinute, id, image, isSpe, name, speEffects, state, type. This order is the
     * contract with writeToParcel; swapping two int reads would silently exchange their values.
     */
    protected ShopPackageBean(Parcel in) {
        effectiveMinute = in.readInt();
        id = in.readInt();
        image = in.readString();
        isSpe = in.readInt();
        name = in.readString();
        speEffects = in.readString();
        state = in.readInt();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(effectiveMinute);
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeInt(isSpe);
        dest.writeString(name);
        dest.writeString(speEffects);
        dest.writeInt(state);
        dest.writeInt(type);
    }

    /**
     * Static field Android requires for reading this Parcelable; both methods only delegate to the
     * constructor or allocate an empty array.
     */
    public static final Creator<ShopPackageBean> CREATOR = new Creator<ShopPackageBean>() {
        @Override
        public ShopPackageBean createFromParcel(Parcel in) {
            return new ShopPackageBean(in);
        }

        @Override
        public ShopPackageBean[] newArray(int size) {
            return new ShopPackageBean[size];
        }
    };
}
