/*
 * Submits a suggestion once checkSessionIdNull lets the call through. Content and contact are
 * posted as JSON via HttpTool's token method, with the session id passed separately. One lazily
 * created instance keeps the HttpTool from its first getInstance call.
 */
package com.jm.fyy.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.SuggestCloudApi;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 建议相关请求
 **/
public class SuggestHttpTool extends BaseHttpTool {

    private static SuggestHttpTool suggestHttpTool;

    private SuggestHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    public static SuggestHttpTool getInstance(HttpTool httpTool){
        if(suggestHttpTool==null){
            suggestHttpTool=new SuggestHttpTool(httpTool);
        }
        return suggestHttpTool;
    }

    /**
     * 提交建议
     * sessionId
     * content
     * contact
     * listener
     */
    public void httpSuggestSave(String sessionId, String content, String contact, ResultListener listener) {
        // On a true result nothing is sent and the listener is not called from here.
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Both values are stored as given, so a null content or contact stays null in the map.
        paramsMap.put("content", content);
        paramsMap.put("contact", contact);
        httpTool.httpLoadPostJsonToken(SuggestCloudApi.SUGGEST_SAVE, sessionId, paramsMap, listener);

    }
}
