/*
 * Describes the user attached to room messages: id, nickname, avatar, sex, two grade images, an
 * entry background and an entry effect. An instance is created empty by the public constructor and
 * filled by the four setters, produced by GsonUtil.gsonToBean when messages decode, or rebuilt
 * from a Parcel when a message that holds it is unparcelled.
 */
package com.jm.fyy.rongcloud.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息里携带的用户基础信息
 */
public class BaseUserInfo implements Parcelable {
    private String accountId;
    private String nick;
    private String avatar;
    private int sex;
    private String gradeImg;//财富等级图
    private String anchorGradeImg;//魅力等级图
    private String levelBackImg;//进场消息背景
    private String speEffects;//进场特效

    /**
     * Only nick, avatar and the two grade images have setters, so an instance built here keeps
     * accountId, sex, levelBackImg and speEffects at null or 0.
     */
    public BaseUserInfo() {
    }

    public String getAccountId() {
        return accountId;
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

    public String getLevelBackImg() {
        return levelBackImg;
    }

    public String getSpeEffects() {
        return speEffects;
    }

    protected BaseUserInfo(Parcel in) {
        accountId = in.readString();
        nick = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        gradeImg = in.readString();
        anchorGradeImg = in.readString();
        levelBackImg = in.readString();
        speEffects = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All eight fields are written, and sex is the only int, fourth in line. The Parcel
        // constructor must mirror this order exactly, because a mismatch misreads every later
        // field.
        dest.writeString(accountId);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeString(gradeImg);
        dest.writeString(anchorGradeImg);
        dest.writeString(levelBackImg);
        dest.writeString(speEffects);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseUserInfo> CREATOR = new Creator<BaseUserInfo>() {
        @Override
        public BaseUserInfo createFromParcel(Parcel in) {
            return new BaseUserInfo(in);
        }

        @Override
        public BaseUserInfo[] newArray(int size) {
            return new BaseUserInfo[size];
        }
    };
}
