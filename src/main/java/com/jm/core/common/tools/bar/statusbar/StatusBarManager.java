/*
 * Makes an AppCompatActivity's status bar fully transparent with content drawn underneath,
 * optionally switching the bar's icons and text to a dark color.
 */
package com.jm.core.common.tools.bar.statusbar;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏管理
 */
public class StatusBarManager {

    public static StatusBarManager newInstance() {
        return new StatusBarManager();
    }

    //透明状态栏，内容延伸到状态栏下；darkFont 为 true 时状态栏用深色字
    public void initStatusBarKeepTranslucent(AppCompatActivity activity, boolean darkFont) {
        Window window = activity.getWindow();
        // The translucent flag would draw its own tint, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces every system UI flag set earlier on the decor view, not only the ones
        // above.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
