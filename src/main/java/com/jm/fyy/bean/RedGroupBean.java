/*
 * Holds a total count and a list of per-user entries, and passes both between Android components
 * as a Parcelable. writeToParcel writes the total and then the list. The protected Parcel
 * constructor reads them back in the same order, and the nested UsersBean does the same for its
 * own four fields through its CREATOR. A Parcel carries no field names, so the read order must
 * match the write order exactly.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedGroupBean  implements Parcelable {

    private int total;
    private List<UsersBean> users;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }


    /**
     * Entry for one account in the group list: an id, avatar, nick and an integer sum, parcelled
     * as int, string, string, int.
     */
    public static class UsersBean implements Parcelable{

        private int accountId;
        private String avatar;
        private String nick;
        private int sum;

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel( Parcel parcel, int i) {
            parcel.writeInt(this.accountId);
            parcel.writeString(this.avatar);
            parcel.writeString(this.nick);
            parcel.writeInt(this.sum);
        }

        /**
         * Reads the fields in the order writeToParcel wrote them. Swapping the avatar and nick
         * reads here would silently exchange their values with no error.
         */
        protected UsersBean( Parcel in) {
            this.accountId = in.readInt();
            this.avatar = in.readString();
            this.nick = in.readString();
            this.sum = in.readInt();
        }

        public static final Parcelable.Creator<UsersBean> CREATOR = new Parcelable.Creator<UsersBean>() {
            @Override
            public UsersBean createFromParcel(Parcel source) {
                return new UsersBean(source);
            }

            @Override
            public UsersBean[] newArray(int size) {
                return new UsersBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i) {
        parcel.writeInt(this.total);
        // writeTypedList writes the list size, or -1 for a null list, and then each element
        // through its own writeToParcel. createTypedArrayList in the constructor reverses this and
        // gives back null for a null list.
        parcel.writeTypedList(this.users);
    }

    protected RedGroupBean( Parcel in) {
        this.total = in.readInt();
        // Needs UsersBean.CREATOR to rebuild each element of the list.
        this.users = in.createTypedArrayList(UsersBean.CREATOR);
    }

    public static final Parcelable.Creator<RedGroupBean> CREATOR = new Parcelable.Creator<RedGroupBean>() {
        @Override
        public RedGroupBean createFromParcel(Parcel source) {
            return new RedGroupBean(source);
        }

        @Override
        public RedGroupBean[] newArray(int size) {
            return new RedGroupBean[size];
        }
    };
}
