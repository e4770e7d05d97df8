/*
 * Shows a short Toast with the given message.
 */
package com.jm.core.common.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class MyToast {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
