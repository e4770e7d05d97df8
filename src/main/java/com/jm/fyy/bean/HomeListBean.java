/*
 * Read-only list entry made of avatar, image, name, no, note, num, roomId, sex and topicImg, and
 * it can be passed as a Parcelable. The Parcel constructor and writeToParcel handle the nine
 * fields in one shared order, with the ints num and sex in the sixth and eighth places.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeListBean implements Parcelable {
    private String avatar;
    private String image;
    private String name;
    private String no;
    private String note;
    private int num;
    private String roomId;
    private int sex;
    private String topicImg;

    public String getAvatar() {
        return avatar;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getNote() {
        return note;
    }

    public int getNum() {
        return num;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public HomeListBean() {
    }

    /**
     * Each read must match the write at the same position. For example, moving sex before roomId
     * on one side only would read the roomId string's length as sex.
     */
    protected HomeListBean(Parcel in) {
        avatar = in.readString();
        image = in.readString();
        name = in.readString();
        no = in.readString();
        note = in.readString();
        num = in.readInt();
        roomId = in.readString();
        sex = in.readInt();
        topicImg = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(no);
        dest.writeString(note);
        dest.writeInt(num);
        dest.writeString(roomId);
        dest.writeInt(sex);
        dest.writeString(topicImg);
    }

    /**
     * CREATOR keeps this exact name so Android can rebuild HomeListBean, and newArray only
     * allocates nulls.
     */
    public static final Creator<HomeListBean> CREATOR = new Creator<HomeListBean>() {
        @Override
        public HomeListBean createFromParcel(Parcel in) {
            return new HomeListBean(in);
        }

        @Override
        public HomeListBean[] newArray(int size) {
            return new HomeListBean[size];
        }
    };
}
