/*
 * Holds the room charm value and the list of mic positions sent when a room's charm is cleared.
 * The byte constructor decodes a received UTF-8 JSON payload into these two fields. The Parcel
 * constructor and writeToParcel carry the same two fields between processes. CREATOR lets Android
 * rebuild the object from a Parcel. encode returns an empty array, so encoding produces no JSON
 * content.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.log.CLog;
import com.jm.fyy.rongcloud.model.RoomMicPositionInfo;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间魅力值清空消息
 *  */
@MessageTag(value = "SM:ClearCharmMsg",
        flag = MessageTag.NONE)
public class RoomClearCharmMessage extends MessageContent {

    private static final String TAG = RoomClearCharmMessage.class.getSimpleName();
    /**
     * 房间魅力值
     */
    private int roomCharm;

    public int getRoomCharm() {
        return roomCharm;
    }

    public void setRoomCharm(int roomCharm) {
        this.roomCharm = roomCharm;
    }


    /**
     * Builds the message from raw payload bytes by decoding them as UTF-8 and reading roomCharm
     * and micPositions. A JSONException is printed and then swallowed, so any field not reached
     * before the failure keeps its default (0, or a null list).
     */
    public RoomClearCharmMessage(byte[] data){
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CLog.e(TAG, "UnsupportedEncodingException " + e);
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setRoomCharm(jsonObj.optInt("roomCharm"));
            JSONArray micPositions = jsonObj.optJSONArray("micPositions");
            List<RoomMicPositionInfo> posList = new ArrayList<>();
            // A missing or empty array still leaves an empty list rather than null. For example,
            // two position objects give a list of size 2. A non-object element throws inside the
            // loop, so setMicPositions is then never called.
            if(micPositions != null && micPositions.length()>0){
                for (int i = 0;i< micPositions.length();i++){
                    posList.add(RoomMicPositionInfo.parseJsonToMicPositionInfo(micPositions.getJSONObject(i)));
                }
            }
            setMicPositions(posList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 麦上人员信息
     */
    private List<RoomMicPositionInfo> micPositions;

    public List<RoomMicPositionInfo> getMicPositions() {
        return micPositions;
    }

    public void setMicPositions(List<RoomMicPositionInfo> micPositions) {
        this.micPositions = micPositions;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back in this same order (int, then typed list), so the two
        // must change together.
        dest.writeInt(roomCharm);
        dest.writeTypedList(micPositions);
    }

    public RoomClearCharmMessage() {
    }

    protected RoomClearCharmMessage(Parcel in) {
        roomCharm = in.readInt();
        micPositions = in.createTypedArrayList(RoomMicPositionInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomClearCharmMessage> CREATOR = new Creator<RoomClearCharmMessage>() {
        @Override
        public RoomClearCharmMessage createFromParcel(Parcel source) {
            return new RoomClearCharmMessage(source);
        }

        @Override
        public RoomClearCharmMessage[] newArray(int size) {
            return new RoomClearCharmMessage[size];
        }
    };
}
