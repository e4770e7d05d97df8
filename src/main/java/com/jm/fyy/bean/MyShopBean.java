/*
 * Describes one owned card item (its type, state, validity and timestamps) and passes it between
 * components as a Parcel.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyShopBean implements Parcelable {

    /**
     * createTime : // 创建时间
     * smState : 1 // 状态 1正常 2 过期
     * effectiveTime : // 签到时间
     * smType : 1 // 卡片类型 1 vip 2 爪子 3 天使小队
     * smTime : 1 //类型下的有效期
     * uid : 1 // 用户id
     */

    private String createTime;
    /**
     * smState, smType and smTime are plain ints whose meanings come only from the notes above;
     * nothing here checks their range.
     */
    private int smState;
    private String effectiveTime;
    private int smType;
    private int smTime;
    private int uid;
    /**
     * Not covered by the field notes above; it is parcelled last, after uid.
     */
    private int smHour;

    public int getSmHour() {
        return smHour;
    }

    public void setSmHour(int smHour) {
        this.smHour = smHour;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSmState() {
        return smState;
    }

    public void setSmState(int smState) {
        this.smState = smState;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public int getSmType() {
        return smType;
    }

    public void setSmType(int smType) {
        this.smType = smType;
    }

    public int getSmTime() {
        return smTime;
    }

    public void setSmTime(int smTime) {
        this.smTime = smTime;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is createTime, smState, effectiveTime, smType, smTime, uid, smHour. The Parcel
        // constructor reads the same sequence, so a new field must go in at the same position in
        // both.
        dest.writeString(this.createTime);
        dest.writeInt(this.smState);
        dest.writeString(this.effectiveTime);
        dest.writeInt(this.smType);
        dest.writeInt(this.smTime);
        dest.writeInt(this.uid);
        dest.writeInt(this.smHour);
    }

    /**
     * The class declares no no-arg constructor, so code outside this package that does not
     * subclass it gets instances through CREATOR.
     */
    protected MyShopBean(Parcel in) {
        this.createTime = in.readString();
        this.smState = in.readInt();
        this.effectiveTime = in.readString();
        this.smType = in.readInt();
        this.smTime = in.readInt();
        this.uid = in.readInt();
        this.smHour = in.readInt();
    }

    /**
     * Used by Parcel reads, including typed-list reads, to rebuild each instance through the
     * protected constructor.
     */
    public static final Parcelable.Creator<MyShopBean> CREATOR = new Parcelable.Creator<MyShopBean>() {
        @Override
        public MyShopBean createFromParcel(Parcel source) {
            return new MyShopBean(source);
        }

        @Override
        public MyShopBean[] newArray(int size) {
            return new MyShopBean[size];
        }
    };
}
