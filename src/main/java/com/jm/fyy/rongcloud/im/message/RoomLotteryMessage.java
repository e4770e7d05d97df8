/*
 * Announces a lottery win in a room: the winner's id and nickname, the room id, three pieces of
 * text and the prize. The byte-array constructor reads received UTF-8 JSON key by key and hands
 * the nested baseGift object to GsonUtil. encode serialises the whole object back with GsonUtil.
 * writeToParcel and the Parcel constructor copy the same eight fields in one fixed order for
 * passing between components.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.rongcloud.model.BaseGift;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽奖中奖消息
 */
@MessageTag(value = "SM:LotteryMsg",
        flag = MessageTag.NONE)
public class RoomLotteryMessage extends MessageContent {

    /**
     * 类型（1、2、3 对应不同背景）
     */
    private int type;
    /**
     * 中奖用户id
     */
    private String accountId;
    /**
     * 中奖用户昵称
     */
    private String nick;
    /**
     * 房间id
     */
    private String roomId;
    /**
     * 开头文字
     */
    private String startTag;
    /**
     * 中间文字
     */
    private String contextTag;
    /**
     * 结尾文字
     */
    private String endTag;
    /**
     * 奖品
     */
    private BaseGift baseGift;

    public int getType() {
        return type;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getNick() {
        return nick;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStartTag() {
        return startTag;
    }

    public String getContextTag() {
        return contextTag;
    }

    public String getEndTag() {
        return endTag;
    }

    public BaseGift getBaseGift() {
        return baseGift;
    }

    public RoomLotteryMessage(byte[] data) {
        try {
            // If the bytes are not a JSON object, the exception is only printed and every field
            // keeps its default: type is 0, and the strings and baseGift are null.
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing type key yields 0, which is outside the 1 to 3 values the field comment
            // lists. Missing string keys yield empty strings, not null.
            type = jsonObj.optInt("type");
            accountId = jsonObj.optString("accountId");
            nick = jsonObj.optString("nick");
            roomId = jsonObj.optString("roomId");
            startTag = jsonObj.optString("startTag");
            contextTag = jsonObj.optString("contextTag");
            endTag = jsonObj.optString("endTag");
            // optJSONObject gives null when baseGift is absent or is not an object, and that null
            // is what GsonUtil.gsonToBean receives.
            baseGift = GsonUtil.gsonToBean(jsonObj.optJSONObject("baseGift"), BaseGift.class);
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
        dest.writeInt(this.type);
        dest.writeString(this.accountId);
        dest.writeString(this.nick);
        dest.writeString(this.roomId);
        dest.writeString(this.startTag);
        dest.writeString(this.contextTag);
        dest.writeString(this.endTag);
        // This order is the layout the Parcel constructor reads. Inserting or reordering a write
        // without the matching read shifts every later field.
        dest.writeParcelable(this.baseGift, flags);
    }

    protected RoomLotteryMessage(Parcel in) {
        this.type = in.readInt();
        this.accountId = in.readString();
        this.nick = in.readString();
        this.roomId = in.readString();
        this.startTag = in.readString();
        this.contextTag = in.readString();
        this.endTag = in.readString();
        this.baseGift = in.readParcelable(BaseGift.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomLotteryMessage> CREATOR = new Creator<RoomLotteryMessage>() {
        @Override
        public RoomLotteryMessage createFromParcel(Parcel source) {
            return new RoomLotteryMessage(source);
        }

        @Override
        public RoomLotteryMessage[] newArray(int size) {
            return new RoomLotteryMessage[size];
        }
    };
}
