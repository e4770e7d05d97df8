package com.jm.fyy;

import com.jm.fyy.stub.ApiServer;

/**
 * The app as tests and the start command run it: the API stand-in is up before MyApplication sets the base URL.
 */
public class TestApp extends MyApplication {

    @Override
    public void onCreate() {
        try {
            // This must run before super.onCreate(), which sets the base URL.
            ApiServer.start();
        } catch (java.io.IOException e) {
            // onCreate cannot throw a checked exception, so the IOException is wrapped.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
