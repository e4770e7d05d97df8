/*
 * Adds users to, removes them from and pages the session user's blacklist through the black HTTP
 * tool. Each method sends one request with the session id and a listener whose normal callback
 * forwards to a non-null RequestCallBack. The add and remove calls pass the raw JSON response, and
 * the page call passes a list of BlackBean.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.BlackBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import java.util.List;

import org.json.JSONObject;

public class BlackUtil extends XPBaseUtil {
    public BlackUtil(Context context) {
        super(context);
    }

    /**
     * 名称 : 添加黑名单
     */
    public void httpBlackSave(String pageIndex, String blackUserId, final RequestCallBack requestCallBack) {
        // On success the raw response goes straight to the caller without showDesc, unlike
        // httpBlackDelete.
        HttpCenter.getInstance(getContext())
                .getBlackHttpTool()
                .httpBlackSave(getSessionId(), pageIndex, blackUserId, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        if (requestCallBack != null)
                            requestCallBack.success(jsonObject);
                    }
                });
    }

    /**
     * 名称 : 移除黑名单
     */
    public void httpBlackDelete(String pageIndex, String blackUserId, final RequestCallBack requestCallBack) {
        // blackUserId is passed before pageIndex here, the reverse of this method's own parameter
        // order and of the httpBlackSave call; the tool's signature decides which request field
        // gets which value.
        HttpCenter.getInstance(getContext())
                .getBlackHttpTool()
                .httpBlackDelete(getSessionId(), blackUserId, pageIndex, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        showDesc(jsonObject);
                        if (requestCallBack != null)
                            requestCallBack.success(jsonObject);
                    }
                });
    }


    /**
     * 黑名单列表
     *
     * @param requestCallBack
     */
    public void httpBlackPage(String pageIndex, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getBlackHttpTool()
                .httpBlackPage(getSessionId(), pageIndex, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // The list sits one level deeper than in the advert calls, at data.black,
                        // e.g. {"data":{"black":[...]}}, and each entry becomes a BlackBean.
                        List<BlackBean> data = GsonUtil.gsonToList(jsonObject.optJSONObject("data").optJSONArray("black"), BlackBean.class);
                        if (data != null && requestCallBack != null)
                            requestCallBack.success(data);
                    }
                });
    }
}
