/*
 * Handles cash withdrawal requests. Cash info and the withdrawal page are read with token GETs and
 * empty maps. Binding an external account and applying for a withdrawal are JSON POSTs. Each
 * method drops the call on an empty session id, then fills a string map from its typed arguments,
 * converting numbers with String.valueOf. The instance is a lazily created singleton bound to the
 * first HttpTool given.
 */
package com.jm.fyy.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.CashCloudApi;

import java.util.HashMap;
import java.util.Map;

public class CashHttpTool extends BaseHttpTool {
    private static CashHttpTool cashHttpTool;

    public static CashHttpTool getInstance(HttpTool request) {
        if (cashHttpTool == null) {
            cashHttpTool = new CashHttpTool(request);
        }
        return cashHttpTool;
    }

    private CashHttpTool(HttpTool request) {
        super(request);
    }


    public void httpShopCashGetCashInfo(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadGetToken(CashCloudApi.shopCashGetCashInfo, sessionId, params, listener);
    }


    public void httpShopCashBindOther(String sessionId, int type, String realName, String otherAccount, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("realName", realName);
        params.put("otherAccount", otherAccount);
        // type is an int, so it is sent as its decimal text, e.g. 2 becomes "2".
        params.put("type", String.valueOf(type));
        httpTool.httpLoadPostJsonToken(CashCloudApi.shopCashBindOther, sessionId, params, listener);
    }

    public void httpShopCashApply(String sessionId, long bindId, int mobileType, long count, String password, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        Map<String, String> params = new HashMap<>();
        // checkSessionIdNull has already returned for an empty id, so this test always passes. The
        // session id therefore goes both into the body and in as the separate token argument.
        if (!TextUtils.isEmpty(sessionId))
            params.put("sessionId", sessionId);
        params.put("bindId", String.valueOf(bindId));
        params.put("mobileType", String.valueOf(mobileType));
        // count is a long sent as decimal text, e.g. 500 becomes "500"; bindId and mobileType are
        // converted the same way.
        params.put("count", String.valueOf(count));
        // A null password is sent as the literal text "null".
        params.put("password", String.valueOf(password));
        httpTool.httpLoadPostJsonToken(CashCloudApi.shopCashApply, sessionId, params, listener);
    }


    public void httpShopCashPage(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) return;
        HashMap<String, String> params = new HashMap<>();
        httpTool.httpLoadGetToken(CashCloudApi.shopCashPage, sessionId, params, listener);
    }


}
