/*
 * One song in the local playlist, stored as a LitePal row and also Parcelable. writeToParcel
 * writes name, singer, file and length, and the Parcel constructor reached through CREATOR reads
 * them back in that order. State held by the LitePalSupport superclass is not written, so an
 * unparcelled copy does not keep it.
 */
package com.jm.fyy.database;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * 本地歌单中的歌曲
 */
public class MusicBean extends LitePalSupport implements Parcelable {
    private String name;
    private String singer;
    private String file;
    private int length;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public MusicBean() {
    }

    /**
     * Reads three strings and then the int length, matching writeToParcel; a new column must be
     * added to both methods at the same position.
     */
    protected MusicBean(Parcel in) {
        name = in.readString();
        singer = in.readString();
        file = in.readString();
        length = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(singer);
        dest.writeString(file);
        dest.writeInt(length);
    }

    /**
     * Android reads this static field by name to rebuild MusicBean from a Parcel; newArray returns
     * an array of nulls.
     */
    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel in) {
            return new MusicBean(in);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };
}
