/*
 * Fetches content records, posting each request as JSON with the session id. One method fetches by
 * a numeric id appended to the path, the other by a type field in the body. Neither checks the
 * session id first, so the request goes out even when it is empty.
 */
package com.jm.fyy.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.ContentCloudApi;

import java.util.HashMap;
import java.util.Map;

public class ContentHttpTool extends BaseHttpTool {
    private static ContentHttpTool contentHttpTool;

    public static ContentHttpTool getInstance(HttpTool request) {
        if (contentHttpTool == null) {
            contentHttpTool = new ContentHttpTool(request);
        }
        return contentHttpTool;
    }

    private ContentHttpTool(HttpTool request) {
        super(request);
    }


    public void httpContentGet(String sessionId, int id, ResultListener listener) {
        HashMap<String, String> params = new HashMap<>();
        // The id becomes a path segment, e.g. id 7 yields contentGet + "/7", and the body map
        // stays empty.
        httpTool.httpLoadPostJsonToken(ContentCloudApi.contentGet + "/" + id, sessionId, params, listener);

    }

    public void httpCjContentGet(String sessionId, long type, ResultListener listener) {
        Map<String, String> params = new HashMap<>();
        // type is a long sent as decimal text, e.g. 3 becomes "3".
        params.put("type", String.valueOf(type));
        httpTool.httpLoadPostJsonToken(ContentCloudApi.ChouJGet, sessionId, params, listener);
    }

}
