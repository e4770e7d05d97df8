/*
 * Throttles clicks app-wide through one static timestamp shared by all callers.
 */
package com.jm.core.common.tools.click;

/**
 * 防止频繁点击：距上次点击不足间隔时返回 true
 */
public class ClickUtils {

    private static long lastClickTime;

    public static boolean DelayedTime() {
        return DelayedCustmTime(1000);
    }

    public static boolean DelayedCustmTime(int millis) {
        long now = System.currentTimeMillis();
        // A blocked click does not move the timestamp: with 1000 ms, clicks at 0, 500 and 1200 ms
        // return false, true and false.
        if (now - lastClickTime < millis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
