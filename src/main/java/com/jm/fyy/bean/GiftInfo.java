/*
 * Builds a flat record from one JSON gift or room message by copying top-level keys and then
 * flattening the nested gift and charm objects into their own fields. Every field is public and is
 * filled only by the JSONObject constructor; the no-argument constructor leaves them all at their
 * defaults.
 */
package com.jm.fyy.bean;

import com.jm.core.common.tools.tools.GsonUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftInfo {
    public String type;
    public String desc;
    public String msg_desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String gradeimg;
    public String textMsg;



    public int eggType;


    public int isall;

    public String roomName;
    public String roomId;
    public String floatScreenRoomId;
    public String emoGif;
    public String accountId;
    public String nick;
    public String useImage;
    public String byNick;
    public String byAccountId;
    public String byImage;

    public JSONObject giftobject;

    public int giveType;

    public int giftNum;
    public String giftname;
    public String gifturl;
    public int giftsize;
    public int giftprice;
    public int giftId;

    public JSONObject charmobject;

    public String CreatCharmValue;
    public ArrayList<SeatBean> seatBeans;

    public GiftInfo() {
    }

    /**
     * Missing keys do not throw: optString yields an empty string and optInt yields 0, so absent
     * data shows up as "" or 0 rather than null, except for the two nested objects and seatBeans.
     * Several fields read differently named keys, such as gradeimg from "gradeImg", textMsg from
     * "content" and isall from "isAll".
     */
    public GiftInfo(JSONObject message) {

        desc = message.optString("desc");
        type = message.optString("type");

        msg_desc = message.optString("msg_desc");

        gradeimg = message.optString("gradeImg");

        textMsg = message.optString("content");

        eggType= message.optInt("eggType");

        isall = message.optInt("isAll");
        roomName = message.optString("roomName");
        roomId = message.optString("roomId");
        floatScreenRoomId = message.optString("floatScreenRoomId");
        emoGif = message.optString("emoGif");
        accountId = message.optString("accountId");
        nick = message.optString("nick");
        useImage = message.optString("useImage");
        byNick = message.optString("byNick");
        byAccountId = message.optString("byAccountId");
        byImage = message.optString("byImage");
        giftobject = message.optJSONObject("gift");
        giveType = message.optInt("giveType");
        // Without a "gift" object the six gift fields stay 0 or null; a message with
        // "gift":{"num":3,"id":12} gives giftNum 3, giftId 12 and giftname "".
        if (giftobject != null) {
            giftNum = giftobject.optInt("num");
            giftname = giftobject.optString("name");
            gifturl = giftobject.optString("image");
            giftsize = giftobject.optInt("size");
            giftprice = giftobject.optInt("price");
            giftId = giftobject.optInt("id");

        }
        charmobject = message.optJSONObject("charm");

        // seatBeans stays null unless both "charm" and its "seatCharmValue" array are present, so
        // readers of it must allow for null.
        if (charmobject != null) {
            CreatCharmValue = charmobject.optString("roomCharmValue");
            JSONArray seatCharmValue = charmobject.optJSONArray("seatCharmValue");
            if (seatCharmValue != null) {
                // The array is turned back into JSON text so that GsonUtil can map each element
                // onto SeatBean.
                seatBeans = GsonUtil.gsonToArrayList(seatCharmValue.toString(), SeatBean.class);
            }
        }

    }
}
