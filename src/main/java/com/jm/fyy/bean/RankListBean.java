/*
 * Holds a ranking page (a double total for the current user and a list of RankListInfoBean
 * entries) and parcels both.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RankListBean implements Parcelable {
    /**
     * total : 1 // 当前用户累计充值金币数
     * list : [{"rankNo":"1","nick":"昵称","level":"1","total":1,"avatar":"http://","fans":4,"sex":0}]
     */

    private double total;
    private List<RankListInfoBean> list;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<RankListInfoBean> getList() {
        return list;
    }

    public void setList(List<RankListInfoBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.total);
        // The list is written after total and rebuilt element by element with
        // RankListInfoBean.CREATOR; a null list comes back as null.
        dest.writeTypedList(this.list);
    }

    /**
     * Leaves total at 0.0 and list null.
     */
    public RankListBean() {
    }

    protected RankListBean(Parcel in) {
        this.total = in.readDouble();
        this.list = in.createTypedArrayList(RankListInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<RankListBean> CREATOR = new Parcelable.Creator<RankListBean>() {
        @Override
        public RankListBean createFromParcel(Parcel source) {
            return new RankListBean(source);
        }

        @Override
        public RankListBean[] newArray(int size) {
            return new RankListBean[size];
        }
    };
}
