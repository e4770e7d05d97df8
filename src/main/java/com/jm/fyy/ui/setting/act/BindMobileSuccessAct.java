/*
 * Reuses the phone-input screen it extends for entering a new number, launched with an int "index"
 * extra. It closes itself when BIND_MOBILE_SUCCESS arrives on the event bus.
 */
package com.jm.fyy.ui.setting.act;

import android.content.Context;
import android.os.Bundle;

import com.jm.api.util.IntentUtil;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.ui.login.act.IputPhoneAct;

/**
 * 旧手机号验证成功后输入新手机号, 下一步去验证码页(index 为 CodeAct.SET_NEW_PHONE);
 * 页面与绑定(IputPhoneAct_ViewBinding)沿用输入手机号页
 */
public class BindMobileSuccessAct extends IputPhoneAct {

    public static void actionStart(Context context, int index) {
        Bundle bundle = new Bundle();
        // The mode travels as the "index" int in the launch bundle.
        bundle.putInt("index", index);
        IntentUtil.intentToActivity(context, BindMobileSuccessAct.class, bundle);
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        // The parent handles the event first; this screen then finishes once the new number is
        // bound.
        if (messageEvent.getId() == MessageEvent.BIND_MOBILE_SUCCESS) {
            finish();
        }
    }
}
