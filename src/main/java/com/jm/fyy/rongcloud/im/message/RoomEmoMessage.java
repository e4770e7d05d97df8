/*
 * Carries an emoji sent in a room. It holds the emoji code, the sender's account id, a type, the
 * sender's user info, and effect and image addresses. The byte constructor parses a UTF-8 JSON
 * payload into these fields. writeToParcel and the protected Parcel constructor copy the same six
 * fields in one fixed order. CREATOR rebuilds instances from a Parcel, and encode returns an empty
 * array.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.log.CLog;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.rongcloud.model.BaseUserInfo;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间内发表情
 */
@MessageTag(value = "SM:EmoMsg",
        flag = MessageTag.NONE)
public class RoomEmoMessage extends MessageContent {
    private static final String TAG = RoomEmoMessage.class.getSimpleName();

    /**
     *  类型
     */
    private int type;
    /**
     * 表情编码
     */
    private String emo;
    /**
     * 来自userId
     */
    private String accountId;
    /**
     * 用户信息
     */
    private BaseUserInfo Info;

    /**
     * 特效地址
     */
    private String speEffects;

    /**
     * 图片地址
     */
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public BaseUserInfo getInfo() {
        return Info;
    }

    public String getSpeEffects() {
        return speEffects;
    }

    public void setSpeEffects(String speEffects) {
        this.speEffects = speEffects;
    }

    public void setInfo(BaseUserInfo info) {
        Info = info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEmo() {
        return emo;
    }

    public void setEmo(String emo) {
        this.emo = emo;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Reads each field from its JSON key: "emo", "accountId", "type", "info", "speEffects" and
     * "image". Missing string keys become "" and a missing type becomes 0. A JSONException is
     * printed, and any fields not yet set keep their defaults.
     */
    public RoomEmoMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CLog.e(TAG, "UnsupportedEncodingException " + e);
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setEmo(jsonObj.optString("emo"));
            setAccountId(jsonObj.optString("accountId"));
            setType(jsonObj.optInt("type"));
            // The nested "info" object is passed to GsonUtil to map it onto BaseUserInfo.
            // optJSONObject gives null when the key is absent or not an object.
            setInfo(GsonUtil.gsonToBean(jsonObj.optJSONObject("info"), BaseUserInfo.class));
            setSpeEffects(jsonObj.optString("speEffects"));
            setImage(jsonObj.optString("image"));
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
        // The write order is emo, accountId, type, Info, speEffects, image. This differs from the
        // field declaration order but matches the Parcel constructor, which must stay in step with
        // it.
        dest.writeString(this.emo);
        dest.writeString(this.accountId);
        dest.writeInt(this.type);
        dest.writeParcelable(this.Info,flags);
        dest.writeString(this.speEffects);
        dest.writeString(this.image);
    }

    public RoomEmoMessage() {
    }

    protected RoomEmoMessage(Parcel in) {
        this.emo = in.readString();
        this.accountId = in.readString();
        this.type = in.readInt();
        // The BaseUserInfo class loader lets readParcelable find that class's CREATOR when it
        // rebuilds the nested user info.
        this.Info = in.readParcelable(BaseUserInfo.class.getClassLoader());
        this.speEffects = in.readString();
        this.image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomEmoMessage> CREATOR = new Creator<RoomEmoMessage>() {
        @Override
        public RoomEmoMessage createFromParcel(Parcel source) {
            return new RoomEmoMessage(source);
        }

        @Override
        public RoomEmoMessage[] newArray(int size) {
            return new RoomEmoMessage[size];
        }
    };
}
