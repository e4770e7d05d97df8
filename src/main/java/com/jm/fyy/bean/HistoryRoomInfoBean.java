/*
 * Read-only room entry made of avatar, count, ID and nick, and it can be passed as a Parcelable.
 * HistoryUserBean groups these entries in its list. Reading and writing follow the same order:
 * avatar, count, ID, nick.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryRoomInfoBean implements Parcelable {
    private String avatar;
    private int count;
    /**
     * The upper-case name ID is used as-is by its getter getID.
     */
    private String ID;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public String getID() {
        return ID;
    }

    public String getNick() {
        return nick;
    }

    public HistoryRoomInfoBean() {
    }

    /**
     * Reads mirror writeToParcel field by field. If the int count were read first, the bytes of
     * the avatar string would be taken as the count.
     */
    protected HistoryRoomInfoBean(Parcel in) {
        avatar = in.readString();
        count = in.readInt();
        ID = in.readString();
        nick = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeInt(count);
        dest.writeString(ID);
        dest.writeString(nick);
    }

    /**
     * CREATOR must keep this exact name and type so Android can rebuild the bean when it is passed
     * between components.
     */
    public static final Creator<HistoryRoomInfoBean> CREATOR = new Creator<HistoryRoomInfoBean>() {
        @Override
        public HistoryRoomInfoBean createFromParcel(Parcel in) {
            return new HistoryRoomInfoBean(in);
        }

        @Override
        public HistoryRoomInfoBean[] newArray(int size) {
            return new HistoryRoomInfoBean[size];
        }
    };
}
