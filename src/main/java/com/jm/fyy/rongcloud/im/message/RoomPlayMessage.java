/*
 * Tells room members that the play instructions and the room description changed. The byte-array
 * constructor reads explain and note from UTF-8 JSON, and encode serialises the object with
 * GsonUtil. writeToParcel and the Parcel constructor copy the two strings in the same order.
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
 * 房间玩法修改消息
 */
@MessageTag(value = "SM:PlayMsg",
        flag = MessageTag.NONE)
public class RoomPlayMessage extends MessageContent {

    /**
     * 玩法说明
     */
    private String explain;
    /**
     * 房间描述
     */
    private String note;

    public String getExplain() {
        return explain;
    }

    public String getNote() {
        return note;
    }

    public RoomPlayMessage(byte[] data) {
        try {
            // On invalid JSON both fields stay null. On valid JSON an absent key yields an empty
            // string, so a receiver cannot tell a value sent as empty from a missing one.
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            explain = jsonObj.optString("explain");
            note = jsonObj.optString("note");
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
        // explain is written before note, and the Parcel constructor reads them in this order.
        dest.writeString(this.explain);
        dest.writeString(this.note);
    }

    protected RoomPlayMessage(Parcel in) {
        this.explain = in.readString();
        this.note = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomPlayMessage> CREATOR = new Creator<RoomPlayMessage>() {
        @Override
        public RoomPlayMessage createFromParcel(Parcel source) {
            return new RoomPlayMessage(source);
        }

        @Override
        public RoomPlayMessage[] newArray(int size) {
            return new RoomPlayMessage[size];
        }
    };
}
