/*
 * Wraps the recharge endpoints: creating an order for a pay type and item id, and loading two
 * lists that GsonUtil parses into RechargeInfoBean or InterchangeBean items. Every request passes
 * getSessionId() and uses LoadingErrorResultListener, and the callback is told only about success.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.InterchangeBean;
import com.jm.fyy.bean.RechargeInfoBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeUtil extends XPBaseUtil {

    public RechargeUtil(Context context) {
        super(context);
    }

    /**
     * The full response JSON goes to success unchanged, so callers read any order fields from it
     * themselves.
     */
    public void httpRechargeCreate(int payType, int id,RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRechargeHttpTool().httpRechargeCreate(getSessionId(),payType,id,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int reqid, JSONObject data, Object... object) {
                if (requestCallBack!=null) {
                    requestCallBack.success(data);
                }
            }
        });
    }

    public void httpRechargeListRecharge(int showStyle, final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRechargeHttpTool().httpRechargeListRecharge(getSessionId(),showStyle,new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int reqid, JSONObject jsonObject, Object... object) {
                // The list sits two levels deep, at data.data. A missing outer "data" object
                // returns without a callback, and a null parse result is dropped the same way.
                JSONObject data = jsonObject.optJSONObject("data");
                if(data==null){
                    return;
                }
                JSONArray arr = data.optJSONArray("data");
                List<RechargeInfoBean> rechargeInfoBeans = GsonUtil.gsonToList(arr,RechargeInfoBean.class);
                if(rechargeInfoBeans!=null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(rechargeInfoBeans);
                    }
                }
            }
        });
    }

    public void httpRechargeList(final RequestCallBack requestCallBack){
        HttpCenter.getInstance(getContext()).getRechargeHttpTool().httpRechargeList(getSessionId(),new LoadingErrorResultListener(getContext()){
            @Override
            public void normal(int reqid, JSONObject jsonObject, Object... object) {
                // Here the array is read from data.list instead and parsed into InterchangeBean
                // items. Success fires only with a non-null list.
                JSONArray data = jsonObject.optJSONObject("data").optJSONArray("list");
                List<InterchangeBean> interchangeBeans = GsonUtil.gsonToList(data,InterchangeBean.class);
                if(interchangeBeans!=null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(interchangeBeans);
                    }
                }
            }
        });
    }
}
