/*
 * Sets the status bar to a black tint of the given opacity with the layout extended underneath it.
 * It then pushes a chosen view down by the status bar height so the bar does not cover it. Passing
 * a null view skips the offset.
 */
package com.jm.core.common.tools.bar.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 图片顶到状态栏的页面用：状态栏透明(或半透明)，needOffsetView 下移状态栏高度
 */
public class StatusBarUtil {

    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha runs from 0 to 255: 0 is fully transparent, as used by setTransparentForImageView,
        // and 255 is solid black.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            // The view's layout params must be MarginLayoutParams. The margin is added to rather
            // than set, so each call moves the view down by one more status bar height.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
    }

    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    private static int getStatusBarHeight(Activity activity) {
        // Reads the framework dimension by name; when it is absent the offset is 0 and the view
        // does not move.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
