/*
 * Read-only gift entry (image, name, num and price) that can be passed between components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EggGiftBean implements Parcelable {
    private String image;
    private String name;
    private int num;
    private double price;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public EggGiftBean() {
    }

    /**
     * The reads must mirror writeToParcel: string, string, int, double. Swapping two lines on only
     * one side would, for example, read the int num's bytes as a string.
     */
    protected EggGiftBean(Parcel in) {
        image = in.readString();
        name = in.readString();
        num = in.readInt();
        price = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
        dest.writeInt(num);
        dest.writeDouble(price);
    }

    /**
     * Android finds CREATOR by this exact static field name to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<EggGiftBean> CREATOR = new Creator<EggGiftBean>() {
        @Override
        public EggGiftBean createFromParcel(Parcel in) {
            return new EggGiftBean(in);
        }

        @Override
        public EggGiftBean[] newArray(int size) {
            return new EggGiftBean[size];
        }
    };
}
