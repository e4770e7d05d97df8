/*
 * Asks for the newest Android app version with a token GET that carries no parameters. The call
 * goes through a lazily created shared instance holding the first HttpTool it receives.
 */
package com.jm.fyy.http.tool;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.VersionCloudApi;

import java.util.HashMap;

public class VersionHttpTool extends BaseHttpTool{

    private static VersionHttpTool versionHttpTool;

    private VersionHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    public static VersionHttpTool getInstance(HttpTool httpTool){
        if(versionHttpTool==null){
            versionHttpTool=new VersionHttpTool(httpTool);
        }
        return versionHttpTool;
    }

    /**
     * 获取最新的安卓的app版本
     * sessionId
     * listener
     */
    public void httpAppVersionGetNewAndroid(String sessionId, ResultListener listener) {
        // A true result from checkSessionIdNull skips the request entirely, so no listener
        // callback comes from this method.
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        httpTool.httpLoadGetToken(VersionCloudApi.appVersionGetNewAndroid, sessionId, paramsMap, listener);

    }
}
