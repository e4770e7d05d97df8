/*
 * Splash screen with a three-second countdown on the skip label, driven by a Runnable that
 * myHandler reposts every second. Reaching zero or tapping skip goes through onViewClicked. That
 * method cancels the countdown, opens the login screen when no token is saved and the main screen
 * otherwise, then finishes.
 */
package com.jm.fyy.ui.login.act;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.change.DataConfig;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 启动页: 广告图和倒计时, 点击跳过; 之后进入登录页, 已登录则进入主页
 */
public class AdvertisingAct extends MyTitleBarActivity {
    private static final int SECONDS = 3;
    @BindView(R.id.img_bg)
    ImageView imageView;
    @BindView(R.id.tv_over)
    TextView tvNum;
    private int count = SECONDS;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Starting from 3, the label shows "跳过 2" after one second and "跳过 1" after two, and
            // after three seconds count hits 0 and the screen leaves.
            if (--count <= 0) {
                onViewClicked();
            } else {
                tvNum.setText("跳过 " + count);
                myHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int layoutResID() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        hideStatusBar();
    }

    @Override
    public void initViewAndUtil() {
        tvNum.setText("跳过 " + count);
        myHandler.postDelayed(tick, 1000);
    }

    @Override
    public void initNetLink() {
    }

    @OnClick(R.id.tv_over)
    public void onViewClicked() {
        // Removing the pending tick stops a tap from leaving a queued run that would call this
        // method again after finish.
        myHandler.removeCallbacks(tick);
        // A null or empty token counts as logged out.
        if (TextUtils.isEmpty(LoginUserInfoBean.getInstance().getToken())) {
            startActivity(new Intent(this, DataConfig.LOGIN_CLASS));
        } else {
            DataConfig.turnToMain(this);
        }
        finish();
    }
}
