/*
 * Pairs a pearl balance, stored as a double, with a list of ShopGiftBean items, and parcels them
 * as a double followed by a typed list. The protected constructor reads them in that order and
 * uses ShopGiftBean.CREATOR to rebuild each item. The public no-arg constructor allows building
 * one through setters.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopGiftListBean implements Parcelable {

    /**
     * Unlike ShopGiftListBean2, pearl here is a double, so it is written with writeDouble and read
     * with readDouble.
     */
    private double pearl;
    private ArrayList<ShopGiftBean> shops;

    public double getPearl() {
        return pearl;
    }

    public void setPearl(double pearl) {
        this.pearl = pearl;
    }

    public ArrayList<ShopGiftBean> getShops() {
        return shops;
    }

    public void setShops(ArrayList<ShopGiftBean> shops) {
        this.shops = shops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.pearl);
        dest.writeTypedList(this.shops);
    }

    public ShopGiftListBean() {
    }

    protected ShopGiftListBean(Parcel in) {
        this.pearl = in.readDouble();
        // A null shops list that was written comes back as null, not as an empty list.
        this.shops = in.createTypedArrayList(ShopGiftBean.CREATOR);
    }

    public static final Parcelable.Creator<ShopGiftListBean> CREATOR = new Parcelable.Creator<ShopGiftListBean>() {
        @Override
        public ShopGiftListBean createFromParcel(Parcel source) {
            return new ShopGiftListBean(source);
        }

        @Override
        public ShopGiftListBean[] newArray(int size) {
            return new ShopGiftListBean[size];
        }
    };
}
