/*
 * Carries int pearl and integral balances with a list of ShopPackageBean entries, and parcels them
 * in the order pearl, integral, list. The protected constructor mirrors that order and rebuilds
 * each entry through ShopPackageBean.CREATOR. The public no-arg constructor allows building one
 * with setters.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopPackageListBean implements Parcelable {

    private int pearl;
    private int integral;
    private ArrayList<ShopPackageBean> list;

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

    public ArrayList<ShopPackageBean> getList() {
        return list;
    }

    public void setList(ArrayList<ShopPackageBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pearl);
        dest.writeInt(this.integral);
        // Written last, so the two fixed-size ints are read before the variable-length list.
        dest.writeTypedList(this.list);
    }

    public ShopPackageListBean() {
    }

    protected ShopPackageListBean(Parcel in) {
        this.pearl = in.readInt();
        this.integral = in.readInt();
        // getList returns null when a null list was parcelled.
        this.list = in.createTypedArrayList(ShopPackageBean.CREATOR);
    }

    public static final Parcelable.Creator<ShopPackageListBean> CREATOR = new Parcelable.Creator<ShopPackageListBean>() {
        @Override
        public ShopPackageListBean createFromParcel(Parcel source) {
            return new ShopPackageListBean(source);
        }

        @Override
        public ShopPackageListBean[] newArray(int size) {
            return new ShopPackageListBean[size];
        }
    };
}
