/** Stand-in for AndroidUtilCode BarUtils (com.blankj.utilcode.util). */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class BarUtils {

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // When the status_bar_height resource is missing this stub gives 0, where AndroidUtilCode
        // throws.
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
