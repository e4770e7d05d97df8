/** Stand-in for AndroidUtilCode's SPUtils (com.blankj.utilcode): SharedPreferences of the running application. */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * This stub builds a new wrapper on each call, where AndroidUtilCode caches one per name; both
     * use the same preferences file.
     */
    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
