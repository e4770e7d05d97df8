/*
 * Holds the home-screen and broadcast endpoint URLs, each built once from the shared base URL when
 * the class first loads.
 */
package com.jm.fyy.http.api;

public class AdvertCloudApi extends BaseCloudApi {
    public static String GET_HOME_DATA = getHttpUrl("home");
    public static String advertList = getHttpUrl("home/banner");
    public static String GET_BROAD_DATA = getHttpUrl("broadcast/release");
    public static String SEND_BROAD_DATA = getHttpUrl("broadcast/dialogue");
}
