/*
 * Single URL for checking the latest Android app version, fixed at class load.
 */
package com.jm.fyy.http.api;

public class VersionCloudApi extends BaseCloudApi {
    public static String appVersionGetNewAndroid = getHttpUrl("version/android");
}
