/*
 * Collects a mobile number and passes it to CodeAct, together with the index received at launch.
 * The EditUtil callback enables next only for an 11-character entry, and the tap itself checks
 * StringUtil.isMobile before moving on. A LOGIN_SUCCESS or a FIND_PSW_SUCCESS event closes the
 * screen, which covers both flows the index selects.
 */
package com.jm.fyy.ui.login.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.widget.ClearEditText;

public class IputPhoneAct extends MyTitleBarActivity {
    ClearEditText editMobile;
    TextView tvNext;

    int index;//index=1 找回密码 index=3 手机号验证登录

    @Override
    protected int layoutResID() {
        return R.layout.activity_input_phone;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Read under the same "index" key that actionStart writes; the value is only forwarded to
        // CodeAct.
        index = bundle.getInt("index");
    }

    @Override
    protected void initTitle() {
        setTitle(true, "");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        initEditTextListener();
    }

    @Override
    public void initNetLink() {

    }

    private void initEditTextListener() {
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText editText) {
                tvNext.setEnabled(false);
            }

            @Override
            public void allFill() {
                // The length check is exact: a 10- or 12-character entry keeps next disabled.
                if (StringUtils.isEmpty(EditUtil.getEditString(editMobile)) || EditUtil.getEditString(editMobile).length() != 11) {
                    tvNext.setEnabled(false);
                } else {
                    tvNext.setEnabled(true);
                }
            }
        }, editMobile);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The button state only checks length, so the format is checked again here; a
                // failing number shows a toast and the user stays on this screen.
                if (StringUtil.isMobile(editMobile.getText().toString())) {
                    CodeAct.actionStart(getActivity(), editMobile.getText().toString(), index);
                } else {
                    showToast("请输入正确的手机号码");
                }
                break;
        }
    }

    public static void actionStart(Context mContext, int index) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initData.
        bundle.putInt("index", index);
        IntentUtil.intentToActivity(mContext, IputPhoneAct.class, bundle);
    }

    @Override
    public void onEventCallBack(MessageEvent mMessageEvent) {
        super.onEventCallBack(mMessageEvent);
        if (mMessageEvent.getId() == MessageEvent.LOGIN_SUCCESS) {
            finish();
        }
        if (mMessageEvent.getId() == MessageEvent.FIND_PSW_SUCCESS) {
            finish();
        }
    }
}
