/** Stand-in for AndroidUtilCode (com.blankj.utilcode.util): the app Context, found without init. */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
