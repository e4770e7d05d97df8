/*
 * Recharge endpoints for creating an order, paying again, listing products and listing recharges,
 * each fixed once from the base URL.
 */
package com.jm.fyy.http.api;

public class RechargeCloudApi extends BaseCloudApi {
    public static String rechargeCreate = getHttpUrl("recharge/create");
    public static String rechargePayAgain = getHttpUrl("recharge/pay/again");
    public static String rechargeListRecharge = getHttpUrl("recharge/product");
    public static String rechargeList = getHttpUrl("recharge/list");
}
