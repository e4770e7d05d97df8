/*
 * Handles cash-out: reading the user's cash info, binding a third-party payout account, applying
 * for an exchange and paging exchange records, each as one cash-tool request whose listener
 * forwards a bean or the raw response to a RequestCallBack. It also drives third-party
 * authorization through OtherLoginUtil and the Umeng listener held in umAuthListener. A completed
 * QQ, WeChat or Sina authorization has its id and screen name pulled from the result map and
 * posted as a REQUEST_WECHAT_OPEN_ID event, while an error or cancel only shows a toast.
 * otherTypeLogin casts the context to Activity, so that path needs an Activity-built helper.
 */
package com.jm.fyy.http.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.CashBean;
import com.jm.fyy.bean.InterchangeBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.OtherLoginUtil;
import com.jm.fyy.utils.xp.XPBaseUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CashUtil extends XPBaseUtil {

    /**
     * Type codes that the authorization listener hands to httpAuthorizeBind, one for each platform
     * branch in onComplete.
     */
    private final int WE_CHAT = 0;
    private final int SINA = 2;
    private final int QQ = 1;

    public CashUtil(Context context) {
        super(context);
    }

    /**
     * 功能描述 : 获取信息
     */
    public void httpShopCashGetCashInfo(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getCashHttpTool()
                .httpShopCashGetCashInfo(getSessionId(), new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        CashBean data = GsonUtil.gsonToBean(jsonObject.optJSONObject("data"), CashBean.class);
                        if (data != null && requestCallBack != null)
                            requestCallBack.success(data);
                    }
                });
    }

    /**
     * 功能描述 : 绑定其它平台
     */
    public void httpShopCashBindOther(int type, String pageIndex, String cashAccount, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getCashHttpTool()
                .httpShopCashBindOther(getSessionId(), type, pageIndex, cashAccount, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // showDesc runs before the raw response reaches the caller, so success
                        // here means normal handling was reached, not that a bean was parsed.
                        showDesc(jsonObject);
                        if (requestCallBack != null)
                            requestCallBack.success(jsonObject);
                    }
                });
    }

    /**
     * 功能描述 : 申请兑换
     * cashId	    现金id
     * type	        类型
     * num	        兑换现金数
     */
    public void httpShopCashApply(long cashId, int type, long num, String pageIndex, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getCashHttpTool()
                .httpShopCashApply(getSessionId(), cashId, type, num, pageIndex, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        showDesc(jsonObject);
                        if (requestCallBack != null)
                            requestCallBack.success(jsonObject);
                    }
                });
    }

    /**
     * 功能描述 : 获取兑换分页
     */
    public void httpShopCashPage(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getCashHttpTool()
                .httpShopCashPage(getSessionId(), new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // The page is nested with the list at data.data, e.g.
                        // {"data":{"data":[...]}}; a missing outer object returns early and the
                        // caller gets no callback at all.
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        if (dataObject == null)
                            return;
                        List<InterchangeBean> data = GsonUtil.gsonToList(dataObject.optJSONArray("data"), InterchangeBean.class);
                        if (data != null && requestCallBack != null)
                            requestCallBack.success(data);
                    }
                });
    }


    /********************************    友盟授权    ********************************/


    /**
     * 平台授权登录
     */
    public void otherTypeLogin(SHARE_MEDIA share_media) {
        // The cast throws ClassCastException when the helper was built with a non-Activity
        // context. The outcome arrives later on umAuthListener, not through a RequestCallBack.
        OtherLoginUtil.login((Activity) getContext(), share_media, umAuthListener);
    }

    /**
     * Built once with the helper and reused for every otherTypeLogin call; its callbacks only show
     * toasts or post an event and never touch a RequestCallBack.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The three platform checks are separate ifs, but any given share_media matches at
            // most one. QQ and WeChat need a non-empty openid, while the Sina branch uses uid as
            // the id instead.
            if (share_media.equals(SHARE_MEDIA.QQ)) {
                String openid = map.get("openid");
                String profile_image_url = map.get("profile_image_url");//用户头像
                String screen_name = map.get("screen_name");// 用户名称
                if (TextUtils.isEmpty(openid)) {
                    showToast("授权失败，请稍后再试");
                } else {
                    httpAuthorizeBind(openid, profile_image_url, screen_name, QQ);
                }
            }
            if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                String unionid = map.get("uid");
                String openid = map.get("openid");//OpenID
                String profile_image_url = map.get("profile_image_url");//用户头像
                String screen_name = map.get("screen_name");// 用户名称
                if (TextUtils.isEmpty(openid)) {
                    showToast("授权失败，请稍后再试");
                } else {
                    httpAuthorizeBind(openid, profile_image_url, screen_name, WE_CHAT);
                }
            }
            if (share_media.equals(SHARE_MEDIA.SINA)) {
                String unionid = map.get("uid");
                String profile_image_url = map.get("avatar_large");//用户头像
                String screen_name = map.get("screen_name");// 用户名称
                if (TextUtils.isEmpty(unionid)) {
                    showToast("授权失败，请稍后再试");
                } else {
                    httpAuthorizeBind(unionid, profile_image_url, screen_name, SINA);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showToast("取消授权");
        }
    };

    /**
     * 开发平台授权绑定
     *
     * @param opendId      授权id
     * @param portraitPath 头像
     * @param userName     用户昵称
     * @param type         类型 0.微信 1.QQ 2.微博
     */

    private void httpAuthorizeBind(String opendId, String portraitPath, String userName, int type) {
        // Only the id and user name travel in the event, and the same REQUEST_WECHAT_OPEN_ID event
        // is posted for QQ and Sina too, so subscribers cannot tell the platform from the event
        // alone.
        postEvent(MessageEvent.REQUEST_WECHAT_OPEN_ID, opendId, userName);
    }
}
