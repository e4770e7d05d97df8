/*
 * Describes one voter with a nickname, a numeric account id, a count, an avatar, a string ID and a
 * select flag, and parcels them as a Parcelable. writeToParcel and the Parcel constructor handle
 * the six values in the same fixed order.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Package: com.jm.fyy.bean
 * @ClassName: VoteUserbean
 * @Description: 投票人
 */
public class VoteUserbean implements Parcelable {
    private String nick;
    /**
     * A long here, while TouristBean keeps its accountId as a String, so the two are not directly
     * comparable.
     */
    private long accountId;
    private int count;
    private String avatar;
    private String ID;
    /**
     * A plain field with no default, so it starts false on a new or default-built object.
     */
    private boolean select;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public VoteUserbean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nick);
        dest.writeLong(this.accountId);
        dest.writeInt(this.count);
        dest.writeString(this.avatar);
        dest.writeString(this.ID);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads run string, long, int, string, string, byte to match the writes; exchanging readLong
     * and readInt would shift every later value.
     */
    protected VoteUserbean(Parcel in) {
        this.nick = in.readString();
        this.accountId = in.readLong();
        this.count = in.readInt();
        this.avatar = in.readString();
        this.ID = in.readString();
        // Any non-zero byte counts as true, so only an exact 0 restores false.
        this.select = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VoteUserbean> CREATOR = new Parcelable.Creator<VoteUserbean>() {
        @Override
        public VoteUserbean createFromParcel(Parcel source) {
            return new VoteUserbean(source);
        }

        @Override
        public VoteUserbean[] newArray(int size) {
            return new VoteUserbean[size];
        }
    };
}
