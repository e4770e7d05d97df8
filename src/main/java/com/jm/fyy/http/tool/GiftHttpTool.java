/*
 * Covers shop, gift, backpack and room-background requests. Each method builds a string map and
 * picks a GiftCloudApi path. Most pass the session id separately to httpLoadPostJsonToken or
 * httpLoadGetToken. httpGemList, httpShopGiftBuyGift and httpShopGiftPageGift instead put the
 * session id into the map and call httpLoadPost. Every method except httpShopGiftGiftWall returns
 * early on a null or empty session id. Gift-list ids are appended to the path as a segment rather
 * than sent as fields. One instance is created lazily and reused.
 */
package com.jm.fyy.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.GiftCloudApi;

import java.util.HashMap;
import java.util.Map;

public class GiftHttpTool extends BaseHttpTool {

    private static GiftHttpTool giftHttpTool;

    /**
     * Creates the instance on the first call only; afterwards the HttpTool argument has no effect.
     */
    public static GiftHttpTool getInstance(HttpTool request) {
        if (giftHttpTool == null) {
            giftHttpTool = new GiftHttpTool(request);
        }
        return giftHttpTool;
    }

    private GiftHttpTool(HttpTool request) {
        super(request);
    }

    public void httpShopUse(String sessionId, int pid, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // pid is an int sent as decimal text, e.g. 12 becomes "12".
        params.put("pid", String.valueOf(pid));
        httpTool.httpLoadPostJsonToken(GiftCloudApi.shopUse, sessionId, params, listener);
    }

    // 商城购买
    public void httpBuyShop(String sessionId, int pid, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("pid", String.valueOf(pid));
        // Same body as httpShopUse; only the endpoint differs.
        httpTool.httpLoadPostJsonToken(GiftCloudApi.shopBuy, sessionId, params, listener);
    }

    // 商城购买
    public void httpBuyShopV3(String sessionId, int pid, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("pid", String.valueOf(pid));
        httpTool.httpLoadPostJsonToken(GiftCloudApi.shopBuyV3, sessionId, params, listener);
    }

    // 商城赠送

    public void httpGiveShopV3(String sessionId, int pid, String rid, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("pid", String.valueOf(pid));
        // rid is put unchanged, so a null rid stays a null map value, unlike the String.valueOf
        // fields.
        params.put("rid", rid);
        httpTool.httpLoadPostJsonToken(GiftCloudApi.shopGiveV3, sessionId, params, listener);
    }

    // 非人民币列表
    public void httpShopGiftNoUser(String sessionId, int type, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        // type is an int sent as decimal text in the JSON body.
        httpTool.httpLoadPostJsonToken(GiftCloudApi.shopGiftNoUser, sessionId, params, listener);
    }

    // 礼物详情 列表
    public void httpShopGiftSpecialList(String sessionId, int listId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        // listId becomes a path segment, e.g. 5 gives shopGiftSpecialList + "/5", and the body
        // stays empty.
        httpTool.httpLoadPostJsonToken(GiftCloudApi.shopGiftSpecialList + "/" + listId, sessionId, params, listener);
    }

    // 礼物详情 列表v3
    public void httpShopGiftSpecialListV3(String sessionId, int listId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        // Same path-segment scheme as httpShopGiftSpecialList, on the V3 path.
        httpTool.httpLoadPostJsonToken(GiftCloudApi.shopGiftSpecialListV3 + "/" + listId, sessionId, params, listener);
    }

    // shopPackageListV3 列表v3
    public void httpShopPackageListV3(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        // Appends a bare "/" to the path with no id after it, and sends no query fields.
        httpTool.httpLoadGetToken(GiftCloudApi.shopPackageListV3 + "/", sessionId, params, listener);
    }

    // getShopGiftList 礼物列表
    public void httpShopGiftList(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadGetToken(GiftCloudApi.shopGiftList, sessionId, params, listener);

    }

    // shopGiftListV3  礼物列表V3
    public void httpShopGiftV3List(String sessionId, String type, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // type is already a String; String.valueOf only turns a null into "null".
        params.put("type", String.valueOf(type));
        httpTool.httpLoadPostJsonToken(GiftCloudApi.shopGiftV3List, sessionId, params, listener);

    }

    // 获取房间背景列表
    public void httpRoomBackList(String sessionId, String roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // roomId rides in the map of a GET request; how HttpTool encodes it is decided inside that
        // call.
        httpTool.httpLoadGetToken(GiftCloudApi.roomBackList, sessionId, params, listener);
    }

    // 设置房间背景
    public void httpRoomBackSet(String sessionId, String roomId, String groundId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // Both ids are put unchanged, so null values stay null in the JSON map.
        params.put("groundId", groundId);
        httpTool.httpLoadPostJsonToken(GiftCloudApi.roomBackSet, sessionId, params, listener);
    }

    // 获取背包礼物
    public void httpBagGiftList(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadGetToken(GiftCloudApi.BagGiftList, sessionId, params, listener);
    }

    // 获取宝石列表
    public void httpGemList(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // Always true after the guard above, so the session id is the only form field sent to
        // httpLoadPost.
        if (!TextUtils.isEmpty(sessionId))
            params.put("sessionId", sessionId);
        httpTool.httpLoadPost(GiftCloudApi.GemList, params, listener);
    }

    // 购买礼物
    public void httpShopGiftBuyGift(String sessionId, long giftId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId))
            params.put("sessionId", sessionId);
        // giftId is a long sent as decimal text, alongside the session id in the form map.
        params.put("giftId", String.valueOf(giftId));
        httpTool.httpLoadPost(GiftCloudApi.shopGiftBuyGift, params, listener);
    }

    // 送礼物
    public void httpShopGiftGive(String sessionId, String accountId, String giveAccountId, int type, long giftId, long num, String roomId, int state, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // giveAccountId passes through String.valueOf, so a null becomes "null"; roomId below is
        // put unchanged.
        params.put("giveAccountId", String.valueOf(giveAccountId));
        params.put("giftId", String.valueOf(giftId));
        params.put("num", String.valueOf(num));
        params.put("roomId", roomId);
        params.put("state", String.valueOf(state));
        // type only picks the endpoint and is not sent in the body. Values 1 and 2 go to
        // shopGiftGive and 3 goes to shopBagGiftGive, with the same body. Any other value returns
        // without a request, so the listener is never handed to HttpTool.
        switch (type) {
            case 1:
            case 2:
                httpTool.httpLoadPostJsonToken(GiftCloudApi.shopGiftGive, sessionId, params, listener);
                break;
            case 3:
                httpTool.httpLoadPostJsonToken(GiftCloudApi.shopBagGiftGive, sessionId, params, listener);
                break;
        }
    }

    // 排序当前时间的榜单
    public void httpShopGiftPageGift(String sessionId, long roomId, long type, long pageNumber, long pageSize, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId))
            params.put("sessionId", sessionId);
        // All four numbers are longs converted to decimal text, e.g. pageNumber 1 and pageSize 20
        // give "1" and "20". They travel in the same form map as the session id.
        params.put("roomId", String.valueOf(roomId));
        params.put("type", String.valueOf(type));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNumber", String.valueOf(pageNumber));
        httpTool.httpLoadPost(GiftCloudApi.shopGiftPageGift, params, listener);
    }

    public void httpShopGiftGiftWall(String sessionId, String accId, ResultListener listener) {
        // No session check here, so an empty session id is still passed to httpLoadPostJsonToken;
        // accId goes into the body unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("accId", accId);
        httpTool.httpLoadPostJsonToken(GiftCloudApi.shopGiftGiftWall, sessionId, params, listener);
    }

}
