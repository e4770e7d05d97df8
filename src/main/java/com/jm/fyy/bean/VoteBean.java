/*
 * Pairs a list of VoteUserbean voters with one VoteInfoBean and parcels both. The list goes first
 * through writeTypedList and the vote second through writeParcelable. The Parcel constructor reads
 * them back in that order, using VoteUserbean.CREATOR and VoteInfoBean's class loader.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Package: com.jm.fyy.bean
 * @ClassName: VoteBean
 * @Description: 投票
 */
public class VoteBean implements Parcelable {

    private List<VoteUserbean> list;
    private VoteInfoBean vote;

    public List<VoteUserbean> getList() {
        return list;
    }

    public void setList(List<VoteUserbean> list) {
        this.list = list;
    }

    public VoteInfoBean getVote() {
        return vote;
    }

    public void setVote(VoteInfoBean vote) {
        this.vote = vote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and read back as null, while an empty list comes
        // back empty.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.vote, flags);
    }

    public VoteBean() {
    }

    /**
     * Reading the vote before the list would misalign the stream, so this order must match
     * writeToParcel.
     */
    protected VoteBean(Parcel in) {
        this.list = in.createTypedArrayList(VoteUserbean.CREATOR);
        this.vote = in.readParcelable(VoteInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<VoteBean> CREATOR = new Parcelable.Creator<VoteBean>() {
        @Override
        public VoteBean createFromParcel(Parcel source) {
            return new VoteBean(source);
        }

        @Override
        public VoteBean[] newArray(int size) {
            return new VoteBean[size];
        }
    };
}
