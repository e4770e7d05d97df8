/*
 * Carries a PK update for a room: a stage code plus the state of the red and the blue team.
 * Decoding parses the UTF-8 JSON bytes, reads cmd as an int and converts each team object with
 * GsonUtil into a RedGroupBean, one type for both teams. encode serialises the object back through
 * GsonUtil, and the Parcel pair writes cmd and then the two teams.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.RedGroupBean;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间PK消息
 */
@MessageTag(value = "SM:PkMsg",
        flag = MessageTag.NONE)
public class RoomPkMessage extends MessageContent {

    /**
     * PK 阶段
     */
    private int cmd;
    /**
     * 红色队
     */
    private RedGroupBean redSquare;
    /**
     * 蓝色队
     */
    private RedGroupBean blueSquare;

    public int getCmd() {
        return cmd;
    }

    public RedGroupBean getRedSquare() {
        return redSquare;
    }

    public RedGroupBean getBlueSquare() {
        return blueSquare;
    }

    public RoomPkMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing cmd key becomes 0, the same value that is left when the JSON fails to
            // parse.
            cmd = jsonObj.optInt("cmd");
            // Each team is looked up on its own, so an absent key hands null to gsonToBean for
            // that team only.
            redSquare = GsonUtil.gsonToBean(jsonObj.optJSONObject("redSquare"), RedGroupBean.class);
            blueSquare = GsonUtil.gsonToBean(jsonObj.optJSONObject("blueSquare"), RedGroupBean.class);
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
        dest.writeInt(this.cmd);
        dest.writeParcelable(this.redSquare, flags);
        // The blue team must stay second on both sides. Both teams are read with the same type, so
        // a swap would not fail; it would exchange the teams.
        dest.writeParcelable(this.blueSquare, flags);
    }

    protected RoomPkMessage(Parcel in) {
        this.cmd = in.readInt();
        this.redSquare = in.readParcelable(RedGroupBean.class.getClassLoader());
        this.blueSquare = in.readParcelable(RedGroupBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomPkMessage> CREATOR = new Creator<RoomPkMessage>() {
        @Override
        public RoomPkMessage createFromParcel(Parcel source) {
            return new RoomPkMessage(source);
        }

        @Override
        public RoomPkMessage[] newArray(int size) {
            return new RoomPkMessage[size];
        }
    };
}
