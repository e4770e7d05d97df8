/*
 * Wraps the advert HTTP tool so screens can fetch the advert list, the home-page adverts and
 * broadcast data, and send broadcasts, each keyed by the current session id. Each method gets the
 * shared HttpCenter for the context, calls one advert-tool request and passes an anonymous
 * LoadingErrorResultListener whose normal callback turns the response's "data" field into beans or
 * hands over the raw JSON. Results reach the caller only through RequestCallBack and only when
 * that callback is non-null.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.AdvertBean;
import com.jm.fyy.bean.BroadCastBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds no state of its own; context, session id and showDesc all come from XPBaseUtil, so one
 * instance can issue any number of requests.
 */
public class AdvertUtil extends XPBaseUtil {
    public AdvertUtil(Context context) {
        super(context);
    }

    /**
     * 功能描述 : 获取广告信息集合
     */
    public void httpNewsDetail(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getAdvertHttpTool()
                .httpAdvertList(getSessionId(), new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // optJSONArray yields null when "data" is missing or not an array, and the
                        // success call below is skipped whenever the converted list is null, so
                        // the caller then hears nothing.
                        List<AdvertBean> advertBeans =
                                GsonUtil.gsonToList(jsonObject.optJSONArray("data"), AdvertBean.class);
                        if (advertBeans != null && requestCallBack != null)
                            requestCallBack.success(advertBeans);
                    }
                });
    }

    /**
     * 功能描述 : 获取首页广告信息集合
     */
    public void httpMainData(final RequestCallBack requestCallBack) {
        // Same flow as httpNewsDetail, but through httpAdverthome, so the home screen gets its own
        // advert list.
        HttpCenter.getInstance(getContext())
                .getAdvertHttpTool()
                .httpAdverthome(getSessionId(), new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        List<AdvertBean> advertBeans =
                                GsonUtil.gsonToList(jsonObject.optJSONArray("data"), AdvertBean.class);
                        if (advertBeans != null && requestCallBack != null)
                            requestCallBack.success(advertBeans);
                    }
                });
    }


    /**
     * 功能描述 : 获取广播信息
     */
    public void httpBroadData(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getAdvertHttpTool()
                .httpBroadData(getSessionId(), new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // Broadcast data arrives as a single object under "data", not an array, so
                        // it becomes one BroadCastBean.
                        BroadCastBean data = GsonUtil.gsonToBean(jsonObject.optJSONObject("data"), BroadCastBean.class);
                        if (data != null && requestCallBack != null)
                            requestCallBack.success(data);
                    }
                });
    }

    /**
     * 发送广播
     * @param title
     * @param content
     * @param requestCallBack
     */
    public void httpSendBroadData(String title,String content, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getAdvertHttpTool()
                .httpSendBroadData(getSessionId(),title,content, new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // showDesc sees the response before the caller does, and success gets the
                        // raw JSONObject rather than a bean, so the caller reads any fields it
                        // needs.
                        showDesc(jsonObject);
                        if (requestCallBack != null)
                            requestCallBack.success(jsonObject);
                    }

                    @Override
                    public void error(int code, JSONObject jsonObject, Object[] objects) {
                        super.error(code, jsonObject, objects);
                        // Forwards the failure only when the body's "code" is not 1; optInt gives
                        // 0 for a missing code, so {"code":0} or {} reaches requestCallBack.error
                        // while {"code":1} stops here after super.error.
                        if (jsonObject.optInt("code")!=1&&requestCallBack != null)
                            requestCallBack.error(jsonObject);
                    }
                });
    }

    /**
     * 功能描述 : 发送广播内容
     */
    public void SendBroadData(String content,final RequestCallBack requestCallBack) {
        // Sends only content, with no title, through the tool's SendBroadData; it has no error
        // override, so failures are left to the base listener.
        HttpCenter.getInstance(getContext())
                .getAdvertHttpTool()
                .SendBroadData(getSessionId(),content,new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        showDesc(jsonObject);
                        if (requestCallBack != null)
                            requestCallBack.success(jsonObject);
                    }
                });
    }
}
