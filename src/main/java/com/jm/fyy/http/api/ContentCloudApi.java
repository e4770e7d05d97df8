/*
 * URLs for explanatory content, including the lucky-draw agreement text.
 */
package com.jm.fyy.http.api;

/**
 * 内容
 */
public class ContentCloudApi extends BaseCloudApi {

    public static String contentGet = getHttpUrl("explain");
    public static String ChouJGet = getHttpUrl("luckdraw/explain");//抽奖协议

}
