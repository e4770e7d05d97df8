/*
 * Shows the invite rules page. It reuses the user protocol layout, sets its own title and dark
 * status bar text, and does no view setup or network work. actionStart opens it with an empty
 * bundle.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;

import com.jm.api.util.IntentUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;

public class InviteProtocolAct extends MyTitleBarActivity {


    @Override
    protected int layoutResID() {
        return R.layout.activity_user_protocol;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "邀请规则");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, InviteProtocolAct.class, bundle);
    }


    @Override
    public void initViewAndUtil() {
    }

    @Override
    public void initNetLink() {
    }

}
