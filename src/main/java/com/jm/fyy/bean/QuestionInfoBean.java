/*
 * Read-only pair of content and name strings that can be passed as a Parcelable. Both fields are
 * written and read in the same order; because both are strings, a swap on one side would not fail
 * but would silently exchange the two values.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionInfoBean implements Parcelable {
    private String content;
    private String name;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public QuestionInfoBean() {
    }

    /**
     * The order is content first, then name, matching writeToParcel.
     */
    protected QuestionInfoBean(Parcel in) {
        content = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(name);
    }

    /**
     * CREATOR must keep this exact name so Android can rebuild QuestionInfoBean from a parcel.
     */
    public static final Creator<QuestionInfoBean> CREATOR = new Creator<QuestionInfoBean>() {
        @Override
        public QuestionInfoBean createFromParcel(Parcel in) {
            return new QuestionInfoBean(in);
        }

        @Override
        public QuestionInfoBean[] newArray(int size) {
            return new QuestionInfoBean[size];
        }
    };
}
