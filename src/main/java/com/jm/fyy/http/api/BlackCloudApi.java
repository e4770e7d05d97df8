/*
 * Room block, unblock and block-list URLs, fixed from the base URL when the class first loads.
 */
package com.jm.fyy.http.api;

public class BlackCloudApi extends BaseCloudApi {
    //新拉黑
    public static String blackSave = getHttpUrl("room/block");
    public static String blackDelete = getHttpUrl("room/unBlock");
    public static String blackPage = getHttpUrl("room/black");
}
