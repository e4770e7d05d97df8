/*
 * Sends four password requests through the user HTTP tool with the current session id: set the
 * login password by SMS code, change it with the old password, and the same two for the withdrawal
 * password. Each call wraps its callback in the same listener, which shows the server's
 * description and passes the raw result JSON to success.
 */
package com.jm.fyy.ui.setting.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.http.tool.UserHttpTool;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import org.json.JSONObject;

/**
 * 设置/修改登录密码与提现(支付)密码
 */
public class XPAlterPswUtil extends XPBaseUtil {

    public XPAlterPswUtil(Context context) {
        super(context);
    }

    /**
     * Looked up again on every call rather than kept in a field.
     */
    private UserHttpTool userHttpTool() {
        return HttpCenter.getInstance(getContext()).getUserHttpTool();
    }

    private LoadingErrorResultListener listener(final RequestCallBack requestCallBack) {
        return new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                // Only normal is overridden, so requestCallBack hears only about success; other
                // outcomes stay with LoadingErrorResultListener.
                showDesc(resultJsonObj);
                requestCallBack.success(resultJsonObj);
            }
        };
    }

    /**
     * 短信验证码设置登录密码
     */
    public void httpAlterPsw(String code, String psw, RequestCallBack requestCallBack) {
        userHttpTool().httpAlterPsw(getSessionId(), code, psw, listener(requestCallBack));
    }

    /**
     * 旧密码修改登录密码
     */
    public void httpSubmitData(String oldPsw, String psw, RequestCallBack requestCallBack) {
        // Unlike httpAlterPsw, this authorises with the old password instead of an SMS code.
        userHttpTool().httpSubmitData(getSessionId(), oldPsw, psw, listener(requestCallBack));
    }

    /**
     * 短信验证码设置提现密码
     */
    public void httpPayPsw(String code, String psw, RequestCallBack requestCallBack) {
        userHttpTool().httpSetPayPwd(getSessionId(), code, psw, listener(requestCallBack));
    }

    /**
     * 旧密码修改提现密码
     */
    public void httpUpPayPsw(String oldPsw, String psw, RequestCallBack requestCallBack) {
        userHttpTool().httpUpdatePayPwd(getSessionId(), oldPsw, psw, listener(requestCallBack));
    }
}
