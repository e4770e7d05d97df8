/*
 * Sends recharge requests: creating an order, paying an existing order again, and two list
 * queries. A lazily created shared instance keeps the first HttpTool it is given. Every method
 * stops early when checkSessionIdNull reports true. Create and the typed list post JSON with the
 * session id passed beside the map. The plain list uses a token GET with no parameters, while
 * pay-again puts sessionId into the form map itself.
 */
package com.jm.fyy.http.tool;

import android.text.TextUtils;

import com.jm.core.common.http.okhttp.ResultListener;
import com.jm.fyy.http.HttpTool;
import com.jm.fyy.http.api.RechargeCloudApi;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 充值相关请求
 **/
public class RechargeHttpTool extends BaseHttpTool {

    private static RechargeHttpTool rechargeHttpTool;

    private RechargeHttpTool(HttpTool httpTool) {
        super(httpTool);
    }

    public static RechargeHttpTool getInstance(HttpTool httpTool){
        if(rechargeHttpTool==null){
            rechargeHttpTool=new RechargeHttpTool(httpTool);
        }
        return rechargeHttpTool;
    }

    /**
     * 创建订单
     * sessionId
     * rechargeConfigId
     * payType
     * listener
     */
    public void httpRechargeCreate(String sessionId, int rechargeConfigId, int payType, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Ids go as decimal text, e.g. rechargeConfigId 5 with payType 1 sends "5" and "1".
        paramsMap.put("rechargeConfigId", String.valueOf(rechargeConfigId));
        paramsMap.put("payType", String.valueOf(payType));
        httpTool.httpLoadPostJsonToken(RechargeCloudApi.rechargeCreate, sessionId, paramsMap, listener);

    }

    /**
     * 充值订单重新支付
     * sessionId
     * orderNo
     * payType
     * listener
     */
    public void httpRechargePayAgain(String sessionId, String orderNo, long payType, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Unlike create, this endpoint receives the session id as a field inside the posted form
        // map.
        if (!TextUtils.isEmpty(sessionId)){
            paramsMap.put("sessionId", sessionId);
        }
        // orderNo is stored as given; a null value stays null in the HashMap.
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("payType", String.valueOf(payType));
        httpTool.httpLoadPost(RechargeCloudApi.rechargePayAgain, paramsMap, listener);

    }

    /**
     * 查询充值列表
     * sessionId
     * type
     * listener
     */
    public void httpRechargeListRecharge(String sessionId, int type, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // type is sent as text, e.g. 2 becomes "2", in a JSON post alongside the separate session
        // id.
        paramsMap.put("type", String.valueOf(type));
        httpTool.httpLoadPostJsonToken(RechargeCloudApi.rechargeListRecharge, sessionId, paramsMap, listener);

    }

    /**
     * 查询充值列表
     * sessionId
     * listener
     */
    public void httpRechargeList(String sessionId, ResultListener listener) {
        if (checkSessionIdNull(sessionId)) {
            return;
        }
        // No query parameters; the session id alone goes to the token GET.
        HashMap<String, String> paramsMap = new HashMap<>();
        httpTool.httpLoadGetToken(RechargeCloudApi.rechargeList, sessionId, paramsMap, listener);


    }

}
