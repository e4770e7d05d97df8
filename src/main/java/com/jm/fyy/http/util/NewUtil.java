/*
 * Fetches and claims the new-user package through the new HTTP tool, forwarding results to a
 * RequestCallBack.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.NewPackageBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import org.json.JSONObject;

public class NewUtil extends XPBaseUtil {


    public NewUtil(Context context) {
        super(context);
    }


    /**
     * 请求新手礼包
     */
    public void httpGetNewPackage(final RequestCallBack requestCallBack) {
        // One reply can trigger both callbacks. success fires for any non-null parsed bean, and
        // then, separately, error fires when the description equals one exact server message. In
        // that case error receives the bean, possibly null, rather than the JSON.
        HttpCenter.getInstance(getContext()).getNewHttpTool().httpNewPackageGetNewPackage(getSessionIdText(), new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                final NewPackageBean newPackageBean =  GsonUtil.gsonToBean(object.optJSONObject("data"), NewPackageBean.class);
                if (newPackageBean != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(newPackageBean);
                    }
                }
                String descEx = getDesc(object);
                if (descEx.equals("已超过三天，无新手礼包")){
                    if (requestCallBack != null) {
                        requestCallBack.error(newPackageBean);
                    }
                }

            }
        });
    }


    /**
     * 领取新手礼包
     */
    public void httpAcceptNewPackage(int status,final RequestCallBack requestCallBack) {
        // status is forwarded unchanged. Errors reach the callback after the base handling, but
        // fail is not overridden, so network failures stay with the base listener.
        HttpCenter.getInstance(getContext()).getNewHttpTool().httpNewPackageAcceptNewPackage(getSessionId(), status, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                if (requestCallBack != null) {
                    requestCallBack.success(object);
                }
            }

            @Override
            public void error(int code, JSONObject object, Object... args) {
                super.error(code, object, args);
                if (requestCallBack != null) {
                    requestCallBack.error(object);
                }
            }
        });
    }

}
