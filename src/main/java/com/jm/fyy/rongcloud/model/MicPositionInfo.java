/*
 * Holds a user's profile card data: identity, grade images, fan count, notes, the user's own and
 * current rooms with their password flags, follow state, space signature and a ranking total. It
 * is a plain holder with no constructor and no Parcelable support, filled from JSON outside this
 * class. Only isFans and spaceNote can be changed afterwards.
 */
package com.jm.fyy.rongcloud.model;

/**
 * 名片里的用户信息
 */
public class MicPositionInfo {
    private String accountId;
    private String nick;
    private String avatar;
    private int sex;
    private String gradeImg;
    private String anchorGradeImg;
    private int fans;
    private String note;
    private String ownRoomId;//自己的房间
    private String currentRoomId;//当前所在房间
    private int isSign;//自己的房间是否有密码
    private int isCurrentSign;//所在房间是否有密码
    private int isFans;//是否已关注
    private String spaceNote;//空间签名
    /**
     * sum is a String rather than a number, so a ranking total must be parsed before any
     * arithmetic or numeric sort.
     */
    private String sum;//榜单上的魅力/财富值

    public String getAccountId() {
        return accountId;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getGradeImg() {
        return gradeImg;
    }

    public String getAnchorGradeImg() {
        return anchorGradeImg;
    }

    public int getFans() {
        return fans;
    }

    public String getNote() {
        return note;
    }

    public String getOwnRoomId() {
        return ownRoomId;
    }

    public String getCurrentRoomId() {
        return currentRoomId;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIsCurrentSign() {
        return isCurrentSign;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public String getSpaceNote() {
        return spaceNote;
    }

    public void setSpaceNote(String spaceNote) {
        this.spaceNote = spaceNote;
    }

    public String getSum() {
        return sum;
    }
}
