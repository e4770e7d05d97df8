/*
 * Issues the egg game requests: hammer record, hammer buying and balance, egg hits, jackpot
 * counts, winner history, notice flags and hammer price. Most methods return early on an empty
 * session id, then post a JSON map through httpLoadPostJsonToken with the session id as its own
 * argument. httpEggHammerEgg and the two notice-flag methods instead put the session id into the
 * map and call httpLoadPost. httpEggPageHammerEggRecord and httpEggGetHammerParice run no session
 * check. The single instance is created on the first getInstance call.
 */
package com.jm.fyy.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.EggCloudApi;

import java.util.HashMap;
import java.util.Map;

public class EggHttpTool extends BaseHttpTool {

    private static EggHttpTool eggHttpTool;

    public static EggHttpTool getInstance(HttpTool request) {
        if (eggHttpTool == null) {
            eggHttpTool = new EggHttpTool(request);
        }
        return eggHttpTool;
    }

    private EggHttpTool(HttpTool request) {
        super(request);
    }

    /**
     * Posts the type field without a session check, so an empty session id still reaches HttpTool.
     */
    public void httpEggPageHammerEggRecord(String sessionId, int type, long num, long count, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        httpTool.httpLoadPostJsonToken(EggCloudApi.eggPageHammerEggRecord, sessionId, params, listener);
    }


    public void httpEggGetMyHammer(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadPostJsonToken(EggCloudApi.eggGetMyHammer, sessionId, params, listener);
    }

    public void httpEggBuyHammer(String sessionId, long num, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(num));
        httpTool.httpLoadPostJsonToken(EggCloudApi.eggBuyHammer, sessionId, params, listener);
    }

    public void httpEggHammerEgg(String sessionId, long num, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // The guard above has already rejected an empty id, so the session id is always put into
        // the form map here. This is the only way httpLoadPost receives it, since that call takes
        // no separate session argument.
        if (!TextUtils.isEmpty(sessionId))
            params.put("sessionId", sessionId);
        params.put("num", String.valueOf(num));
        httpTool.httpLoadPost(EggCloudApi.eggHammerEgg, params, listener);
    }

    public void httpEggToken(String sessionId, long num, int type, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId))
            params.put("sessionId", sessionId);
        params.put("num", String.valueOf(num));
        if (type == 1)
            params.put("type", "2001");
        else if (type == 2)
            params.put("type", "2002");
        else if (type == 3)
            params.put("type", "3001");
    }

    // 打金蛋
    public void httpEgg(String sessionId, long num, long type, String roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("num", String.valueOf(num));
        // A null roomId is sent as the text "null".
        params.put("roomId", String.valueOf(roomId));
        // type is a long, so e.g. 1 is sent as "1"; num is converted the same way.
        params.put("type", String.valueOf(type));
        httpTool.httpLoadPostJsonToken(EggCloudApi.HitFireEgg, sessionId, params, listener);
    }

    // 打金蛋 中奖次数
    public void httpEggJackPot(String sessionId, long type, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        // The body carries only type; the session id goes as the separate token argument.
        httpTool.httpLoadPostJsonToken(EggCloudApi.HitEggJackpot, sessionId, params, listener);
    }

    // 打金蛋 中奖人员
    public void httpEggHistory(String sessionId, int page, int size, long type, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("size", String.valueOf(size));
        // page and size are sent as decimal text next to type, e.g. page 1 and size 20 give "1"
        // and "20".
        params.put("page", String.valueOf(page));
        httpTool.httpLoadPostJsonToken(EggCloudApi.HitEggHistory, sessionId, params, listener);
    }

    public void httpEggGetNoticeFlag(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // As in httpEggHammerEgg, the session id travels inside the form map because httpLoadPost
        // has no session argument.
        if (!TextUtils.isEmpty(sessionId))
            params.put("sessionId", sessionId);
        httpTool.httpLoadPost(EggCloudApi.eggGetNoticeFlag, params, listener);
    }

    public void httpEggUpdateNoticeFlag(String sessionId, int noticeFlag, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId))
            params.put("sessionId", sessionId);
        // noticeFlag goes as its decimal text, e.g. 0 becomes "0".
        params.put("noticeFlag", String.valueOf(noticeFlag));
        httpTool.httpLoadPost(EggCloudApi.eggUpdateNoticeFlag, params, listener);
    }

    /**
     * 查询锤头价格
     **/
    public void httpEggGetHammerParice(ResultListener listener) {
        // Needs no session id: the map stays empty and the request goes through httpLoadPost.
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadPost(EggCloudApi.eggGetHammerParice, params, listener);
    }


}
