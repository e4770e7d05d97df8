/*
 * Groups a GradeBean with a rank and two numbers, demand and value, and moves them through a
 * Parcel. The nested GradeBean is written as a Parcelable and restored with GradeBean's class
 * loader, and the four fields go in the order grade, rank, demand, value on both sides.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GradeLvBean implements Parcelable {

    /*金币进度对象*/
    private GradeBean grade;
    private int rank;

    /*积分差值*/
    private double demand;

    /*当前积分*/
    private int value;


    public GradeBean getGrade() {
        return grade;
    }

    public void setGrade(GradeBean grade) {
        this.grade = grade;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getDemand() {
        return demand;
    }

    public void setDemand(double demand) {
        this.demand = demand;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    protected GradeLvBean(Parcel in) {
        // GradeBean's own class loader is passed so the nested type can be resolved while reading;
        // a null grade written by writeParcelable comes back as null.
        grade = in.readParcelable(GradeBean.class.getClassLoader());
        rank = in.readInt();
        demand = in.readDouble();
        value = in.readInt();
    }

    public static final Creator<GradeLvBean> CREATOR = new Creator<GradeLvBean>() {
        @Override
        public GradeLvBean createFromParcel(Parcel in) {
            return new GradeLvBean(in);
        }

        @Override
        public GradeLvBean[] newArray(int size) {
            return new GradeLvBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The incoming flags are handed on to the nested GradeBean unchanged.
        parcel.writeParcelable(grade, i);
        parcel.writeInt(rank);
        // demand is a double and value an int, so these write calls must match the read calls'
        // types exactly or everything after them misaligns.
        parcel.writeDouble(demand);
        parcel.writeInt(value);
    }
}
