/*
 * Logs any object at error level under the caller's tag; null logs as "null".
 */
package com.jm.core.common.tools.log;

import android.util.Log;

/**
 * 带 tag 的日志
 */
public class CLog {

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
