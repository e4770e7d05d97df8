/*
 * Drives the change-phone form. It requests an SMS code for a new number through an XPLoginUtil,
 * which is also given the code button, and submits the number with the code. On success it stores
 * the new phone in the login info, posts BIND_MOBILE_SUCCESS and finishes.
 */
package com.jm.fyy.ui.setting.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.ui.login.util.XPLoginUtil;
import com.jm.fyy.utils.xp.XPBaseUtil;

import org.json.JSONObject;

/**
 * 换绑手机号: 新手机号发验证码(按钮倒计时), 手机号 + 验证码提交
 */
public class XPBindMobileUtil extends XPBaseUtil {
    /**
     * One instance per object, so closeRequestCode acts on the same helper that requestCode used.
     */
    private final XPLoginUtil xpLoginUtil;

    public XPBindMobileUtil(Context context) {
        super(context);
        xpLoginUtil = new XPLoginUtil(context);
    }

    public void requestCode(EditText editMobile, TextView tvCode) {
        String mobile = EditUtil.getEditString(editMobile);
        // An invalid number gets a toast and no request.
        if (!StringUtil.isMobile(mobile)) {
            showToast("请输入正确的手机号码");
            return;
        }
        // The SET_NEW_PHONE type marks the code as being for the new number.
        xpLoginUtil.httpGetCode(mobile, CodeAct.SET_NEW_PHONE, tvCode);
    }

    public void closeRequestCode() {
        xpLoginUtil.closeReciprocal();
    }

    public void bindMobile(String sessionId, EditText editMobile, EditText editCode) {
        // A null result ends the call with no request. Otherwise index 0 is the mobile and index 1
        // the code, in the order the views are passed.
        final String[] strings = EditUtil.getEditsStringAutoTip(getContext(), editMobile, editCode);
        if (strings == null) {
            return;
        }
        HttpCenter.getInstance(getContext()).getUserHttpTool().httpBindMobile(sessionId, strings[0], strings[1],
                new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject resultJsonObj, Object... args) {
                        showDesc(resultJsonObj);
                        // The phone is saved locally only after the server accepts it; strings is
                        // final so the callback can read it.
                        LoginUserInfoBean.getInstance().setPhone(strings[0]);
                        // BindMobileSuccessAct listens for this event and finishes itself.
                        postEvent(MessageEvent.BIND_MOBILE_SUCCESS);
                        finish();
                    }
                });
    }
}
