/*
 * Delivers a room notice made of a type code and its text. The byte-array constructor parses UTF-8
 * JSON into type and note, and encode serialises the object back through GsonUtil. The Parcel pair
 * writes type and then note.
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
 * 房间公告/警告消息
 */
@MessageTag(value = "SM:WornMsg",
        flag = MessageTag.NONE)
public class WornMessage extends MessageContent {

    /**
     * 类型：100 红色，200 橙色，其它白色
     */
    private int type;
    /**
     * 内容
     */
    private String note;

    public int getType() {
        return type;
    }

    public String getNote() {
        return note;
    }

    public WornMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing type key, or unparseable bytes, leave type at 0. That is neither 100 nor
            // 200, so it falls into the field comment's "other" case.
            type = jsonObj.optInt("type");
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
        // The int goes first and the string second, and the Parcel constructor reads them in that
        // order.
        dest.writeInt(this.type);
        dest.writeString(this.note);
    }

    protected WornMessage(Parcel in) {
        this.type = in.readInt();
        this.note = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WornMessage> CREATOR = new Creator<WornMessage>() {
        @Override
        public WornMessage createFromParcel(Parcel source) {
            return new WornMessage(source);
        }

        @Override
        public WornMessage[] newArray(int size) {
            return new WornMessage[size];
        }
    };
}
