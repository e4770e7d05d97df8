/** Stand-in for the app's API server: balances, recharge orders, exchange, withdrawals, gold transfers, the newcomer pack. */
package com.jm.fyy.stub;

public final class WalletRoutes {

    private WalletRoutes() {
    }

    static void install() {
    }
}
