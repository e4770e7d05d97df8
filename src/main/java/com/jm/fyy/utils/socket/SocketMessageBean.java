/*
 * Holds one outgoing message as a type string plus a string-to-string parameter map, and defines
 * the type strings used for session and room messages. WebSocketUtil's room methods pass the
 * enter, leave and room_heartbeat constants as their message type.
 */
package com.jm.fyy.utils.socket;

import java.util.Map;

public class SocketMessageBean {
    public static final String enter = "enter";           //进入房间
    public static final String leave = "leave";           //离开房间

    public static final String type_login = "login";           //登陆
    public static final String room_focus = "room_focus";
    public static final String room_hold_mike = "room_hold_mike";
    public static final String room_eg = "room_eg";
    public static final String room_add_black = "room_add_black";           //加入黑名单
    /**
     * Holds the same string as room_ban_mike, so a comparison against either constant matches
     * both.
     */
    public static final String room_delete_mike = "room_ban_mike";           //下麦
    public static final String room_kick = "room_kick";           //踢出房间


    public static final String room_ban_mike = "room_ban_mike";           //禁麦
    public static final String room_heartbeat = "room_heartbeat";           //房间心跳
    public static final String room_vote_result = "room_vote_result";           //点歌转让房主投票结果
    public static final String room_ban_chat = "room_ban_chat";           //禁言
    public static final String type_heartbeat = "heartbeat";           //用户心跳
    public static final String type_login_out = "login_out";           //登陆退出


    /**
     * 请求type编号
     * 如:"login"
     */
    public String type;
    /**
     * 发送的数据
     * note :key需要与接口文档中参数相同
     */
    public Map<String, String> data;


    /**
     * The raw Map is assigned straight to the typed field, unchecked and by reference, so later
     * changes the caller makes to the map show through in data.
     */
    public SocketMessageBean(String type, Map data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
