/*
 * Carries the room state after a gift: the gift, the giver and receiver, the count and the room
 * id. It also holds the updated mic positions, the room's total charm, the red and blue team data,
 * and an extra "expand" string. The byte constructor parses a UTF-8 JSON payload, mapping nested
 * objects through GsonUtil and mic positions through RoomMicPositionInfo. writeToParcel and the
 * protected Parcel constructor copy all ten fields in one fixed order. CREATOR rebuilds instances,
 * and encode returns an empty array.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.log.CLog;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.RedGroupBean;
import com.jm.fyy.rongcloud.model.BaseGift;
import com.jm.fyy.rongcloud.model.BaseUserInfo;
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
 * 送礼相关的数据
 *  */
@MessageTag(value = "SM:GiveMsg",
        flag = MessageTag.NONE)
public class RoomGiveMessage extends MessageContent {

    private static final String TAG = RoomGiveMessage.class.getSimpleName();

    /**
     * 送礼实体
     */
    private BaseGift baseGift;
    /**
     * 房间id
     */
    private String roomId;
    /**
     * 目标用户
     */
    private BaseUserInfo User;
    /**
     * 送礼用户
     */
    private BaseUserInfo byUser;
    /**
     * 数量
     */
    private int num;

    /**
     * 房间麦位信息列表
     */
    private List<RoomMicPositionInfo> micPositions;
    /**
     * 红色队
     */
    private RedGroupBean redSquare;
    /**
     * 蓝色队
     */
    private RedGroupBean blueSquare;

    /**
     * 扩展字段
     */
    private String expand;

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

    public List<RoomMicPositionInfo> getMicPositions() {
        return micPositions;
    }

    public void setMicPositions(List<RoomMicPositionInfo> micPositions) {
        this.micPositions = micPositions;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }


    public BaseUserInfo getByUser() {
        return byUser;
    }

    public void setByUser(BaseUserInfo byUser) {
        this.byUser = byUser;
    }

    public BaseUserInfo getUser() {
        return User;
    }

    public void setUser(BaseUserInfo user) {
        User = user;
    }

    public String getExpand() {
        return expand;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public RedGroupBean getRedSquare() {
        return redSquare;
    }

    public void setRedSquare(RedGroupBean redSquare) {
        this.redSquare = redSquare;
    }

    public RedGroupBean getBlueSquare() {
        return blueSquare;
    }

    public void setBlueSquare(RedGroupBean blueSquare) {
        this.blueSquare = blueSquare;
    }

    public BaseGift getBaseGift() {
        return baseGift;
    }

    public void setBaseGift(BaseGift baseGift) {
        this.baseGift = baseGift;
    }

    /**
     * Decodes the bytes as UTF-8 and reads "num", "byUser", "user", "gift" and "roomId", then the
     * positions, charm, the two teams and "expand". A JSONException is printed and swallowed.
     * Everything set before the failing step is kept, and the rest stays at its default.
     */
    public RoomGiveMessage(byte[] data){
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CLog.e(TAG, "UnsupportedEncodingException " + e);
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setNum(jsonObj.optInt("num"));
            setByUser(GsonUtil.gsonToBean(jsonObj.optJSONObject("byUser"),BaseUserInfo.class));
            setUser(GsonUtil.gsonToBean(jsonObj.optJSONObject("user"),BaseUserInfo.class));
            setBaseGift(GsonUtil.gsonToBean(jsonObj.optJSONObject("gift"),BaseGift.class));
            setRoomId(jsonObj.optString("roomId"));
            // Each array element is turned into a RoomMicPositionInfo in array order. An absent or
            // empty array still yields an empty list, never null. For example, an array of three
            // objects gives a list of three. A non-object element throws, so roomCharm, the teams
            // and expand are then left unset.
            JSONArray micPositions = jsonObj.optJSONArray("micPositions");
            List<RoomMicPositionInfo> posList = new ArrayList<>();
            if(micPositions != null && micPositions.length()>0){
                for (int i = 0;i< micPositions.length();i++){
                    posList.add(RoomMicPositionInfo.parseJsonToMicPositionInfo(micPositions.getJSONObject(i)));
                }
            }
            setMicPositions(posList);
            // roomCharm becomes 0 when the key is missing, so a zero value cannot be told apart
            // from an absent one.
            setRoomCharm(jsonObj.optInt("roomCharm"));
            // Both teams are parsed into the same RedGroupBean type, one from "redSquare" and one
            // from "blueSquare".
            setRedSquare(GsonUtil.gsonToBean(jsonObj.optJSONObject("redSquare"),RedGroupBean.class));
            setBlueSquare(GsonUtil.gsonToBean(jsonObj.optJSONObject("blueSquare"),RedGroupBean.class));
            setExpand(jsonObj.optString("expand"));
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
        // The write order is num, User, byUser, baseGift, roomId, micPositions, roomCharm,
        // redSquare, blueSquare, expand. Reading depends on exactly this sequence, so any change
        // must be made to both methods together.
        dest.writeInt(this.num);
        dest.writeParcelable(this.User, flags);
        dest.writeParcelable(this.byUser, flags);
        dest.writeParcelable(this.baseGift, flags);
        dest.writeString(this.roomId);
        dest.writeTypedList(this.micPositions);
        dest.writeInt(this.roomCharm);
        dest.writeParcelable(this.redSquare, flags);
        dest.writeParcelable(this.blueSquare, flags);
        dest.writeString(this.expand);
    }

    public RoomGiveMessage() {
    }

    protected RoomGiveMessage(Parcel in) {
        this.num = in.readInt();
        this.User = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.byUser = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.baseGift = in.readParcelable(BaseGift.class.getClassLoader());
        this.roomId = in.readString();
        // A list written as null by writeTypedList comes back as null here. An empty list comes
        // back empty.
        this.micPositions = in.createTypedArrayList(RoomMicPositionInfo.CREATOR);
        this.roomCharm = in.readInt();
        this.redSquare = in.readParcelable(RedGroupBean.class.getClassLoader());
        this.blueSquare = in.readParcelable(RedGroupBean.class.getClassLoader());
        this.expand = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel, which relies on the protected constructor reading fields in
     * write order.
     */
    public static final Creator<RoomGiveMessage> CREATOR = new Creator<RoomGiveMessage>() {
        @Override
        public RoomGiveMessage createFromParcel(Parcel source) {
            return new RoomGiveMessage(source);
        }

        @Override
        public RoomGiveMessage[] newArray(int size) {
            return new RoomGiveMessage[size];
        }
    };
}
