/*
 * Announces that a user raised a card in a room, identified by user id, room id and order number.
 * The byte-array constructor reads received UTF-8 JSON into the three strings, and encode turns
 * the object back into JSON bytes with GsonUtil. The Parcel pair copies the strings in the order
 * accountId, roomId, orderNo.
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
 * 举牌消息
 */
@MessageTag(value = "SM:RaiseCardMsg",
        flag = MessageTag.NONE)
public class RoomRCMessage extends MessageContent {

    /**
     * 举牌用户id
     */
    private String accountId;
    /**
     * 房间id
     */
    private String roomId;
    /**
     * 举牌订单号（用它取牌子数字）
     */
    private String orderNo;

    public String getAccountId() {
        return accountId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public RoomRCMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // Absent keys become empty strings, while unparseable bytes leave all three fields
            // null, so a check for a usable orderNo has to cover both cases.
            accountId = jsonObj.optString("accountId");
            roomId = jsonObj.optString("roomId");
            orderNo = jsonObj.optString("orderNo");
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
        // Reordering these writes without the reads swaps values silently, because all three
        // fields are strings.
        dest.writeString(this.accountId);
        dest.writeString(this.roomId);
        dest.writeString(this.orderNo);
    }

    protected RoomRCMessage(Parcel in) {
        this.accountId = in.readString();
        this.roomId = in.readString();
        this.orderNo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomRCMessage> CREATOR = new Creator<RoomRCMessage>() {
        @Override
        public RoomRCMessage createFromParcel(Parcel source) {
            return new RoomRCMessage(source);
        }

        @Override
        public RoomRCMessage[] newArray(int size) {
            return new RoomRCMessage[size];
        }
    };
}
