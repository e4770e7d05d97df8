/*
 * Describes one mic seat in a room: its index, the user on it, mute state and charm. Instances
 * come from JSON through parseJsonToMicPositionInfo, from the empty constructor plus setters, or
 * from a Parcel. writeToParcel and the Parcel constructor agree on one seven-field order.
 */
package com.jm.fyy.rongcloud.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jm.core.common.tools.tools.GsonUtil;

import org.json.JSONObject;

/**
 * 房间麦位信息
 */
public class RoomMicPositionInfo implements Parcelable {
    private int position;//麦位下标 从0开始
    private String accountId;//麦上用户 空为空麦
    private String nick;
    private String avatar;
    private int sex;
    private int isMike;//1 被禁麦
    private int charm;//麦上魅力值

    public RoomMicPositionInfo() {
    }

    /**
     * Hands the whole conversion to GsonUtil.gsonToBean with no checks of its own, so the result
     * for null or mismatched input is whatever that call returns.
     */
    public static RoomMicPositionInfo parseJsonToMicPositionInfo(JSONObject jsonObject) {
        return GsonUtil.gsonToBean(jsonObject, RoomMicPositionInfo.class);
    }

    public int getPosition() {
        return position;
    }

    /**
     * position, accountId, nick and avatar have setters, so a seat can be emptied by clearing
     * accountId while its position stays. sex, isMike and charm have no setters.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public int getIsMike() {
        return isMike;
    }

    public int getCharm() {
        return charm;
    }

    protected RoomMicPositionInfo(Parcel in) {
        position = in.readInt();
        accountId = in.readString();
        nick = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        isMike = in.readInt();
        charm = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings interleave here: position, then three strings, then sex, isMike and
        // charm. The reads in the Parcel constructor follow the same sequence.
        dest.writeInt(position);
        dest.writeString(accountId);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeInt(isMike);
        dest.writeInt(charm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomMicPositionInfo> CREATOR = new Creator<RoomMicPositionInfo>() {
        @Override
        public RoomMicPositionInfo createFromParcel(Parcel in) {
            return new RoomMicPositionInfo(in);
        }

        @Override
        public RoomMicPositionInfo[] newArray(int size) {
            return new RoomMicPositionInfo[size];
        }
    };
}
