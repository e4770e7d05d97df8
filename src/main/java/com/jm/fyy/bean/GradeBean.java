/*
 * Read-only grade entry made of an image string, an int grade and a double experience, and it can
 * be passed as a Parcelable. Both the Parcel constructor and writeToParcel use the order img,
 * grade, experience, and the two must stay in step.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GradeBean implements Parcelable {
    private String img;
    private int grade;
    private double experience;

    public String getImg() {
        return img;
    }

    public int getGrade() {
        return grade;
    }

    public double getExperience() {
        return experience;
    }

    public GradeBean() {
    }

    /**
     * Null strings survive the round trip, because writeString and readString both encode null.
     * The int and double have fixed sizes, so any change in order shifts every later read.
     */
    protected GradeBean(Parcel in) {
        img = in.readString();
        grade = in.readInt();
        experience = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeInt(grade);
        dest.writeDouble(experience);
    }

    /**
     * Android looks up this exact static field name to recreate GradeBean from a parcel.
     */
    public static final Creator<GradeBean> CREATOR = new Creator<GradeBean>() {
        @Override
        public GradeBean createFromParcel(Parcel in) {
            return new GradeBean(in);
        }

        @Override
        public GradeBean[] newArray(int size) {
            return new GradeBean[size];
        }
    };
}
