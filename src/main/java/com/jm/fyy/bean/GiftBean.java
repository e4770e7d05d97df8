/*
 * Wraps two numeric balances, integral and bean, plus a list of HomeGiftBean items, and passes
 * them through a Parcel. The write and read sides both use the order integral, list, bean, and the
 * list is rebuilt through HomeGiftBean.CREATOR.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GiftBean implements Parcelable {

    private double integral;
    private double bean;
    private ArrayList<HomeGiftBean> list;

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public ArrayList<HomeGiftBean> getList() {
        return list;
    }

    public void setList(ArrayList<HomeGiftBean> list) {
        this.list = list;
    }

    public double getBean() {
        return bean;
    }

    public void setBean(double bean) {
        this.bean = bean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.integral);
        // The list sits between the two doubles; moving it on only one side would make the reader
        // take list bytes as a double.
        dest.writeTypedList(this.list);
        dest.writeDouble(this.bean);
    }

    public GiftBean() {
    }

    protected GiftBean(Parcel in) {
        this.integral = in.readDouble();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.list = in.createTypedArrayList(HomeGiftBean.CREATOR);
        this.bean = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel source) {
            return new GiftBean(source);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };
}
