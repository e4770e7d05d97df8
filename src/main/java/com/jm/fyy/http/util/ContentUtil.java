/*
 * Fetches article content details by id through the content HTTP tool, turning the response's
 * "data" object into a ContentGetBean and passing it to the caller when both are non-null. Both
 * methods authenticate with getSessionIdText() rather than the getSessionId() that the other
 * helpers use.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.ContentGetBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import org.json.JSONObject;

public class ContentUtil extends XPBaseUtil {

    public ContentUtil(Context context) {
        super(context);
    }

    /**
     * 功能描述 : 根据文章id和鉴权 获取详情
     */
    public void httpContentGet(int contentId, final RequestCallBack requestCallBack) {
        // contentId is an int here but a long in httpCjContentGet, and the two calls go to
        // different tool endpoints.
        HttpCenter.getInstance(getContext())
                .getContentHttpTool()
                .httpContentGet(getSessionIdText(), contentId, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        ContentGetBean data = GsonUtil.gsonToBean(jsonObject.optJSONObject("data"), ContentGetBean.class);
                        if (data != null && requestCallBack != null)
                            requestCallBack.success(data);
                    }
                });
    }

    /**
     * 功能描述 : 获取内容详情（不显示加载框）
     */
    public void httpCjContentGet(long contentId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getContentHttpTool()
                .httpCjContentGet(getSessionIdText(), contentId, new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        ContentGetBean data = GsonUtil.gsonToBean(jsonObject.optJSONObject("data"), ContentGetBean.class);
                        if (data != null && requestCallBack != null)
                            requestCallBack.success(data);
                    }
                });
    }
}
