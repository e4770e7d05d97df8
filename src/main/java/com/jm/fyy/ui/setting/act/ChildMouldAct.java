/*
 * Shows whether youth mode is on for the signed-in account and offers one button to change it. The
 * state comes from the account-detail request: modeIsSign equal to 1 means on, and any other value
 * means off. The button opens the closing screen when the mode is on and the password-setting
 * screen when it is off. A REFRESH_CHILD_MOULD event repeats the request, so the labels follow
 * changes made on those screens.
 */
package com.jm.fyy.ui.setting.act;

import android.content.Context;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.bean.UserDetailBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.main.act.ChildClosedAct;
import com.jm.fyy.ui.main.act.ChildPswAct;

/**
 * 青少年模式：显示是否已开启（账号详情 modeIsSign），未开启 → ChildPswAct 设密码开启，已开启 → ChildClosedAct 输密码关闭
 */
public class ChildMouldAct extends MyTitleBarActivity {
    private TextView tvState;
    private TextView tvOpen;
    /**
     * False until the request succeeds, so a tap before then opens the password-setting screen.
     */
    private boolean isOpen;

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ChildMouldAct.class);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_child_mould;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "青少年模式");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        tvState = findViewById(R.id.tv_state);
        tvOpen = findViewById(R.id.tv_open);
        tvOpen.setOnClickListener(v -> {
            if (isOpen) {
                ChildClosedAct.actionStart(getActivity());
            } else {
                ChildPswAct.actionStart(getActivity());
            }
        });
    }

    @Override
    public void initNetLink() {
        new UserUtil(getActivity()).requestGetAccountInfo(LoginUserInfoBean.getInstance().getAccountId(), new RequestCallBack() {
            @Override
            public void success(Object o) {
                // Example: 1 gives the "on" texts; 0 or 2 gives the "off" texts.
                isOpen = ((UserDetailBean) o).getModeIsSign() == 1;
                tvState.setText(isOpen ? "青少年模式已开启" : "青少年模式未开启");
                tvOpen.setText(isOpen ? "关闭青少年模式" : "开启青少年模式");
            }
        });
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.REFRESH_CHILD_MOULD) {
            // Re-runs the same account-detail request, which rewrites both labels and isOpen.
            initNetLink();
        }
    }
}
