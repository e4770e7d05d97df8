/*
 * Logs at error level under one fixed tag.
 */
package com.jm.core.common.tools.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
