/*
 * Wraps the advert and broadcast endpoints. Each public method first drops the call if the session
 * id is empty, using BaseHttpTool.checkSessionIdNull. It then builds a string map of request
 * fields and hands it to the shared HttpTool, along with an AdvertCloudApi path and the caller's
 * ResultListener. Reads go through httpLoadGetToken with an empty map, and writes go through
 * httpLoadPostJsonToken. The single instance is created on the first getInstance call and reused
 * after that.
 */
package com.jm.fyy.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.AdvertCloudApi;

import java.util.HashMap;
import java.util.Map;

public class AdvertHttpTool extends BaseHttpTool {

    private static AdvertHttpTool advertHttpTool;

    /**
     * Creates the instance lazily; once it exists, later calls return it and ignore the HttpTool
     * they pass.
     */
    public static AdvertHttpTool getInstance(HttpTool request) {
        if (advertHttpTool == null) {
            advertHttpTool = new AdvertHttpTool(request);
        }
        return advertHttpTool;
    }

    private AdvertHttpTool(HttpTool request) {
        super(request);
    }

    public void httpAdvertList(String sessionId, ResultListener listener) {
        // A null or empty session id makes the method return before any request, so the listener
        // gets no callback from here.
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadGetToken(AdvertCloudApi.advertList, sessionId, params, listener);
    }

    // 获取 广场列表
    public void httpAdverthome(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadGetToken(AdvertCloudApi.GET_HOME_DATA, sessionId, params, listener);
    }

    // 获取 喇叭数据
    public void httpBroadData(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadGetToken(AdvertCloudApi.GET_BROAD_DATA, sessionId, params, listener);
    }

    // 设置喇叭
    public void httpSendBroadData(String sessionId, String note, String price, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("note", note);
        params.put("price", price);
        // Posts note and price as JSON to the same GET_BROAD_DATA path that httpBroadData fetches
        // with a GET.
        httpTool.httpLoadPostJsonToken(AdvertCloudApi.GET_BROAD_DATA, sessionId, params, listener);
    }

    // 设置喇叭
    public void SendBroadData(String sessionId, String context, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("context", context);
        // Unlike httpSendBroadData, sends only the "context" field, to SEND_BROAD_DATA.
        httpTool.httpLoadPostJsonToken(AdvertCloudApi.SEND_BROAD_DATA, sessionId, params, listener);
    }

}
