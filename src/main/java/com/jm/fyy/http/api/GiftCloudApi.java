/*
 * Shop, gift, backpack and room-background endpoints. Several operations exist in two forms: an
 * older path and a shop/v3 or gift/v3 path. Callers pick the version by which field they read. The
 * two forms are separate URLs, so changing one leaves the other untouched.
 */
package com.jm.fyy.http.api;

public class GiftCloudApi extends BaseCloudApi {
    public static String shopUse = getHttpUrl("shop/use");//使用
    public static String shopBuy = getHttpUrl("shop/buy");//兑换
    public static String shopBuyV3 = getHttpUrl("shop/v3/buy");//兑换
    public static String shopGiveV3 = getHttpUrl("shop/v3/give");//赠送
    public static String shopGiftNoUser = getHttpUrl("shop/notUse");//卸载
    public static String shopGiftSpecialList = getHttpUrl("shop");//分页
    public static String shopGiftSpecialListV3 = getHttpUrl("shop/v3");//分页
    public static String shopPackageListV3 = getHttpUrl("shop/v3/knapsack");//背包分页
    public static String shopGiftList = getHttpUrl("gift/general");//礼物列表
    public static String shopGiftV3List = getHttpUrl("gift/v3/general");//礼物列表
    public static String roomBackList = getHttpUrl("room/background");
    public static String roomBackSet = getHttpUrl("room/background/apply");//设置房间背景
    /**
     * Backpack gifts use gift/knapsack here, while shopPackageListV3 uses shop/v3/knapsack; these
     * are different server paths.
     */
    public static String BagGiftList = getHttpUrl("gift/knapsack");//礼物列表
    public static String GemList = getHttpUrl("shop/gift/grant");//赠送记录表
    public static String shopGiftBuyGift = getHttpUrl("shop/gift/buyGift");
    /**
     * Ordinary gifts and backpack gifts are sent through separate give/ paths: general here,
     * knapsack on the next line.
     */
    public static String shopGiftGive = getHttpUrl("give/general");
    public static String shopBagGiftGive = getHttpUrl("give/knapsack");
    public static String shopGiftPageGift = getHttpUrl("shop/gift/pageGift");
    public static String shopGiftGiftWall = getHttpUrl("gift/wall");//礼物墙
}
