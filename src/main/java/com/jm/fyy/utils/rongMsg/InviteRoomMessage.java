/*
 * Custom RongCloud message content for a room invitation, carrying seven strings: the inviter's
 * and invitee's names and ids, the room id, the room name and the room owner's name. obtain fills
 * a new instance through the setters. encode writes the fields as a UTF-8 JSON object, and the
 * byte-array constructor reads them back. writeToParcel and the Parcel constructor carry the same
 * fields in a fixed order, and InviteRoomProvider renders the message from the inviter and owner
 * names.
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
 * 邀请入房
 */
@MessageTag(value = "XP:InviteRoomMsg",
        flag = 3)
public class InviteRoomMessage extends MessageContent {
    private final static String TAG = "InviteRoomMessage";

    public String inviterName;//邀请者昵称
    public String inviterId;//邀请者id
    public String inviteeName;//被邀请者昵称
    public String inviteeId;//被邀请者id
    public String roomId;//房间id
    public String roomName;//房间主题
    public String roomOwnerName;//房主昵称

    public String getInviterName() {
        return inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public String getInviteeName() {
        return inviteeName;
    }

    public void setInviteeName(String inviteeName) {
        this.inviteeName = inviteeName;
    }

    public String getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(String inviteeId) {
        this.inviteeId = inviteeId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomOwnerName() {
        return roomOwnerName;
    }

    public void setRoomOwnerName(String roomOwnerName) {
        this.roomOwnerName = roomOwnerName;
    }

    @Override
    public byte[] encode() {
        // Android's JSONObject.put removes the key when the value is null, so a null field is
        // simply absent from the JSON; for example, a null roomName produces no "roomName" key.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("inviterName", inviterName);
            jsonObj.put("inviterId", inviterId);
            jsonObj.put("inviteeName", inviteeName);
            jsonObj.put("inviteeId", inviteeId);
            jsonObj.put("roomId", roomId);
            jsonObj.put("roomName", roomName);
            jsonObj.put("roomOwnerName", roomOwnerName);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding throws; in that case encode returns null instead of
        // bytes.
        return null;

    }

    /**
     * Used by obtain; every field starts as null until a setter runs.
     */
    protected InviteRoomMessage() {
    }

    /**
     * All seven parameters are strings, so swapping two of them still compiles but stores the
     * values under the wrong keys.
     */
    public static InviteRoomMessage obtain(String inviterName, String inviterId,String inviteeName, String inviteeId,String roomId,String roomName, String roomOwnerName){
        InviteRoomMessage displayMessage = new InviteRoomMessage();
        displayMessage.setInviterName(inviterName);
        displayMessage.setInviterId(inviterId);
        displayMessage.setInviteeName(inviteeName);
        displayMessage.setInviteeId(inviteeId);
        displayMessage.setRoomId(roomId);
        displayMessage.setRoomName(roomName);
        displayMessage.setRoomOwnerName(roomOwnerName);
        return displayMessage;
    }

    /**
     * Reverses encode. Each field is assigned only when its key is present, so an absent key
     * leaves the field null rather than the empty string optString would give. A JSON parse
     * failure is logged and leaves every field null.
     */
    public InviteRoomMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("inviterName"))
                inviterName = jsonObject.optString("inviterName");
            if (jsonObject.has("inviterId"))
                inviterId = jsonObject.optString("inviterId");
            if (jsonObject.has("inviteeName"))
                inviteeName = jsonObject.optString("inviteeName");
            if (jsonObject.has("inviteeId"))
                inviteeId = jsonObject.optString("inviteeId");
            if (jsonObject.has("roomId"))
                roomId = jsonObject.optString("roomId");
            if (jsonObject.has("roomName"))
                roomName = jsonObject.optString("roomName");
            if (jsonObject.has("roomOwnerName"))
                roomOwnerName = jsonObject.optString("roomOwnerName");
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

    }

    /**
     * Parcelable factory that rebuilds a message from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<InviteRoomMessage> CREATOR = new Parcelable.Creator<InviteRoomMessage>() {
        @Override
        public InviteRoomMessage createFromParcel(Parcel source) {
            return new InviteRoomMessage(source);
        }

        @Override
        public InviteRoomMessage[] newArray(int size) {
            return new InviteRoomMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven fields in exactly the order the Parcel constructor reads them. Adding or
     * reordering a field means changing both places together, or values end up in the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inviterName);
        dest.writeString(inviterId);
        dest.writeString(inviteeName);
        dest.writeString(inviteeId);
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(roomOwnerName);
    }

    protected InviteRoomMessage(Parcel in) {
        inviterName = in.readString();
        inviterId = in.readString();
        inviteeName = in.readString();
        inviteeId = in.readString();
        roomId = in.readString();
        roomName = in.readString();
        roomOwnerName = in.readString();
    }

}
