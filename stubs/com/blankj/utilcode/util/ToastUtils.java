/** Stand-in for AndroidUtilCode ToastUtils (com.blankj.utilcode.util). */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {

    public static void showShort(CharSequence text) {
        // The library posts the toast to the main thread. This stub shows it on the caller's
        // thread.
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
