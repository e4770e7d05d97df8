/*
 * Custom RongCloud image message holding a single image string. The byte-array constructor reads
 * that string from the "image" key of a UTF-8 JSON payload, while encode returns an empty array.
 * Inside the app, the value moves through writeToParcel and the Parcel constructor.
 */
package com.jm.fyy.utils.rongMsg;

import android.os.Parcel;
import android.os.Parcelable;

import com.jm.core.common.tools.log.CLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片消息
 */
@MessageTag(value = "XP:ImageMsg",
        flag = 3)
public class XPImageMessage extends MessageContent {
    private final static String TAG = "XPImageMessage";

    public String image;//消息图片地址


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    /**
     * A missing "image" key gives an empty string from optString rather than null. If the JSON
     * cannot be parsed, the stack trace is printed and image stays null.
     */
    public XPImageMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CLog.e(TAG, "UnsupportedEncodingException " + e);
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            CLog.e(TAG, jsonObject.toString());
            setImage(jsonObject.optString("image"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string written here is what the Parcel constructor reads back into image.
        dest.writeString(image);
    }

    public XPImageMessage() {

    }

    protected XPImageMessage(Parcel in) {
        image = in.readString();
    }

    public static final Parcelable.Creator<XPImageMessage> CREATOR = new Parcelable.Creator<XPImageMessage>() {
        @Override
        public XPImageMessage createFromParcel(Parcel source) {
            return new XPImageMessage(source);
        }

        @Override
        public XPImageMessage[] newArray(int size) {
            return new XPImageMessage[size];
        }
    };
}
