/*
 * Carries a room's new background image address as an IM message tagged SM:RoomBgMsg. The SDK
 * builds it from received bytes through the byte-array constructor and turns it back into bytes
 * with encode. It crosses Android components through writeToParcel and the Parcel constructor,
 * which CREATOR calls.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.tools.GsonUtil;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间背景更换消息
 */
@MessageTag(value = "SM:RoomBgMsg",
        flag = MessageTag.NONE)
public class RoomBackMessage extends MessageContent {

    /**
     * 背景图片地址
     */
    private String img;

    public String getImg() {
        return img;
    }

    public RoomBackMessage(byte[] data) {
        try {
            // If the bytes are not a JSON object, the exception is only printed and img stays
            // null. A valid object without an img key gives an empty string instead.
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            img = jsonObj.optString("img");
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
        // Only img is written, so the Parcel constructor reads exactly one string back.
        dest.writeString(this.img);
    }

    protected RoomBackMessage(Parcel in) {
        this.img = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomBackMessage> CREATOR = new Creator<RoomBackMessage>() {
        @Override
        public RoomBackMessage createFromParcel(Parcel source) {
            return new RoomBackMessage(source);
        }

        @Override
        public RoomBackMessage[] newArray(int size) {
            return new RoomBackMessage[size];
        }
    };
}
