/*
 * Submits a report in one JSON post. Once checkSessionIdNull allows it, the target id, type, text,
 * contact and image fields go into a string map, and the session id travels separately to
 * HttpTool. The shared instance is created on the first getInstance call and keeps that first
 * HttpTool.
 */
package com.jm.fyy.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.ReportCloudApi;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 举报相关请求
 **/
public class ReportHttpTool extends BaseHttpTool{

    private static ReportHttpTool reportHttpTool;

    private ReportHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    public static ReportHttpTool getInstance(HttpTool httpTool){
        if(reportHttpTool==null){
            reportHttpTool=new ReportHttpTool(httpTool);
        }
        return reportHttpTool;
    }


    /**
     * 提交举报
     * sessionId
     * images
     * contact
     * byId
     * type
     * content
     * listener
     */
    public void httpReportSave(String sessionId, String images, String contact, String byId, int type, String content, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // String.valueOf on a null byId yields the text "null"; content, contact and images are
        // stored as given, nulls included.
        paramsMap.put("byId", String.valueOf(byId));
        paramsMap.put("type", String.valueOf(type));
        paramsMap.put("content", content);
        paramsMap.put("contact", contact);
        paramsMap.put("images", images);
        httpTool.httpLoadPostJsonToken(ReportCloudApi.reportSave, sessionId, paramsMap, listener);

    }
}
