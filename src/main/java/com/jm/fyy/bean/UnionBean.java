/*
 * Bundles one MainUserBean under guild with three lists of MainUserBean, and parcels them.
 * writeToParcel writes guild first and then list, rooms and requests, and the Parcel constructor
 * reads them back in exactly that order. CREATOR is the framework's way to rebuild instances from
 * that stream.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Package: com.jm.fyy.bean
 * @ClassName: UnionBean
 * @Description: 公会信息
 */
public class UnionBean implements Parcelable {
    /**
     * These fields have package access, so other classes in this package can read or replace them
     * without the setters.
     */
    MainUserBean guild;
    List<MainUserBean> list;
    List<MainUserBean> rooms;
    List<MainUserBean> requests;

    public List<MainUserBean> getRequests() {
        return requests;
    }

    public void setRequests(List<MainUserBean> requests) {
        this.requests = requests;
    }

    public MainUserBean getGuild() {
        return guild;
    }

    public void setGuild(MainUserBean guild) {
        this.guild = guild;
    }

    public List<MainUserBean> getList() {
        return list;
    }

    public void setList(List<MainUserBean> list) {
        this.list = list;
    }

    public List<MainUserBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<MainUserBean> rooms) {
        this.rooms = rooms;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class so readParcelable, given MainUserBean's class
        // loader, can rebuild it; a null guild comes back null.
        dest.writeParcelable(this.guild, flags);
        // writeTypedList writes a length and then each element; a null list is written as -1 and
        // createTypedArrayList turns that back into null, so null and empty lists stay distinct.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.rooms);
        dest.writeTypedList(this.requests);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must follow writeToParcel's order, guild then list, rooms, requests; the three lists
     * share one type, so a swapped order would not fail but would put rooms into list and so on.
     */
    protected UnionBean(Parcel in) {
        this.guild = in.readParcelable(MainUserBean.class.getClassLoader());
        this.list = in.createTypedArrayList(MainUserBean.CREATOR);
        this.rooms = in.createTypedArrayList(MainUserBean.CREATOR);
        this.requests = in.createTypedArrayList(MainUserBean.CREATOR);
    }

    public static final Parcelable.Creator<UnionBean> CREATOR = new Parcelable.Creator<UnionBean>() {
        @Override
        public UnionBean createFromParcel(Parcel source) {
            return new UnionBean(source);
        }

        @Override
        public UnionBean[] newArray(int size) {
            return new UnionBean[size];
        }
    };
}
