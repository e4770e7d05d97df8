/*
 * Search result entry that ties a user to a room. It holds an int role plus eight string fields:
 * roomId, accountId, nick, no, avatar, isCurrent and two grade image strings. It can be built
 * empty with the public no-arg constructor and filled by setters, or rebuilt from a Parcel through
 * CREATOR. writeToParcel writes role first as an int and then the eight strings in declaration
 * order, and the protected constructor reads them in that same sequence.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchHomeUserBean implements Parcelable {
    private int role;
    private String roomId;
    private String accountId;
    private String nick;
    private String no;
    private String avatar;
    /**
     * Held as a String rather than a boolean, so any check against it depends on the exact text
     * that was stored.
     */
    private String isCurrent;
    private String gradeImg;
    private String anchorGradeImg;

    public String getGradeImg() {
        return gradeImg;
    }

    public void setGradeImg(String gradeImg) {
        this.gradeImg = gradeImg;
    }

    public String getAnchorGradeImg() {
        return anchorGradeImg;
    }

    public void setAnchorGradeImg(String anchorGradeImg) {
        this.anchorGradeImg = anchorGradeImg;
    }


    public String getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public static final Creator<SearchHomeUserBean> CREATOR = new Creator<SearchHomeUserBean>() {
        @Override
        public SearchHomeUserBean createFromParcel(Parcel source) {
            return new SearchHomeUserBean(source);
        }

        @Override
        public SearchHomeUserBean[] newArray(int size) {
            return new SearchHomeUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // role is the only int field. It goes first, so the reader calls readInt before the run of
        // readString calls.
        dest.writeInt(this.role);
        dest.writeString(this.roomId);
        dest.writeString(this.accountId);
        dest.writeString(this.nick);
        dest.writeString(this.no);
        dest.writeString(this.avatar);
        dest.writeString(this.isCurrent);
        dest.writeString(this.gradeImg);
        dest.writeString(this.anchorGradeImg);
    }

    /**
     * Leaves role at 0 and every string null until setters fill them.
     */
    public SearchHomeUserBean() {
    }

    /**
     * Each readString must line up with the matching writeString. A new field has to be added at
     * the same position in both methods.
     */
    protected SearchHomeUserBean(Parcel in) {
        this.role = in.readInt();
        this.roomId = in.readString();
        this.accountId = in.readString();
        this.nick = in.readString();
        this.no = in.readString();
        this.avatar = in.readString();
        this.isCurrent = in.readString();
        this.gradeImg = in.readString();
        this.anchorGradeImg = in.readString();
    }

}
