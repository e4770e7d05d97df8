/*
 * Holds one image entry as a remote address string, a local File and an int id, and passes all
 * three between Android components through a Parcel.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class ImgUrlBean implements Parcelable {

    /**
     * 图片地址
     */
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Parcelled with writeSerializable, which works because java.io.File implements Serializable;
     * a null file is written and read back as null.
     */
    private File file;

    /**
     * Starts at 0, and the two-argument constructor does not set it, so only setId or unparcelling
     * gives it another value.
     */
    private int id;

    public ImgUrlBean(String image,File file) {
        this.image = image;
        this.file = file;
    }

    public ImgUrlBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (image, file, id) must match the reads in the Parcel constructor exactly,
        // because a Parcel is read back by position, not by name.
        dest.writeString(this.image);
        dest.writeSerializable(this.file);
        dest.writeInt(this.id);
    }

    protected ImgUrlBean(Parcel in) {
        this.image = in.readString();
        this.file = (File) in.readSerializable();
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<ImgUrlBean> CREATOR = new Parcelable.Creator<ImgUrlBean>() {
        @Override
        public ImgUrlBean createFromParcel(Parcel source) {
            return new ImgUrlBean(source);
        }

        @Override
        public ImgUrlBean[] newArray(int size) {
            return new ImgUrlBean[size];
        }
    };
}
