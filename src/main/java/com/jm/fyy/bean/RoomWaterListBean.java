/*
 * One per-day row: a date string and three int counters (num, knapsack, general), parcelled in
 * that order. CREATOR builds instances from a Parcel through the protected constructor, which is
 * how RoomWaterBean rebuilds its dayData list.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomWaterListBean implements Parcelable {



    /**
     * Declared before the fields it fills. This causes no problem, because createFromParcel runs
     * only later, when a Parcel is unmarshalled.
     */
    public static final Parcelable.Creator<RoomWaterListBean> CREATOR = new Parcelable.Creator<RoomWaterListBean>() {
        @Override
        public RoomWaterListBean createFromParcel(Parcel source) {
            return new RoomWaterListBean(source);
        }

        @Override
        public RoomWaterListBean[] newArray(int size) {
            return new RoomWaterListBean[size];
        }
    };

    private String date;
    private int num;
    private int knapsack;
    private int general;

    protected RoomWaterListBean(Parcel in) {
        this.date = in.readString();
        this.num = in.readInt();
        this.knapsack = in.readInt();
        this.general = in.readInt();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getKnapsack() {
        return knapsack;
    }

    public void setKnapsack(int knapsack) {
        this.knapsack = knapsack;
    }

    public int getGeneral() {
        return general;
    }

    public void setGeneral(int general) {
        this.general = general;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order date, num, knapsack, general must stay in step with the reads in the
        // Parcel constructor above.
        dest.writeString(this.date);
        dest.writeInt(this.num);
        dest.writeInt(this.knapsack);
        dest.writeInt(this.general);
    }

}
