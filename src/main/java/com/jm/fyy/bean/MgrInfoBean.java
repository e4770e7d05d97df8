/*
 * Holds one room member entry (nickname, IM account ID, room number string, leave flag and avatar)
 * and passes it between components as a Parcel.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MgrInfoBean implements Parcelable {
    /**
     * accountId : acc1 // IM账号ID
     * nick : 昵称 // 昵称
     * no : 120 // 进入房间编号
     * leave : 0 // 是否离开房间：0-正常，1-已离开房间
     * avatar : http://ss // 头像
     */

    private String nick;
    private String accountId;
    /**
     * Kept as a String even though the sample value above is numeric, so it is parcelled with
     * writeString and may be null.
     */
    private String no;
    /**
     * An int flag; a new instance starts at 0, the value the notes above give for still being in
     * the room.
     */
    private int leave;
    private String avatar;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getLeave() {
        return leave;
    }

    public void setLeave(int leave) {
        this.leave = leave;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as nick, accountId, no, leave, avatar, and the Parcel constructor reads in
        // exactly this order; any mismatch would shift every later value into the wrong field.
        dest.writeString(this.nick);
        dest.writeString(this.accountId);
        dest.writeString(this.no);
        dest.writeInt(this.leave);
        dest.writeString(this.avatar);
    }

    /**
     * Leaves the strings null and leave at 0 until the setters run.
     */
    public MgrInfoBean() {
    }

    protected MgrInfoBean(Parcel in) {
        this.nick = in.readString();
        this.accountId = in.readString();
        this.no = in.readString();
        this.leave = in.readInt();
        this.avatar = in.readString();
    }

    public static final Parcelable.Creator<MgrInfoBean> CREATOR = new Parcelable.Creator<MgrInfoBean>() {
        @Override
        public MgrInfoBean createFromParcel(Parcel source) {
            return new MgrInfoBean(source);
        }

        @Override
        public MgrInfoBean[] newArray(int size) {
            return new MgrInfoBean[size];
        }
    };
}
