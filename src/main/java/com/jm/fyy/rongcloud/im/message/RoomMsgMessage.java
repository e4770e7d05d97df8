/*
 * Carries a chat line sent in a room: the sender's info, the text, and an optional effect
 * thumbnail and effect address. The byte-array constructor decodes UTF-8 JSON, mapping the nested
 * info object through GsonUtil and the three strings by key. encode reverses this with GsonUtil,
 * and the Parcel pair keeps the four fields in one shared order.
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
 * 房间文字消息
 */
@MessageTag(value = "SM:TextMsg",
        flag = MessageTag.NONE)
public class RoomMsgMessage extends MessageContent {

    /**
     * 发送者信息
     */
    private BaseUserInfo info;
    /**
     * 消息内容
     */
    private String sendMsg;
    /**
     * 特效缩略图地址
     */
    private String image;
    /**
     * 特效地址
     */
    private String speEffects;

    public BaseUserInfo getInfo() {
        return info;
    }

    public String getSendMsg() {
        return sendMsg;
    }

    public String getImage() {
        return image;
    }

    public String getSpeEffects() {
        return speEffects;
    }

    public RoomMsgMessage(byte[] data) {
        try {
            // Malformed bytes are only logged and leave all four fields null, so callers of
            // getInfo or getSendMsg must allow for null.
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            info = GsonUtil.gsonToBean(jsonObj.optJSONObject("info"), BaseUserInfo.class);
            sendMsg = jsonObj.optString("sendMsg");
            // A text line without an effect still decodes: image and speEffects become empty
            // strings rather than null when their keys are absent.
            image = jsonObj.optString("image");
            speEffects = jsonObj.optString("speEffects");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        return GsonUtil.toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order info, sendMsg, image, speEffects matches the reads in the Parcel
        // constructor and must stay the same on both sides.
        dest.writeParcelable(this.info, flags);
        dest.writeString(this.sendMsg);
        dest.writeString(this.image);
        dest.writeString(this.speEffects);
    }

    protected RoomMsgMessage(Parcel in) {
        this.info = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.sendMsg = in.readString();
        this.image = in.readString();
        this.speEffects = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomMsgMessage> CREATOR = new Creator<RoomMsgMessage>() {
        @Override
        public RoomMsgMessage createFromParcel(Parcel source) {
            return new RoomMsgMessage(source);
        }

        @Override
        public RoomMsgMessage[] newArray(int size) {
            return new RoomMsgMessage[size];
        }
    };
}
