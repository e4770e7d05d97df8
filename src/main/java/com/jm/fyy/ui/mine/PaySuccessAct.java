/*
 * Static confirmation screen shown after a top-up; it only sets its layout and a back-enabled
 * title, and binds no views and makes no requests.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;

import com.jm.api.util.IntentUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;

/**
 * 文件描述：充值成功
 */
public class PaySuccessAct extends MyTitleBarActivity {
    @Override
    protected int layoutResID() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initViewAndUtil() {

    }

    @Override
    protected void initTitle() {
        setTitle(true, "充值金币");
        setStatusBarBlackFont();
    }

    @Override
    public void initNetLink() {

    }

    /**
     * 启动页面
     */
    public static void actionStart(Context context) {
        // An empty Bundle is passed, so the screen gets no payment details from its caller.
        Bundle args = new Bundle();
        IntentUtil.intentToActivity(context, PaySuccessAct.class, args);
    }
}
