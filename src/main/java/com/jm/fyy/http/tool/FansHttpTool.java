/*
 * Wraps the friend and fan endpoints. Five list queries (friends in rooms, friends, fans, fans in
 * live rooms, followed accounts) post an empty JSON body. Follow and unfollow post a single
 * accountId. Every method first returns without a request on a null or empty session id, then
 * calls httpLoadPostJsonToken with the session id as a separate argument, so list reads use POST
 * here too. The class keeps one lazily created instance.
 */
package com.jm.fyy.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.FansCloudApi;

import java.util.HashMap;
import java.util.Map;

public class FansHttpTool extends BaseHttpTool {

    private static FansHttpTool fansHttpTool;

    /**
     * The first HttpTool passed wins; later arguments are ignored once the instance exists.
     */
    public static FansHttpTool getInstance(HttpTool request) {
        if (fansHttpTool == null) {
            fansHttpTool = new FansHttpTool(request);
        }
        return fansHttpTool;
    }

    private FansHttpTool(HttpTool request) {
        super(request);
    }


    public void httpFriendRoomList(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        // The empty map still goes out as the JSON body; the endpoint path alone selects the list.
        httpTool.httpLoadPostJsonToken(FansCloudApi.httpFriendRoomList, sessionId, params, listener);
    }

    public void httpFriendList(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadPostJsonToken(FansCloudApi.httpFriendList, sessionId, params, listener);
    }

    public void httpFansList(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadPostJsonToken(FansCloudApi.fansList, sessionId, params, listener);
    }

    // 取正在直播的粉丝列表
    public void httpFansListRoomFocusAccount(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadPostJsonToken(FansCloudApi.fansListRoomFocusAccount, sessionId, params, listener);
    }

    public void httpFansListFocus(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadPostJsonToken(FansCloudApi.fansListFocus, sessionId, params, listener);
    }

    public void httpFansUnsubscribe(String sessionId, String accountId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // accountId is already a String, so String.valueOf only changes a null into the text
        // "null".
        params.put("accountId", String.valueOf(accountId));
        httpTool.httpLoadPostJsonToken(FansCloudApi.fansUnsubscribe, sessionId, params, listener);
    }

    public void httpFansAttention(String sessionId, String accountId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // Same conversion as unfollow; follow and unfollow differ only in their FansCloudApi path.
        params.put("accountId", String.valueOf(accountId));
        httpTool.httpLoadPostJsonToken(FansCloudApi.fansAttention, sessionId, params, listener);
    }

}
