/*
 * Holds a context for subclasses. getActivity casts it, so the context must be an Activity or a
 * ClassCastException follows.
 */
package com.jm.core.common.tools;

import android.app.Activity;
import android.content.Context;

/**
 * 工具类基类，持有上下文
 */
public class BaseUtil {

    private Context context;

    public BaseUtil(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return (Activity) context;
    }
}
