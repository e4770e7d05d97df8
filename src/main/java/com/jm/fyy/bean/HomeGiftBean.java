/*
 * Gift entry made of id, image, name, num, price, size and pId, and it can be passed as a
 * Parcelable. Only num can change after creation, through setNum. The Parcel constructor reads the
 * seven fields in the same order that writeToParcel writes them.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeGiftBean implements Parcelable {
    private int id;
    private String image;
    private String name;
    private int num;
    private double price;
    private int size;
    /**
     * The getter for pId is named getpId, with a lower-case p after get.
     */
    private String pId;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    /**
     * This is the only setter, so a holder can adjust num while every other field stays as
     * received.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public int getSize() {
        return size;
    }

    public String getpId() {
        return pId;
    }

    public HomeGiftBean() {
    }

    /**
     * The order is int, string, string, int, double, int, string, exactly matching writeToParcel.
     * Adding a field means adding it at the same position on both sides, or every later read is
     * shifted.
     */
    protected HomeGiftBean(Parcel in) {
        id = in.readInt();
        image = in.readString();
        name = in.readString();
        num = in.readInt();
        price = in.readDouble();
        size = in.readInt();
        pId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeInt(num);
        dest.writeDouble(price);
        dest.writeInt(size);
        dest.writeString(pId);
    }

    /**
     * CREATOR is the static field Android uses to rebuild a HomeGiftBean, and newArray only
     * allocates an array of nulls.
     */
    public static final Creator<HomeGiftBean> CREATOR = new Creator<HomeGiftBean>() {
        @Override
        public HomeGiftBean createFromParcel(Parcel in) {
            return new HomeGiftBean(in);
        }

        @Override
        public HomeGiftBean[] newArray(int size) {
            return new HomeGiftBean[size];
        }
    };
}
