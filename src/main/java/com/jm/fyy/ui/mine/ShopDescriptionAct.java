/*
 * Static screen titled "商场说明" that uses the protocol layout, needs no setup and fetches nothing.
 * actionStart opens it with an empty bundle.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;

import com.jm.api.util.IntentUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;

/**
 * describe : 商场说明页面
 */

public class ShopDescriptionAct extends MyTitleBarActivity{

    @Override
    protected int layoutResID() {
        return R.layout.activity_user_protocol;
    }

    @Override
    public void initViewAndUtil() {

    }

    @Override
    protected void initTitle() {
        setTitle(true,"商场说明");
        setStatusBarBlackFont();
    }

    public static void  actionStart(Context context){
        IntentUtil.intentToActivity(context, ShopDescriptionAct.class, new Bundle());
    }

    @Override
    public void initNetLink() {

    }
}
