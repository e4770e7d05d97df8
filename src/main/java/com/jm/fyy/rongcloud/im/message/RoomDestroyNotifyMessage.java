/*
 * Signals that a room has been destroyed and carries no fields. The byte constructor, the Parcel
 * constructor and writeToParcel all do nothing, so every instance is identical.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 房间销毁通知
 *  */
@MessageTag(value = "SM:RDNtfyMsg",
        flag = MessageTag.NONE)
public class RoomDestroyNotifyMessage extends MessageContent {

    /**
     * The received payload bytes are ignored, because the message type alone carries the meaning.
     */
    public RoomDestroyNotifyMessage(byte[] data){

    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public RoomDestroyNotifyMessage(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomDestroyNotifyMessage> CREATOR = new Creator<RoomDestroyNotifyMessage>() {
        @Override
        public RoomDestroyNotifyMessage createFromParcel(Parcel source) {
            return new RoomDestroyNotifyMessage(source);
        }

        @Override
        public RoomDestroyNotifyMessage[] newArray(int size) {
            return new RoomDestroyNotifyMessage[size];
        }
    };
}
