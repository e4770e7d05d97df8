/*
 * Read-only lottery entry made of image, nums and type, and it can be passed as a Parcelable. Here
 * nums is held as a string, not a number, and type is an int. The Parcel constructor reads the
 * fields in the same order writeToParcel writes them.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LotteryBean implements Parcelable {
    private String image;
    private String nums;
    private int type;

    public String getImage() {
        return image;
    }

    public String getNums() {
        return nums;
    }

    public int getType() {
        return type;
    }

    public LotteryBean() {
    }

    /**
     * The order is string, string, int, matching writeToParcel.
     */
    protected LotteryBean(Parcel in) {
        image = in.readString();
        nums = in.readString();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(nums);
        dest.writeInt(type);
    }

    /**
     * CREATOR keeps this exact name so Android can recreate LotteryBean from a parcel.
     */
    public static final Creator<LotteryBean> CREATOR = new Creator<LotteryBean>() {
        @Override
        public LotteryBean createFromParcel(Parcel in) {
            return new LotteryBean(in);
        }

        @Override
        public LotteryBean[] newArray(int size) {
            return new LotteryBean[size];
        }
    };
}
