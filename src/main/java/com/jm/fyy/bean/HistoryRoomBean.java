/*
 * Describes one room entry: a creation-time string, a name, a count, an id and a list of
 * HistoryRoomInfoBean details, and parcels all five. Write and read share the order createTime,
 * name, count, id, list, with the list rebuilt through HistoryRoomInfoBean.CREATOR.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HistoryRoomBean implements Parcelable {

    private String createTime;
    private String name;
    private int count;
    private long id;
    /**
     * Starts as null, so a bean built with the no-argument constructor and never given a list
     * returns null from getList(), and it is still null after a parcel round trip.
     */
    private List<HistoryRoomInfoBean> list = null;

    public HistoryRoomBean() {
    }

    protected HistoryRoomBean(Parcel in) {
        createTime = in.readString();
        name = in.readString();
        count = in.readInt();
        // id is a long and is read with readLong to match writeLong; readInt here would take only
        // half its bytes and shift the list that follows.
        id = in.readLong();
        list = in.createTypedArrayList(HistoryRoomInfoBean.CREATOR);
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<HistoryRoomInfoBean> getList() {
        return list;
    }

    public void setList(List<HistoryRoomInfoBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.name);
        dest.writeInt(this.count);
        dest.writeLong(this.id);
        // writeTypedList marks a null list itself, and the constructor's createTypedArrayList
        // turns that mark back into null.
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HistoryRoomBean> CREATOR = new Creator<HistoryRoomBean>() {
        @Override
        public HistoryRoomBean createFromParcel(Parcel source) {
            return new HistoryRoomBean(source);
        }

        @Override
        public HistoryRoomBean[] newArray(int size) {
            return new HistoryRoomBean[size];
        }
    };
}
