/*
 * Groups gift-package contents by offer (a creation time string plus four lists of
 * PackageInfoBean) and parcels them, rebuilding each element through PackageInfoBean.CREATOR.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewPackageBean implements Parcelable {
    /**
     * 一天内数据
     */
    private String creatTime;

    /**
     * 次日选包内容
     */
    private List<PackageInfoBean> day2;
    /**
     * 三日礼包内容
     */
    private List<PackageInfoBean> day3;
    /**
     * 首日礼包内容
     */
    private List<PackageInfoBean> day1;
    /**
     * 充值选包内容
     */
    private List<PackageInfoBean> recarge;

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public List<PackageInfoBean> getDay2() {
        return day2;
    }

    public void setDay2(List<PackageInfoBean> day2) {
        this.day2 = day2;
    }

    public List<PackageInfoBean> getDay3() {
        return day3;
    }

    public void setDay3(List<PackageInfoBean> day3) {
        this.day3 = day3;
    }

    public List<PackageInfoBean> getDay1() {
        return day1;
    }

    public void setDay1(List<PackageInfoBean> day1) {
        this.day1 = day1;
    }

    public List<PackageInfoBean> getRecarge() {
        return recarge;
    }

    public void setRecarge(List<PackageInfoBean> recarge) {
        this.recarge = recarge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.creatTime);
        // Lists are written as day2, day3, day1, recarge, not by day number. The constructor reads
        // the same order, so reordering only one side would, for example, put day2 content into
        // day1.
        dest.writeTypedList(this.day2);
        dest.writeTypedList(this.day3);
        dest.writeTypedList(this.day1);
        // writeTypedList stores a null list as a length of -1, and createTypedArrayList turns that
        // back into null, so an absent list stays null instead of becoming empty.
        dest.writeTypedList(this.recarge);
    }

    /**
     * Leaves creatTime and all four lists null, so callers must check before iterating.
     */
    public NewPackageBean() {
    }

    protected NewPackageBean(Parcel in) {
        this.creatTime = in.readString();
        // createTypedArrayList builds a new ArrayList filled through PackageInfoBean.CREATOR, so
        // the restored lists are separate from the sender's.
        this.day2 = in.createTypedArrayList(PackageInfoBean.CREATOR);
        this.day3 = in.createTypedArrayList(PackageInfoBean.CREATOR);
        this.day1 = in.createTypedArrayList(PackageInfoBean.CREATOR);
        this.recarge = in.createTypedArrayList(PackageInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<NewPackageBean> CREATOR = new Parcelable.Creator<NewPackageBean>() {
        @Override
        public NewPackageBean createFromParcel(Parcel source) {
            return new NewPackageBean(source);
        }

        @Override
        public NewPackageBean[] newArray(int size) {
            return new NewPackageBean[size];
        }
    };
}
