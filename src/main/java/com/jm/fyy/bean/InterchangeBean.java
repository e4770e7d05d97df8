/*
 * Read-only order record of count, createTime, orderNo, otherAccount, payType, realName and state,
 * and it can be passed as a Parcelable. The ints are count, payType and state; the rest are
 * strings, and createTime is not parsed. Reading and writing follow the same order.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InterchangeBean implements Parcelable {
    private int count;
    private String createTime;
    private String orderNo;
    private String otherAccount;
    private int payType;
    private String realName;
    private int state;

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOtherAccount() {
        return otherAccount;
    }

    public int getPayType() {
        return payType;
    }

    public String getRealName() {
        return realName;
    }

    public int getState() {
        return state;
    }

    public InterchangeBean() {
    }

    /**
     * The reads follow writeToParcel exactly. Reading payType before otherAccount, for example,
     * would take the string's length prefix as payType.
     */
    protected InterchangeBean(Parcel in) {
        count = in.readInt();
        createTime = in.readString();
        orderNo = in.readString();
        otherAccount = in.readString();
        payType = in.readInt();
        realName = in.readString();
        state = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(createTime);
        dest.writeString(orderNo);
        dest.writeString(otherAccount);
        dest.writeInt(payType);
        dest.writeString(realName);
        dest.writeInt(state);
    }

    /**
     * Android finds this static CREATOR by name to restore an InterchangeBean passed between
     * components.
     */
    public static final Creator<InterchangeBean> CREATOR = new Creator<InterchangeBean>() {
        @Override
        public InterchangeBean createFromParcel(Parcel in) {
            return new InterchangeBean(in);
        }

        @Override
        public InterchangeBean[] newArray(int size) {
            return new InterchangeBean[size];
        }
    };
}
