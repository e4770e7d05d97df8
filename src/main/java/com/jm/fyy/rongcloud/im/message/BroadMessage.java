/*
 * Custom RongCloud message, registered under tag SM:BroadMsg, that carries the sending user's
 * BaseUserInfo and a text. On the wire it is JSON: encode serializes the whole object with
 * GsonUtil, and the byte[] constructor parses the keys info and sendMsg back. Within the app it is
 * also Parcelable, writing and reading info and then sendMsg.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.rongcloud.model.BaseUserInfo;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广播消息
 */
@MessageTag(value = "SM:BroadMsg",
        flag = MessageTag.NONE)
public class BroadMessage extends MessageContent {

    /**
     * 发广播的用户
     */
    private BaseUserInfo info;
    /**
     * 广播内容
     */
    private String sendMsg;

    public BaseUserInfo getInfo() {
        return info;
    }

    public void setInfo(BaseUserInfo info) {
        this.info = info;
    }

    public String getSendMsg() {
        return sendMsg;
    }

    public void setSendMsg(String sendMsg) {
        this.sendMsg = sendMsg;
    }

    public BroadMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optJSONObject gives null when info is missing or is not a JSON object.
            info = GsonUtil.gsonToBean(jsonObj.optJSONObject("info"), BaseUserInfo.class);
            // optString gives an empty string, not null, when sendMsg is absent.
            sendMsg = jsonObj.optString("sendMsg");
        } catch (JSONException e) {
            // If the bytes are not valid JSON, both fields stay null and the message is still
            // built.
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // The byte[] constructor reads the keys info and sendMsg, so the JSON produced here must
        // use those names for a message to decode back into the same content.
        return GsonUtil.toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // info goes first through its own Parcelable write; a null info is written as null.
        dest.writeParcelable(this.info, flags);
        dest.writeString(this.sendMsg);
    }

    public BroadMessage() {
    }

    protected BroadMessage(Parcel in) {
        // Reads info and then sendMsg, the same order writeToParcel uses; info needs
        // BaseUserInfo's class loader.
        this.info = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.sendMsg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field by name to rebuild the message from a Parcel; newArray
     * returns an array of nulls.
     */
    public static final Creator<BroadMessage> CREATOR = new Creator<BroadMessage>() {
        @Override
        public BroadMessage createFromParcel(Parcel source) {
            return new BroadMessage(source);
        }

        @Override
        public BroadMessage[] newArray(int size) {
            return new BroadMessage[size];
        }
    };
}
