/*
 * Holds a user profile as seen in a room, with follow count, grades and their images, sex, avatar,
 * nick, ids, a description and four boolean flags, and moves it through a Parcel. It can be filled
 * in one step by the 16-argument constructor, field by field through setters after the no-argument
 * constructor, or restored from a Parcel. The parcel layout follows the first declared fields and
 * then appends desc, gradeImg and anchorGradeImg, and both sides must keep that order.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeUserInfoBean implements Parcelable {

    private int byFollowCount;
    private String no;
    private int anchorGrade;
    private int sex;
    private String avatar;
    private boolean follow;
    private long roomId;
    private String nick;
    private long accountId;
    private boolean banChat;
    private int grade;
    private boolean banMike;
    private boolean seatFlag;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    /**
     * Declared after its accessors, but still part of both the full constructor and the parcel
     * layout.
     */
    private String gradeImg;

    private String anchorGradeImg;

    /**
     * Parameter order differs from both the declaration order and the parcel order: gradeImg and
     * anchorGradeImg come first here but last in the parcel. Several neighbouring parameters share
     * a type, such as roomId and accountId (long) or banChat, banMike and seatFlag (boolean), so a
     * caller that swaps them still compiles and silently stores the wrong values.
     */
    public HomeUserInfoBean(String gradeImg, String anchorGradeImg, int byFollowCount, String no, int anchorGrade, int sex, String avatar, boolean follow, long roomId, String nick, long accountId, boolean banChat, int grade, boolean banMike, boolean seatFlag, String desc) {
        this.gradeImg = gradeImg;
        this.anchorGradeImg = anchorGradeImg;
        this.byFollowCount = byFollowCount;
        this.no = no;
        this.anchorGrade = anchorGrade;
        this.sex = sex;
        this.avatar = avatar;
        this.follow = follow;
        this.roomId = roomId;
        this.nick = nick;
        this.accountId = accountId;
        this.banChat = banChat;
        this.grade = grade;
        this.banMike = banMike;
        this.seatFlag = seatFlag;
        this.desc = desc;
    }

    public int getByFollowCount() {
        return byFollowCount;
    }

    public void setByFollowCount(int byFollowCount) {
        this.byFollowCount = byFollowCount;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getAnchorGrade() {
        return anchorGrade;
    }

    public void setAnchorGrade(int anchorGrade) {
        this.anchorGrade = anchorGrade;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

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

    public boolean isBanChat() {
        return banChat;
    }

    public void setBanChat(boolean banChat) {
        this.banChat = banChat;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public boolean isBanMike() {
        return banMike;
    }

    public void setBanMike(boolean banMike) {
        this.banMike = banMike;
    }

    public boolean isSeatFlag() {
        return seatFlag;
    }

    public void setSeatFlag(boolean seatFlag) {
        this.seatFlag = seatFlag;
    }

    /**
     * Leaves strings null, numbers 0 and flags false until the setters run.
     */
    public HomeUserInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.byFollowCount);
        dest.writeString(this.no);
        dest.writeInt(this.anchorGrade);
        dest.writeInt(this.sex);
        dest.writeString(this.avatar);
        // follow true is written as byte 1, and the constructor's readByte() != 0 turns it back
        // into true.
        dest.writeByte(this.follow ? (byte) 1 : (byte) 0);
        dest.writeLong(this.roomId);
        dest.writeString(this.nick);
        dest.writeLong(this.accountId);
        // banChat, banMike and seatFlag use the same byte encoding, with the int grade between
        // them, so the read side must mirror this interleaving exactly.
        dest.writeByte(this.banChat ? (byte) 1 : (byte) 0);
        dest.writeInt(this.grade);
        dest.writeByte(this.banMike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.seatFlag ? (byte) 1 : (byte) 0);
        // desc, gradeImg and anchorGradeImg close the layout; all three are strings, so an order
        // mismatch here would swap their text instead of failing.
        dest.writeString(this.desc);
        dest.writeString(this.gradeImg);
        dest.writeString(this.anchorGradeImg);
    }

    /**
     * Reads in the same order as writeToParcel; for example, a roomId of 42 written by writeLong
     * comes back as 42 only because readLong is called at the same point, right after the follow
     * byte.
     */
    protected HomeUserInfoBean(Parcel in) {
        this.byFollowCount = in.readInt();
        this.no = in.readString();
        this.anchorGrade = in.readInt();
        this.sex = in.readInt();
        this.avatar = in.readString();
        this.follow = in.readByte() != 0;
        this.roomId = in.readLong();
        this.nick = in.readString();
        this.accountId = in.readLong();
        this.banChat = in.readByte() != 0;
        this.grade = in.readInt();
        this.banMike = in.readByte() != 0;
        this.seatFlag = in.readByte() != 0;
        this.desc = in.readString();
        this.gradeImg = in.readString();
        this.anchorGradeImg = in.readString();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls.
     */
    public static final Creator<HomeUserInfoBean> CREATOR = new Creator<HomeUserInfoBean>() {
        @Override
        public HomeUserInfoBean createFromParcel(Parcel source) {
            return new HomeUserInfoBean(source);
        }

        @Override
        public HomeUserInfoBean[] newArray(int size) {
            return new HomeUserInfoBean[size];
        }
    };
}
