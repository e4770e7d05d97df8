/*
 * Last step of password recovery. actionStart receives the phone and verification code, the two
 * password fields are checked, and then the phone, new password and code are sent through the user
 * HTTP tool. On a normal result the screen shows the server's desc text, posts FIND_PSW_SUCCESS
 * and closes.
 */
package com.jm.fyy.ui.login.act;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.widget.ClearEditText;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 找回密码: 验证码通过后设置新密码
 */
public class IDFindPswAct extends MyTitleBarActivity {
    @BindView(R.id.edit_psw)
    ClearEditText editPsw;
    @BindView(R.id.edit_psw2)
    ClearEditText editPsw2;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private String phone;
    private String code;

    public static void actionStart(Context context, String phone, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        IntentUtil.intentToActivity(context, IDFindPswAct.class, bundle);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_id_find_psw;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "设置新密码");
        setStatusBarBlackFont();
    }

    @Override
    protected void initData(Bundle bundle) {
        // The keys match the ones written in actionStart.
        phone = bundle.getString("phone");
        code = bundle.getString("code");
    }

    @Override
    public void initViewAndUtil() {
    }

    @Override
    public void initNetLink() {
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // If the check fails, nothing is sent.
        if (!EditUtil.checkSamePsw(this, editPsw, editPsw2, 6)) {
            return;
        }
        // The password comes from the first field; the second field is used only in the match
        // check.
        HttpCenter.getInstance(this).getUserHttpTool().httpFindPsw(phone, EditUtil.getEditString(editPsw), code,
                new LoadingErrorResultListener(this) {
                    @Override
                    public void normal(int resultCode, JSONObject resultJsonObj, Object... args) {
                        showToast(resultJsonObj.optString("desc"));
                        // The event is posted before finish, so listeners hear of the success as
                        // this screen closes.
                        postEvent(MessageEvent.FIND_PSW_SUCCESS);
                        finish();
                    }
                });
    }
}
