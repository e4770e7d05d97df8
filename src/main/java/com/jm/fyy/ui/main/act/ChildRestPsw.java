/*
 * Shows the layout activity_child_reset_psw under the title "忘记密码". It is opened from the reset
 * link on ChildClosedAct, and it loads no data and handles no input.
 */
package com.jm.fyy.ui.main.act;

import android.content.Context;

import com.jm.api.util.IntentUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;

/**
 * 类描述：  忘记密码
 */
public class ChildRestPsw extends MyTitleBarActivity {

    @Override
    protected void initTitle() {
        setTitle(true,"忘记密码");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {

    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_child_reset_psw;
    }

    /**
     * @param cxt 当前的上下文
     */
    public static void actionStart(Context cxt) {
        // No extras are passed, since the screen reads nothing from its intent.
        IntentUtil.intentToActivity(cxt, ChildRestPsw.class);
    }
}
