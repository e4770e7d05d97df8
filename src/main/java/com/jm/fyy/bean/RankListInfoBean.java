/*
 * Holds one ranking-list entry (account id, avatar, grade image, nickname and a double sum) and
 * makes it Parcelable. writeToParcel writes the five fields, and CREATOR rebuilds an instance
 * through the Parcel constructor, which reads them back in the same order.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RankListInfoBean implements Parcelable {
    private String accountId;
    private String avatar;
    private String gradeImg;
    private String nick;
    private double sum;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGradeImg() {
        return gradeImg;
    }

    public String getNick() {
        return nick;
    }

    public double getSum() {
        return sum;
    }

    public RankListInfoBean() {
    }

    /**
     * Reads four strings and then the double in exactly the order writeToParcel writes them.
     * Parcel values carry no names, so reordering either side shifts every later value into the
     * wrong field.
     */
    protected RankListInfoBean(Parcel in) {
        accountId = in.readString();
        avatar = in.readString();
        gradeImg = in.readString();
        nick = in.readString();
        sum = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(avatar);
        dest.writeString(gradeImg);
        dest.writeString(nick);
        dest.writeDouble(sum);
    }

    /**
     * Android finds this static field by name when reading the type from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<RankListInfoBean> CREATOR = new Creator<RankListInfoBean>() {
        @Override
        public RankListInfoBean createFromParcel(Parcel in) {
            return new RankListInfoBean(in);
        }

        @Override
        public RankListInfoBean[] newArray(int size) {
            return new RankListInfoBean[size];
        }
    };
}
