/*
 * Runs a one-second countdown and a fixed-interval repeat on a Handler bound to the main looper.
 * Each task is held in its own field, so starting one again cancels the previous run of the same
 * kind. Both tasks repost themselves until stopped; the countdown also stops when it reaches zero.
 */
package com.jm.core.common.tools.base;

import android.os.Handler;
import android.os.Looper;

/**
 * 倒计时(每秒回调剩余秒数)与定时循环，都在主线程回调
 */
public class ReciprocalUtil {

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable reciprocalTask;
    private Runnable cycleTask;

    public void reciprocal(final int second, final OnGetCodeCallBack callBack) {
        // Stops any earlier countdown first, so only one countdown is active per instance.
        closeReciprocal();
        callBack.onStart();
        reciprocalTask = new Runnable() {
            int left = second;

            @Override
            public void run() {
                // For second 3, onCode gets 3 at once, 2 after one second and 1 after two, and
                // onFinish runs after three. With 0 or less, onFinish follows onStart immediately.
                if (left <= 0) {
                    reciprocalTask = null;
                    callBack.onFinish();
                    return;
                }
                callBack.onCode(left--);
                handler.postDelayed(this, 1000);
            }
        };
        // The first tick runs synchronously on the calling thread rather than through the handler.
        reciprocalTask.run();
    }

    /**
     * Cancelling this way does not call onFinish.
     */
    public void closeReciprocal() {
        if (reciprocalTask != null) {
            handler.removeCallbacks(reciprocalTask);
            reciprocalTask = null;
        }
    }

    //每 millis 毫秒回调一次，直到 closeCycle
    public void cycle(final long millis, final OnCycleCallBack callBack) {
        closeCycle();
        callBack.onStart();
        cycleTask = new Runnable() {
            @Override
            public void run() {
                callBack.onCycle();
                handler.postDelayed(this, millis);
            }
        };
        // The first onCycle comes after one full interval, not immediately.
        handler.postDelayed(cycleTask, millis);
    }

    public void closeCycle() {
        if (cycleTask != null) {
            handler.removeCallbacks(cycleTask);
            cycleTask = null;
        }
    }

    public interface OnGetCodeCallBack {
        void onCode(int second);

        void onStart();

        void onFinish();
    }

    public interface OnCycleCallBack {
        void onStart();

        void onCycle();
    }
}
