/*
 * Friend, fan and follow list URLs, plus the follow and unsubscribe actions. The friend and follow
 * lists have separate account/room/ paths beside the plain account/ ones, and all values are fixed
 * at class load.
 */
package com.jm.fyy.http.api;

public class FansCloudApi extends BaseCloudApi {
    public static String httpFriendRoomList = getHttpUrl("account/room/friends");
    public static String httpFriendList = getHttpUrl("account/friends");

    public static String fansList = getHttpUrl("account/fans");

    public static String fansListRoomFocusAccount = getHttpUrl("account/room/follows");//房间关注账号分页
    public static String fansListFocus = getHttpUrl("account/follows");
    public static String fansUnsubscribe = getHttpUrl("account/unSubscribe");

    public static String fansAttention = getHttpUrl("account/attention");

}
