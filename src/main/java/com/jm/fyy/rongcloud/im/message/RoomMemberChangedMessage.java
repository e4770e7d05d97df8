/*
 * Reports a member entering a room, together with the room's current online count. Incoming bytes
 * are parsed as UTF-8 JSON into the nested user info and the viewer count. encode writes the
 * object back through GsonUtil, and the Parcel pair copies info and then viewers. The no-argument
 * constructor and setInfo let a message be built locally instead of decoded.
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
 * 进入房间消息
 */
@MessageTag(value = "SM:RMChangeMsg",
        flag = MessageTag.NONE)
public class RoomMemberChangedMessage extends MessageContent {

    /**
     * 进入的用户
     */
    private BaseUserInfo info;
    /**
     * 房间在线人数
     */
    private int viewers;

    public BaseUserInfo getInfo() {
        return info;
    }

    public void setInfo(BaseUserInfo info) {
        this.info = info;
    }

    public int getViewers() {
        return viewers;
    }

    public RoomMemberChangedMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            info = GsonUtil.gsonToBean(jsonObj.optJSONObject("info"), BaseUserInfo.class);
            // An absent viewers key reads as 0. A locally built message also keeps 0, since
            // viewers has no setter.
            viewers = jsonObj.optInt("viewers");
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
        // info is written as a nested Parcelable that may be null. The Parcel constructor reads it
        // back with BaseUserInfo's class loader before it reads viewers.
        dest.writeParcelable(this.info, flags);
        dest.writeInt(this.viewers);
    }

    public RoomMemberChangedMessage() {
    }

    protected RoomMemberChangedMessage(Parcel in) {
        this.info = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.viewers = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomMemberChangedMessage> CREATOR = new Creator<RoomMemberChangedMessage>() {
        @Override
        public RoomMemberChangedMessage createFromParcel(Parcel source) {
            return new RoomMemberChangedMessage(source);
        }

        @Override
        public RoomMemberChangedMessage[] newArray(int size) {
            return new RoomMemberChangedMessage[size];
        }
    };
}
