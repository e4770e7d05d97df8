/*
 * Holds one friend entry for an index-bar list and carries it between Android components as a
 * Parcelable. The three overrides feed the base pinyin bean: getTarget supplies nick as the text
 * to index, and isTop turns off both pinyin conversion and the suspension header, so an entry
 * marked with setTop(true) stays outside the letter grouping. writeToParcel and the Parcel
 * constructor must walk the eight fields in the same order: five strings, two flag bytes, then the
 * int.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class FriendBean extends BaseIndexPinyinBean implements Parcelable {
    private String accountId;
    private String nick;
    private String avatar;
    private String ID;
    private String roomId;
    /**
     * Selection state is written to the parcel, so a selected entry is still selected after a
     * parcel round trip.
     */
    private boolean select;

    private boolean isTop;//是否是最上面的 不需要被转化成拼音的

    private int isSign;//0 未上麦 1上麦

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    /**
     * Sets only nick; the other fields keep their defaults of null strings, false flags and isSign
     * 0.
     */
    public FriendBean(String nick){
        this.nick = nick;
    }


    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public boolean isTop() {
        return isTop;
    }

    public static Creator<FriendBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns this so the flag can be chained onto construction, as in new
     * FriendBean("A").setTop(true).
     */
    public FriendBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    /**
     * True for ordinary entries; a top entry returns false so its nick is not converted.
     */
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public String getTarget() {
        return nick;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    public FriendBean(){}

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeString(this.ID);
        dest.writeString(this.roomId);
        // Each boolean travels as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isSign);
    }

    /**
     * Reads in exactly the write order; swapping two reads of the same type, such as nick and
     * avatar, would silently exchange their values instead of failing.
     */
    protected FriendBean(Parcel in) {
        this.accountId = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.ID = in.readString();
        this.roomId = in.readString();
        this.select = in.readByte() != 0;
        this.isTop = in.readByte() != 0;
        this.isSign = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FriendBean> CREATOR = new Creator<FriendBean>() {
        @Override
        public FriendBean createFromParcel(Parcel source) {
            return new FriendBean(source);
        }

        @Override
        public FriendBean[] newArray(int size) {
            return new FriendBean[size];
        }
    };
}
