/*
 * Builds request parameters for the new-user gift package endpoints and hands them to the shared
 * HttpTool as form posts. A single lazily created instance keeps the HttpTool from its first
 * getInstance call. Each method fills a fresh string map and posts it to a NewCloudApi address
 * with the caller's listener.
 */
package com.jm.fyy.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.NewCloudApi;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 新人相关请求
 **/
public class NewHttpTool extends BaseHttpTool{

    private static NewHttpTool newHttpTool;

    private NewHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    /**
     * Only the first call's httpTool is stored; later arguments are ignored once the instance
     * exists.
     */
    public static NewHttpTool getInstance(HttpTool httpTool){
        if(newHttpTool==null){
            newHttpTool=new NewHttpTool(httpTool);
        }
        return newHttpTool;
    }

    /**
     * 获取新手礼包页面数据
     * sessionId
     * listener
     */
    public void httpNewPackageGetNewPackage(String sessionId, ResultListener listener) {
        // There is no session check here: a null or empty sessionId is left out and the page is
        // still requested.
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)){
            paramsMap.put("sessionId", sessionId);
        }
        httpTool.httpLoadPost(NewCloudApi.newPackageGetNewPackage, paramsMap, listener);
    }


    /**
     * 领取新手礼包（金额/天）
     * sessionId
     * day
     * listener
     */
    public void httpNewPackageAcceptNewPackage(String sessionId, int day, ResultListener listener) {
        // When checkSessionIdNull reports true the method returns before posting, so this call
        // never reaches the listener.
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(sessionId)){
            paramsMap.put("sessionId", sessionId);
        }
        paramsMap.put("day", String.valueOf(day));
        httpTool.httpLoadPost(NewCloudApi.newPackageAcceptNewPackage, paramsMap, listener);
    }
}
