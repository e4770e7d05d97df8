/*
 * Builds the server URLs that every *CloudApi class uses. refreshIP sets SERVLET_URL, and
 * getHttpUrl or getFileUrl put it in front of a relative path. Subclass fields call getHttpUrl
 * during their own static initialization, so they capture whatever SERVLET_URL holds at that
 * moment. refreshIP must therefore run before any subclass is first touched, because a later call
 * only affects URLs built after it.
 */
package com.jm.fyy.http.api;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class BaseCloudApi {
    public static final String DIR_IN_SDCARD = "TTYY";
    public static final int HTTP_PORT = 12345;
    private static String IP = "";
    /**
     * Resolved when this class initializes, which also happens the first time any subclass is
     * initialized.
     */
    public static final File DIR = new File(Environment.getExternalStorageDirectory() + File.separator + DIR_IN_SDCARD);
    private static final String[] IP_ARRAY = new String[]{"aHR0cDovLzExMi43NC4xMDUuNg==", "aHR0cDovLzExOC4zMS4yMjYuMg=="};
    private static final String[] IP_NAME_ARRAY = new String[]{"测试服", "正式服"};

    public static String getIP() {
        return IP;
    }

    /**
     * Returns the array itself, not a copy, so a caller that writes an entry changes it for every
     * later caller.
     */
    public static String[] getIpArray() {
        return IP_ARRAY;
    }

    public static String[] getIpNameArray() {
        return IP_NAME_ARRAY;
    }

    public static String SERVLET_URL = "";

    /**
     * Same concatenation as getHttpUrl; the two give identical results for the same input.
     */
    public static String getFileUrl(String api) {
        return SERVLET_URL + api;
    }

    /**
     * Plain string concatenation with no separator added. For example, a base ending in /api/ plus
     * "home" gives .../api/home, so the base must end with a slash.
     */
    public static String getHttpUrl(String api) {
        return SERVLET_URL + api;
    }

    /**
     * The context argument is not read. The base comes from the fyy.api system property, or from a
     * built-in default that ends in a slash when the property is absent.
     */
    public static void refreshIP(Context context) {
        SERVLET_URL = System.getProperty("fyy.api", "https://api.chatroom.example/api/");
    }
}
