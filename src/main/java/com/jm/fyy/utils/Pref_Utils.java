/*
 * Reads and writes ints and booleans in one app-private preferences file, opening it through the
 * given Context on every call.
 */
package com.jm.fyy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class Pref_Utils {
    private static final String NAME = "fyy_pref";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns -1 when the key is absent, so a stored -1 and a missing key look the same to
     * callers.
     */
    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
