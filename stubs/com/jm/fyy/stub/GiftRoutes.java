/** Stand-in for the app's API server: gifts, the backpack, giving, room ranks and turnover. */
package com.jm.fyy.stub;

public final class GiftRoutes {

    private GiftRoutes() {
    }

    static void install() {
    }
}
