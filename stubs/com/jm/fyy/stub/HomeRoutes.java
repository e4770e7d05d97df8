/** Stand-in for the app's API server: home page, banners, topics, room lists, singers, leaderboards, search, broadcasts and the headline. */
package com.jm.fyy.stub;

public final class HomeRoutes {

    private HomeRoutes() {
    }

    static void install() {
    }
}
