/*
 * Search result for a user: nickname, avatar, sex, account id, two grade image strings, the
 * current room id and an isEncryption value held as an int. Its only constructor takes a Parcel,
 * so CREATOR.createFromParcel is the way to obtain one. Fields travel in a mixed string/int order
 * that writeToParcel and the constructor must share exactly.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchUserBean implements Parcelable {

    private String nickname;
    private String avatar;
    private int sex;
    private String accId;
    private String gradeImg;
    private String anchorGradeImg;
    private String currentRoomId;
    /**
     * Stored as an int rather than a boolean and parcelled with writeInt and readInt.
     */
    private int isEncryption;

    /**
     * Reads strings and ints interleaved exactly as writeToParcel writes them: string, string,
     * int, four strings, int.
     */
    protected SearchUserBean(Parcel in) {
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.sex = in.readInt();
        this.accId = in.readString();
        this.gradeImg = in.readString();
        this.anchorGradeImg = in.readString();
        this.currentRoomId = in.readString();
        this.isEncryption = in.readInt();
    }


    @Override
    public void writeToParcel( Parcel parcel, int i) {
        parcel.writeString(this.nickname);
        parcel.writeString(this.avatar);
        parcel.writeInt(this.sex);
        parcel.writeString(this.accId);
        parcel.writeString(this.gradeImg);
        parcel.writeString(this.anchorGradeImg);
        parcel.writeString(this.currentRoomId);
        parcel.writeInt(this.isEncryption);
    }

    public static final Parcelable.Creator<SearchUserBean> CREATOR = new Parcelable.Creator<SearchUserBean>() {
        @Override
        public SearchUserBean createFromParcel( Parcel in) {
            return new SearchUserBean(in);
        }

        @Override
        public SearchUserBean[] newArray(int size) {
            return new SearchUserBean[size];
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

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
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

    public String getCurrentRoomId() {
        return currentRoomId;
    }

    public void setCurrentRoomId(String currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public int getIsEncryption() {
        return isEncryption;
    }

    public void setIsEncryption(int isEncryption) {
        this.isEncryption = isEncryption;
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
