/*
 * Carries an image address and the account id of the user it belongs to. The byte constructor
 * fills both fields from a UTF-8 JSON payload. writeToParcel and the protected Parcel constructor
 * copy them in the same order. CREATOR rebuilds instances, and encode returns an empty array.
 */
package com.jm.fyy.rongcloud.im.message;

import android.os.Parcel;

import com.jm.core.common.tools.log.CLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图像相关消息
 *  */
@MessageTag(value = "SM:GGImageMsg",
        flag = MessageTag.NONE)
public class RoomImageMessage extends MessageContent {

    private static final String TAG = RoomImageMessage.class.getSimpleName();

    /**
     * 用户id
     */
    private String accountId;

    /**
     * 图片地址
     */
    private String giftImage;

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Reads "giftImage" and "accountId" from the decoded JSON. Either one becomes "" when its key
     * is missing. A JSONException is printed and leaves both fields null.
     */
    public RoomImageMessage(byte[] data){
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CLog.e(TAG, "UnsupportedEncodingException " + e);
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setGiftImage(jsonObj.optString("giftImage"));
            setAccountId(jsonObj.optString("accountId"));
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
        // giftImage is written before accountId, and the Parcel constructor reads them in that
        // same order. Reversing only one side would swap the image address and the account id.
        dest.writeString(this.giftImage);
        dest.writeString(this.accountId);

    }

    public RoomImageMessage() {
    }

    protected RoomImageMessage(Parcel in) {
        this.giftImage = in.readString();
        this.accountId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomImageMessage> CREATOR = new Creator<RoomImageMessage>() {
        @Override
        public RoomImageMessage createFromParcel(Parcel source) {
            return new RoomImageMessage(source);
        }

        @Override
        public RoomImageMessage[] newArray(int size) {
            return new RoomImageMessage[size];
        }
    };
}
