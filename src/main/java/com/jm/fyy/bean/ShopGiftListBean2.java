/*
 * Has the same shape as ShopGiftListBean, but with an int pearl, an extra int integral and
 * ShopGiftBean2 items. writeToParcel writes pearl, then integral, then the list, and the Parcel
 * constructor reads them back in that order using ShopGiftBean2.CREATOR.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopGiftListBean2 implements Parcelable {

    private int pearl;
    private int integral;
    private ArrayList<ShopGiftBean2> shops;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getPearl() {
        return pearl;
    }

    public void setPearl(int pearl) {
        this.pearl = pearl;
    }

    public ArrayList<ShopGiftBean2> getShops() {
        return shops;
    }

    public void setShops(ArrayList<ShopGiftBean2> shops) {
        this.shops = shops;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // pearl and integral are both ints. Swapping their order in one method but not the other
        // would exchange the two values without any error.
        dest.writeInt(this.pearl);
        dest.writeInt(this.integral);
        dest.writeTypedList(this.shops);
    }

    public ShopGiftListBean2() {
    }

    protected ShopGiftListBean2(Parcel in) {
        this.pearl = in.readInt();
        this.integral = in.readInt();
        // A null shops list written by writeTypedList reads back as null, not as an empty list.
        this.shops = in.createTypedArrayList(ShopGiftBean2.CREATOR);
    }

    public static final Creator<ShopGiftListBean2> CREATOR = new Creator<ShopGiftListBean2>() {
        @Override
        public ShopGiftListBean2 createFromParcel(Parcel source) {
            return new ShopGiftListBean2(source);
        }

        @Override
        public ShopGiftListBean2[] newArray(int size) {
            return new ShopGiftListBean2[size];
        }
    };
}
