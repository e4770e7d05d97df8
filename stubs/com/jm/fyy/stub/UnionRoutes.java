/** Stand-in for the app's API server: guilds, their members, applications and flow. */
package com.jm.fyy.stub;

public final class UnionRoutes {

    private UnionRoutes() {
    }

    static void install() {
    }
}
