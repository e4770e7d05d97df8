/*
 * Field-less RongCloud message content whose only payload is its type; MsgTipProvider renders it
 * as a sending-limit tip. encode produces the bytes of an empty JSON object, and the byte-array
 * constructor parses incoming data without keeping any of it. The Parcel writer and constructor
 * move no data, so any two instances are interchangeable.
 */
package com.jm.fyy.utils.rongMsg;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送条数限制提示消息
 */
@MessageTag(value = "XP:MsgTipMsg",
        flag = 3)
public class MsgTipMessage extends MessageContent {
    private final static String TAG = "MsgTipMessage";

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;

    }

    protected MsgTipMessage() {
    }

    public static MsgTipMessage obtain(){
        MsgTipMessage displayMessage = new MsgTipMessage();
        return displayMessage;
    }

    /**
     * Parsing only checks that the payload is JSON. A malformed payload is logged, and the
     * instance works either way because it holds no state.
     */
    public MsgTipMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

    }

    public static final Parcelable.Creator<MsgTipMessage> CREATOR = new Parcelable.Creator<MsgTipMessage>() {
        @Override
        public MsgTipMessage createFromParcel(Parcel source) {
            return new MsgTipMessage(source);
        }

        @Override
        public MsgTipMessage[] newArray(int size) {
            return new MsgTipMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing to write, matching the empty Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected MsgTipMessage(Parcel in) {
    }

}
