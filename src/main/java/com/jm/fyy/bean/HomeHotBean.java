/*
 * Read-only entry of avatar, name and roomId strings that can be passed as a Parcelable. All three
 * fields are written and read in the same order, and because they are all strings, a swap would go
 * unnoticed at runtime.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeHotBean implements Parcelable {
    private String avatar;
    private String name;
    private String roomId;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getRoomId() {
        return roomId;
    }

    public HomeHotBean() {
    }

    /**
     * A null string written by writeToParcel comes back as null here.
     */
    protected HomeHotBean(Parcel in) {
        avatar = in.readString();
        name = in.readString();
        roomId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeString(roomId);
    }

    /**
     * Android requires this exact static field name to recreate the bean from a parcel.
     */
    public static final Creator<HomeHotBean> CREATOR = new Creator<HomeHotBean>() {
        @Override
        public HomeHotBean createFromParcel(Parcel in) {
            return new HomeHotBean(in);
        }

        @Override
        public HomeHotBean[] newArray(int size) {
            return new HomeHotBean[size];
        }
    };
}
