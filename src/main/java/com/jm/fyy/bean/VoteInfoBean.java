/*
 * Parcelable type with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step and any instance round-trips as an empty object.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteInfoBean implements Parcelable {

    public VoteInfoBean() {
    }

    protected VoteInfoBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no data. If a field is added, it needs a write here and a read at the same position
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<VoteInfoBean> CREATOR = new Creator<VoteInfoBean>() {
        @Override
        public VoteInfoBean createFromParcel(Parcel in) {
            return new VoteInfoBean(in);
        }

        @Override
        public VoteInfoBean[] newArray(int size) {
            return new VoteInfoBean[size];
        }
    };
}
