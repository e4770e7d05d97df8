/*
 * Holds a visitor's nickname, account id, avatar and token, and moves them across Android
 * components as a Parcelable. writeToParcel writes the four strings in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR lets the framework rebuild single
 * instances or arrays.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Package: com.jm.fyy.bean
 * @ClassName: TouristBean
 * @Description: 游客
 */
public class TouristBean  implements Parcelable {
    private String nick;
    /**
     * Defaults to "-1" only for objects made with the no-argument constructor; an unparcelled copy
     * takes whatever string was written, which may be null.
     */
    private String accountId = "-1";
    private String avatar;
    private String agroaToken;
    public TouristBean(){}

    /**
     * Parcel values carry no names, so these reads must match writeToParcel one for one; swapping
     * two strings on either side silently swaps the fields.
     */
    protected TouristBean(Parcel in) {
        nick = in.readString();
        accountId = in.readString();
        avatar = in.readString();
        agroaToken = in.readString();
    }

    public static final Creator<TouristBean> CREATOR = new Creator<TouristBean>() {
        @Override
        public TouristBean createFromParcel(Parcel in) {
            return new TouristBean(in);
        }

        @Override
        public TouristBean[] newArray(int size) {
            return new TouristBean[size];
        }
    };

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAgroaToken() {
        return agroaToken;
    }

    public void setAgroaToken(String agroaToken) {
        this.agroaToken = agroaToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nick);
        dest.writeString(accountId);
        dest.writeString(avatar);
        dest.writeString(agroaToken);
    }
}
