/** Stand-in for the app's API server: the shop, the package and equipped items. */
package com.jm.fyy.stub;

public final class ShopRoutes {

    private ShopRoutes() {
    }

    static void install() {
    }
}
