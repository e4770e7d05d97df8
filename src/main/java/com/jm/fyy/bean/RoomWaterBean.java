/*
 * Groups three string figures (week, knapsack, general) with a list of per-day RoomWaterListBean
 * rows and parcels them as one unit. The three strings are written first and the list last. The
 * Parcel constructor reads them back in that exact order, using RoomWaterListBean.CREATOR to
 * rebuild the rows.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomWaterBean implements Parcelable {

    String weekData;
    String knapsackData;
    String generalData;
    /**
     * Exposed through getWaterListBeans and setWaterListBeans rather than through accessors named
     * after the field.
     */
    List<RoomWaterListBean> dayData;

    public String getWeekData() {
        return weekData;
    }

    public void setWeekData(String weekData) {
        this.weekData = weekData;
    }

    public String getKnapsackData() {
        return knapsackData;
    }

    public void setKnapsackData(String knapsackData) {
        this.knapsackData = knapsackData;
    }

    public String getGeneralData() {
        return generalData;
    }

    public void setGeneralData(String generalData) {
        this.generalData = generalData;
    }

    public List<RoomWaterListBean> getWaterListBeans() {
        return dayData;
    }

    public void setWaterListBeans(List<RoomWaterListBean> dayData) {
        this.dayData = dayData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.weekData);
        parcel.writeString(this.knapsackData);
        parcel.writeString(this.generalData);
        parcel.writeTypedList(this.dayData);
    }

    protected RoomWaterBean(Parcel in) {
        this.weekData = in.readString();
        this.knapsackData = in.readString();
        this.generalData = in.readString();
        // A null dayData written by writeTypedList comes back as null here. Callers of
        // getWaterListBeans must therefore handle null as well as an empty list.
        this.dayData = in.createTypedArrayList(RoomWaterListBean.CREATOR);
    }

    public static final Parcelable.Creator<RoomWaterBean> CREATOR = new Parcelable.Creator<RoomWaterBean>() {
        @Override
        public RoomWaterBean createFromParcel(Parcel source) {
            return new RoomWaterBean(source);
        }

        @Override
        public RoomWaterBean[] newArray(int size) {
            return new RoomWaterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
