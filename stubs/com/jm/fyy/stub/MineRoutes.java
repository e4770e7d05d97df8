/** Stand-in for the app's API server: my page, profile, space, certifications, levels, feedback, FAQ, child mode. */
package com.jm.fyy.stub;

public final class MineRoutes {

    private MineRoutes() {
    }

    static void install() {
    }
}
