/*
 * Holds the profile shown on a user detail screen and parcels it. Only the String and int fields
 * travel: roomId, anchorNote, name and cardId are typed Object and are neither written nor read,
 * so an unparcelled copy has all four null. The only constructor takes a Parcel, and CREATOR uses
 * it to rebuild instances and arrays for the framework.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息详情页面信息
 */
public class UserDetailBean implements Parcelable {
    private String nickname;
    private String avatar;
    private int sex;
    private int accId;
    /**
     * Left out of writeToParcel, so it is lost when the object is parcelled and reads back as
     * null.
     */
    private Object roomId;
    private String birth;
    private String note;
    private String mobile;
    private int anchor;
    /**
     * Like roomId, this field and the two Object fields below are not parcelled.
     */
    private Object anchorNote;
    private int auth;
    private Object name;
    private Object cardId;
    private String gradeImg;
    private String anchorGradeImg;
    private int fans;
    private String spaceNote;
    private String ryToken;
    private int modeIsSign;

    public int getModeIsSign() {
        return modeIsSign;
    }

    public void setModeIsSign(int modeIsSign) {
        this.modeIsSign = modeIsSign;
    }

    /**
     * Fifteen values are read in exactly the order writeToParcel writes them. readInt and
     * readString take slots of different sizes, so one mismatch misreads every field after it, not
     * just one.
     */
    protected UserDetailBean(Parcel in) {
        nickname = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        accId = in.readInt();
        birth = in.readString();
        note = in.readString();
        mobile = in.readString();
        anchor = in.readInt();
        auth = in.readInt();
        gradeImg = in.readString();
        anchorGradeImg = in.readString();
        fans = in.readInt();
        spaceNote = in.readString();
        ryToken = in.readString();
        // modeIsSign comes last in both methods; a new parcelled field has to be added at the same
        // position on both sides.
        modeIsSign = in.readInt();

    }

    /**
     * Writes the fifteen String and int fields; the four Object fields have no entry here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeInt(accId);
        dest.writeString(birth);
        dest.writeString(note);
        dest.writeString(mobile);
        dest.writeInt(anchor);
        dest.writeInt(auth);
        dest.writeString(gradeImg);
        dest.writeString(anchorGradeImg);
        dest.writeInt(fans);
        dest.writeString(spaceNote);
        dest.writeString(ryToken);
        dest.writeInt(modeIsSign);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserDetailBean> CREATOR = new Creator<UserDetailBean>() {
        @Override
        public UserDetailBean createFromParcel(Parcel in) {
            return new UserDetailBean(in);
        }

        @Override
        public UserDetailBean[] newArray(int size) {
            return new UserDetailBean[size];
        }
    };

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAccId() {
        return accId;
    }

    public void setAccId(int accId) {
        this.accId = accId;
    }

    public Object getRoomId() {
        return roomId;
    }

    public void setRoomId(Object roomId) {
        this.roomId = roomId;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public Object getAnchorNote() {
        return anchorNote;
    }

    public void setAnchorNote(Object anchorNote) {
        this.anchorNote = anchorNote;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getCardId() {
        return cardId;
    }

    public void setCardId(Object cardId) {
        this.cardId = cardId;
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

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getSpaceNote() {
        return spaceNote;
    }

    public void setSpaceNote(String spaceNote) {
        this.spaceNote = spaceNote;
    }

    public String getRyToken() {
        return ryToken;
    }

    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }
}
