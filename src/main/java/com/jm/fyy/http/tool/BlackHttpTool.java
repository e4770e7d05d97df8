/*
 * Sends room blacklist requests as JSON through httpLoadPostJsonToken, with the session id passed
 * alongside. Save and delete post a room id and an account id, while page posts only the room id.
 * A null or empty session id stops every method before its map is built. The single instance is
 * created on the first getInstance call and reused after that.
 */
package com.jm.fyy.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.BlackCloudApi;

import java.util.HashMap;
import java.util.Map;

public class BlackHttpTool extends BaseHttpTool {

    private static BlackHttpTool blackHttpTool;

    public static BlackHttpTool getInstance(HttpTool request) {
        if (blackHttpTool == null) {
            blackHttpTool = new BlackHttpTool(request);
        }
        return blackHttpTool;
    }

    private BlackHttpTool(HttpTool request) {
        super(request);
    }

    public void httpBlackSave(String sessionId, String roomId, String accountId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // String.valueOf on a String keeps the value, but a null accountId becomes the text "null"
        // rather than a null map value, unlike roomId above.
        params.put("accountId", String.valueOf(accountId));
        httpTool.httpLoadPostJsonToken(BlackCloudApi.blackSave, sessionId, params, listener);
    }

    public void httpBlackDelete(String sessionId, String roomId, String accountId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("accountId", String.valueOf(accountId));
        httpTool.httpLoadPostJsonToken(BlackCloudApi.blackDelete, sessionId, params, listener);
    }

    public void httpBlackPage(String sessionId, String roomId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // Same conversion as above: a null roomId is sent as "null".
        params.put("roomId", String.valueOf(roomId));
        httpTool.httpLoadPostJsonToken(BlackCloudApi.blackPage, sessionId, params, listener);
    }

}
