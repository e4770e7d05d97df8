/*
 * Resolves color resource ids to ARGB values through ContextCompat. When coloring text, it uses
 * the text view's own context.
 */
package com.jm.core.common.tools.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * 颜色资源工具
 */
public class ColorUtil {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * colorRes must be a color resource id, not an ARGB color value.
     */
    public static void setTextColor(TextView textView, int colorRes) {
        textView.setTextColor(getColor(textView.getContext(), colorRes));
    }
}
