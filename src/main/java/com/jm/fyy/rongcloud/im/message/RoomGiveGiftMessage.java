/*
 * Carries one gift-giving event in a room: the gift, the receiving user, the giving user, the
 * count, the price, an effect code and the room id. The byte constructor parses a UTF-8 JSON
 * payload and maps the nested objects through GsonUtil. writeToParcel and the protected Parcel
 * constructor carry seven of these fields in a matching order. CruRoomId is read and written only
 * through its own getter and setter. CREATOR rebuilds instances, and encode returns an empty
 * array.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.log.CLog;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.rongcloud.model.BaseGift;
import com.jm.fyy.rongcloud.model.BaseUserInfo;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间送礼消息
 *  */
@MessageTag(value = "SM:GGGiveMsg",
        flag = MessageTag.NONE)
public class RoomGiveGiftMessage extends MessageContent {

    private static final String TAG = RoomGiveGiftMessage.class.getSimpleName();

    /**
     * 送礼实体
     */
    private BaseGift baseGift;
    /**
     * 房间id
     */
    private String CruRoomId;

    public String getCruRoomId() {
        return CruRoomId;
    }

    public void setCruRoomId(String cruRoomId) {
        CruRoomId = cruRoomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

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
     * 特殊效果编码
     */
    private int effect;


    /**
     * 数量
     */
    private int num;

    /**
     * 价格
     */
    private String price;


    public int getEffect() {
        return effect;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public BaseGift getBaseGift() {
        return baseGift;
    }

    public void setBaseGift(BaseGift baseGift) {
        this.baseGift = baseGift;
    }



    /**
     * Decodes the bytes as UTF-8 and then sets the fields key by key. The JSON key "gift" fills
     * baseGift, "user" fills User, and "byUser" fills byUser. A JSONException is printed and
     * leaves later fields at their defaults.
     */
    public RoomGiveGiftMessage(byte[] data){
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CLog.e(TAG, "UnsupportedEncodingException " + e);
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Logs the full gift payload at error level for every decoded message.
            CLog.e("----------------",jsonObj.toString());
            setNum(jsonObj.optInt("num"));
            // The price stays as the raw string from "price", and is "" when the key is missing.
            // No numeric parsing is done here.
            setPrice(jsonObj.optString("price"));
            setByUser(GsonUtil.gsonToBean(jsonObj.optJSONObject("byUser"),BaseUserInfo.class));
            setUser(GsonUtil.gsonToBean(jsonObj.optJSONObject("user"),BaseUserInfo.class));
            // optJSONObject returns null when the key is absent or not an object. What GsonUtil
            // yields in that case decides whether baseGift ends up null.
            setBaseGift(GsonUtil.gsonToBean(jsonObj.optJSONObject("gift"),BaseGift.class));
            setEffect(jsonObj.optInt("effect"));
            setRoomId(jsonObj.optString("roomId"));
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
        // The order is num, price, User, byUser, baseGift, effect, roomId. The Parcel constructor
        // reads the same sequence, so adding a field means adding it at the same place in both.
        dest.writeInt(this.num);
        dest.writeString(this.price);
        dest.writeParcelable(this.User, flags);
        dest.writeParcelable(this.byUser, flags);
        dest.writeParcelable(this.baseGift, flags);
        dest.writeInt(this.effect);
        dest.writeString(this.roomId);

    }

    public RoomGiveGiftMessage() {
    }

    protected RoomGiveGiftMessage(Parcel in) {
        this.num = in.readInt();
        this.price = in.readString();
      // User is read before byUser, matching the write order. Swapping these two lines would
      // silently exchange the receiver and the giver.
      this.User = in.readParcelable(BaseUserInfo.class.getClassLoader());
      this.byUser = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.baseGift = in.readParcelable(BaseGift.class.getClassLoader());
        this.effect = in.readInt();
        this.roomId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomGiveGiftMessage> CREATOR = new Creator<RoomGiveGiftMessage>() {
        @Override
        public RoomGiveGiftMessage createFromParcel(Parcel source) {
            return new RoomGiveGiftMessage(source);
        }

        @Override
        public RoomGiveGiftMessage[] newArray(int size) {
            return new RoomGiveGiftMessage[size];
        }
    };
}
