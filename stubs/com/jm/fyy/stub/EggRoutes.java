/** Stand-in for the app's API server: the egg game: hammers, prize pool, draws, records and rankings. */
package com.jm.fyy.stub;

public final class EggRoutes {

    private EggRoutes() {
    }

    static void install() {
    }
}
