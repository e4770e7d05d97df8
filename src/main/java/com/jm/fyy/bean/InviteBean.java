/*
 * Carries an invite summary (a double total, a link string and an int count) and passes it between
 * components as a Parcel.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteBean implements Parcelable {

      /**
      "countIntegral": 1, // 累计获取优惠卷
      "link": // 邀请链接
      "countNumber": 1 // 累计邀请人数
        */

    public double getCountIntegral() {
        return countIntegral;
    }

    public void setCountIntegral(double countIntegral) {
        this.countIntegral = countIntegral;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    /**
     * Stored as a double, so the Parcel uses writeDouble and readDouble; changing its type means
     * changing both sides together.
     */
    private double countIntegral;
    private String link;
    private int countNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as double, string, int, and the Parcel constructor reads the same three in the
        // same order, so any new field must be appended at the same position in both places.
        dest.writeDouble(this.countIntegral);
        dest.writeString(this.link);
        dest.writeInt(this.countNumber);
    }

    /**
     * Leaves countIntegral and countNumber at 0 and link at null until the setters run.
     */
    public InviteBean() {

    }

    protected InviteBean(Parcel in) {
        this.countIntegral = in.readDouble();
        this.link = in.readString();
        this.countNumber = in.readInt();
    }

    public static final Parcelable.Creator<InviteBean> CREATOR = new Parcelable.Creator<InviteBean>() {
        @Override
        public InviteBean createFromParcel(Parcel source) {
            return new InviteBean(source);
        }

        @Override
        public InviteBean[] newArray(int size) {
            return new InviteBean[size];
        }
    };
}
