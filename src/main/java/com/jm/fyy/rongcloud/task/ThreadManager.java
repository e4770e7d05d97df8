/*
 * Singleton that runs work on the Android main thread through one Handler bound to the main
 * Looper.
 */
package com.jm.fyy.rongcloud.task;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程调度
 */
public class ThreadManager {
    private static ThreadManager instance;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static synchronized ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }

    public void runOnUIThread(Runnable runnable) {
        // Runs inline when already on the main thread, so the work is done before the call
        // returns; from other threads it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            uiHandler.post(runnable);
        }
    }

    /**
     * Always queued, even from the main thread.
     */
    public void PostDelayedThread(Runnable runnable, long delayMillis) {
        uiHandler.postDelayed(runnable, delayMillis);
    }
}
