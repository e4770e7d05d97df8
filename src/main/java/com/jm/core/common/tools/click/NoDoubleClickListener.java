/*
 * Click listener that forwards a click to onNoDoubleClick at most once per second, with the
 * timestamp kept per listener instance.
 */
package com.jm.core.common.tools.click;

import android.view.View;

/**
 * 一秒内的重复点击只响应一次
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The timestamp starts at 0, so the first click always passes.
        if (now - lastClickTime >= 1000) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
