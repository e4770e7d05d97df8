/*
 * Starts an activity of the given class from any context, with an optional bundle copied in as
 * extras. The one-argument form passes a null bundle, which adds no extras.
 */
package com.jm.api.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转工具
 */
public class IntentUtil {

    public static void intentToActivity(Context context, Class<?> cls) {
        intentToActivity(context, cls, null);
    }

    public static void intentToActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context, such as an application or service,
        // requires a new task, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
