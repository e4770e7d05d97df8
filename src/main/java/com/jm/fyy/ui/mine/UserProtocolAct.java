/*
 * Shows the user agreement screen. The layout, a back-enabled title and black status bar text are
 * its only setup, and actionStart opens it with an empty bundle since it reads no extras.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;

import com.jm.api.util.IntentUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;

/**
 * 用户协议
 */
public class UserProtocolAct extends MyTitleBarActivity{
  @Override
  public void initNetLink() {

  }

  @Override
  public void initViewAndUtil() {

  }

  @Override
  protected void initTitle() {
    setTitle(true, "用户协议");
    setStatusBarBlackFont();
  }

  @Override
  protected int layoutResID() {
    return R.layout.activity_user_protocol;
  }

  public static void actionStart(Context context) {
    // The bundle stays empty because this screen reads no values from it.
    Bundle bundle = new Bundle();
    IntentUtil.intentToActivity(context, UserProtocolAct.class, bundle);
  }
}
