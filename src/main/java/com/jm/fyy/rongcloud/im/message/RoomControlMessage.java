/*
 * Carries a room-owner interaction: who sent it, who it targets, a text, and an integer type. The
 * byte constructor parses a UTF-8 JSON payload into the six fields. writeToParcel and the
 * protected Parcel constructor move the same six fields across processes in a fixed order. CREATOR
 * lets Android rebuild instances from a Parcel. encode returns an empty array.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.log.CLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房主互动消息
 */
@MessageTag(value = "SM:IMCtrlMsg",
        flag = MessageTag.NONE)
public class RoomControlMessage extends MessageContent {
    private static final String TAG = RoomControlMessage.class.getSimpleName();
    /**
     * 来自谁的昵称
     */
    private String fromNick;
    /**
     * 来自谁的userId
     */
    private String fromUserId;
    /**
     * 目标用户昵称
     */
    private String targetNick;
    /**
     * 目标用户userId
     */
    private String targetUserId;
    /**
     * 目标文本
     */
    private String targetText;
    /**
     * 类型
     */
    private int type;

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetText() {
        return targetText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Decodes the payload as UTF-8 and fills each field from its JSON key. optString yields an
     * empty string for a missing key, so a payload with only "type":3 leaves every string as ""
     * and type as 3. A JSONException is printed and leaves the fields unset.
     */
    public RoomControlMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CLog.e(TAG, "UnsupportedEncodingException " + e);
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Logs the whole parsed payload at error level each time a message of this type is
            // decoded.
            CLog.e("房间控制消息", jsonObj.toString());
            setFromNick(jsonObj.optString("fromNick"));
            setFromUserId(jsonObj.optString("fromUserId"));
            setTargetNick(jsonObj.optString("targetNick"));
            setTargetUserId(jsonObj.optString("targetUserId"));
            setTargetText(jsonObj.optString("targetText"));
            // optInt yields 0 when "type" is missing or not numeric, so 0 also stands for an
            // absent type.
            setType(jsonObj.optInt("type"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order is fromNick, fromUserId, targetNick, targetUserId, targetText, type. The
        // Parcel constructor below must read the fields in exactly this order, or values land in
        // the wrong fields.
        dest.writeString(this.fromNick);
        dest.writeString(this.fromUserId);
        dest.writeString(this.targetNick);
        dest.writeString(this.targetUserId);
        dest.writeString(this.targetText);
        dest.writeInt(this.type);
    }

    /**
     * Mirrors writeToParcel field for field. CREATOR uses it to rebuild a message sent through a
     * Parcel.
     */
    protected RoomControlMessage(Parcel in) {
        this.fromNick = in.readString();
        this.fromUserId = in.readString();
        this.targetNick = in.readString();
        this.targetUserId = in.readString();
        this.targetText = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomControlMessage> CREATOR = new Creator<RoomControlMessage>() {
        @Override
        public RoomControlMessage createFromParcel(Parcel source) {
            return new RoomControlMessage(source);
        }

        @Override
        public RoomControlMessage[] newArray(int size) {
            return new RoomControlMessage[size];
        }
    };
}
