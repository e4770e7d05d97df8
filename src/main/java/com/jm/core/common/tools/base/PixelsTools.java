/*
 * Converts dp to pixels and reads the screen width and height from the context's display metrics.
 */
package com.jm.core.common.tools.base;

import android.content.Context;

/**
 * 像素/屏幕尺寸工具
 */
public class PixelsTools {

    public static int dip2Px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
