/*
 * Carries one event through EventBus: an int id says what happened, and a varargs Object array
 * holds its arguments. Nothing types the arguments, so a receiver must know for each id how many
 * entries getMessage holds and what to cast them to. For example, IMClient posts REFRESH_BROAD_MSG
 * with the received broadcast content as the only argument.
 */
package com.jm.fyy.config;

/**
 * EventBus 事件：id 区分类型，message 携带参数
 */
public class MessageEvent {
    /**
     * The ids run from 1 to 66 with no gaps, in alphabetical order of name. The id alone
     * distinguishes events, so a new constant needs a number no other constant already uses.
     */
    public static final int ADD_MGR = 1;
    public static final int BIND_INTERCHANGE_CODE = 2;
    public static final int BIND_INTERCHANGE_SUCCESS = 3;
    public static final int BIND_MOBILE_SUCCESS = 4;
    public static final int CANCEL_DELETE_FRIEND = 5;
    public static final int CHANGE_INDEX = 6;
    public static final int CHANGE_MUSIC_MODE = 7;
    public static final int CHANGE_TOPIC = 8;
    public static final int CHAT_MSG = 9;
    public static final int CLOSED_MUSIC = 10;
    public static final int CUSTOM_CHAT_MSG = 11;
    public static final int DELAY = 12;
    public static final int DELETE_FRIEND = 13;
    public static final int DELETE_SELECT_ATTENTION = 14;
    public static final int DELETE_SELECT_FRIEND = 15;
    public static final int DELETE_SELECT_MSG = 16;
    public static final int FANS_ATTENTION = 17;
    public static final int FANS_UNSUBSCRIBE = 18;
    public static final int FIND_PSW_SUCCESS = 19;
    public static final int LOAD_BOOK_LIST = 20;
    public static final int LOGIN_SUCCESS = 21;
    public static final int LOGOUT = 22;
    public static final int MUSIC_LIST = 23;
    public static final int NOTIFY_MAIN_SELECT = 24;
    public static final int PAY_SUCCESS = 25;
    public static final int PLAY_MUSIC = 26;
    public static final int PRIV_CHAT = 27;
    public static final int RECHARGE_SUCCESS = 28;
    public static final int REFRESH_ATTENTION_LIST = 29;
    public static final int REFRESH_BALANCE = 30;
    public static final int REFRESH_BIND_INFO = 31;
    public static final int REFRESH_BROAD_INFO = 32;
    public static final int REFRESH_BROAD_MSG = 33;
    public static final int REFRESH_CHAT_MSG = 34;
    public static final int REFRESH_CHILD_MOULD = 35;
    public static final int REFRESH_DM_FRAGMENT = 36;
    public static final int REFRESH_FGM = 37;
    public static final int REFRESH_FRIEND_LIST = 38;
    public static final int REFRESH_HOMEPAGE_DATA = 39;
    public static final int REFRESH_HOME_INFO = 40;
    public static final int REFRESH_PLAY_MUSIC = 41;
    public static final int REFRESH_PLAY_MUSIC_PRO = 42;
    public static final int REFRESH_RECEPTION = 43;
    public static final int REFRESH_SHOP_GIFT = 44;
    public static final int REFRESH_USER_INFO = 45;
    public static final int REQUEST_WECHAT_OPEN_ID = 46;
    public static final int RESUME_MUSIC = 47;
    public static final int REWARD = 48;
    public static final int SELECT_ALL_FRIEND = 49;
    public static final int SELECT_MUSIC = 50;
    public static final int SELECT_PHOTO = 51;
    public static final int SEND_PHOTO = 52;
    public static final int SHOP_GIFT_BUY_SUC = 53;
    public static final int SHOP_GIFT_GIVE_SUC = 54;
    public static final int SHOP_GIFT_GOLD_NUM = 55;
    public static final int SHOP_GIFT_ZHUANGBAN_STATE = 56;
    public static final int SHOP_GIFT_ZHUANGBAN_SUC = 57;
    public static final int SHOP_GIFT_ZHUANGBAN_XIEXIA_SUC = 58;
    public static final int SHOW_SUSPENSION_VIEW = 59;
    public static final int SHOW_USER_DIALOG = 60;
    public static final int STOP_MUSIC = 61;
    public static final int UPDATE_LOGIN_PSW = 62;
    public static final int UPDATE_PAY_PSW = 63;
    public static final int UPDATE_Pri_IMG = 64;
    public static final int USER_IN_USER = 65;
    public static final int WIFI_CONNECT_CHANGE_EVENT = 66;

    private int id;
    /**
     * Keeps the varargs as passed. A call with no extra arguments gives an empty array, an array
     * passed as the sole argument becomes this array itself, and a lone explicit null leaves it
     * null.
     */
    private Object[] message;

    /**
     * Example: new MessageEvent(MessageEvent.REFRESH_BROAD_MSG, content) stores id 33 and a
     * one-element array holding content.
     */
    public MessageEvent(int id, Object... message) {
        this.id = id;
        this.message = message;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored array itself, so a change made by one subscriber is seen by every other
     * subscriber to the same event.
     */
    public Object[] getMessage() {
        return message;
    }
}
