/*
 * User profile record of eighteen fields that can be passed as a Parcelable. It holds identity
 * strings, counters, a double income, int flags and profile texts. Only avatar can change after
 * creation, through setAvatar. The Parcel constructor reads every field in the same order that
 * writeToParcel writes it, so adding a field means inserting it at the same position in both
 * methods.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MainUserBean implements Parcelable {
    /**
     * Both accId and accountId are stored separately, and each has its own getter.
     */
    private String accId;
    private String accountId;
    private String avatar;
    private String birth;
    private int fans;
    private int follows;
    private String id;
    private String img;
    /**
     * The double income is the only floating-point field, and it takes 8 bytes in the parcel.
     */
    private double income;
    /**
     * isGuild and isJoin are ints, not booleans, so each getter returns the raw number.
     */
    private int isGuild;
    private int isJoin;
    private String name;
    /**
     * Both nick and nickname are kept as separate fields.
     */
    private String nick;
    private String nickname;
    private String note;
    private String roomId;
    private int sex;
    private String spaceNote;

    public String getAccId() {
        return accId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * This is the only setter, which lets a holder replace the avatar in place while the other
     * fields keep their received values.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirth() {
        return birth;
    }

    public int getFans() {
        return fans;
    }

    public int getFollows() {
        return follows;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public double getIncome() {
        return income;
    }

    public int getIsGuild() {
        return isGuild;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote() {
        return note;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
    }

    public String getSpaceNote() {
        return spaceNote;
    }

    public MainUserBean() {
    }

    /**
     * The order is four strings, two ints, two strings, a double, two ints, five strings, an int
     * and a string. This matches writeToParcel line for line, and any mismatch shifts every later
     * field.
     */
    protected MainUserBean(Parcel in) {
        accId = in.readString();
        accountId = in.readString();
        avatar = in.readString();
        birth = in.readString();
        fans = in.readInt();
        follows = in.readInt();
        id = in.readString();
        img = in.readString();
        income = in.readDouble();
        isGuild = in.readInt();
        isJoin = in.readInt();
        name = in.readString();
        nick = in.readString();
        nickname = in.readString();
        note = in.readString();
        roomId = in.readString();
        sex = in.readInt();
        spaceNote = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accId);
        dest.writeString(accountId);
        dest.writeString(avatar);
        dest.writeString(birth);
        dest.writeInt(fans);
        dest.writeInt(follows);
        dest.writeString(id);
        dest.writeString(img);
        dest.writeDouble(income);
        dest.writeInt(isGuild);
        dest.writeInt(isJoin);
        dest.writeString(name);
        dest.writeString(nick);
        dest.writeString(nickname);
        dest.writeString(note);
        dest.writeString(roomId);
        dest.writeInt(sex);
        dest.writeString(spaceNote);
    }

    /**
     * Android looks up this exact static field name to rebuild MainUserBean, and newArray only
     * allocates nulls.
     */
    public static final Creator<MainUserBean> CREATOR = new Creator<MainUserBean>() {
        @Override
        public MainUserBean createFromParcel(Parcel in) {
            return new MainUserBean(in);
        }

        @Override
        public MainUserBean[] newArray(int size) {
            return new MainUserBean[size];
        }
    };
}
