/** Stand-in for the app's API server: system notices, private text and image messages, reports and blocks. */
package com.jm.fyy.stub;

public final class MsgRoutes {

    private MsgRoutes() {
    }

    static void install() {
    }
}
