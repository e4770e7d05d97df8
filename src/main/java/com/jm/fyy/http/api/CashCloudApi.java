/*
 * Cash-withdrawal endpoints for account info, binding, applying and the history list, each a
 * string resolved once at class initialization.
 */
package com.jm.fyy.http.api;

public class CashCloudApi extends BaseCloudApi {

    public static String shopCashGetCashInfo = getHttpUrl("cash/info");
    public static String shopCashBindOther = getHttpUrl("cash/bind");

    public static String shopCashApply = getHttpUrl("cash/apply");

    public static String shopCashPage = getHttpUrl("cash/list");
}
