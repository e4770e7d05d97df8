/*
 * Binds the WebView field of AdvWebAct by id and clears it again on unbind. The one-argument
 * constructor searches the activity's decor view. findRequiredViewAsType fails if the id is
 * missing or the view is not a WebView.
 */
package com.jm.fyy.ui.main.act;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.tencent.smtt.sdk.WebView;

public class AdvWebAct_ViewBinding implements Unbinder {
  private AdvWebAct target;

  @UiThread
  public AdvWebAct_ViewBinding(AdvWebAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvWebAct_ViewBinding(AdvWebAct target, View source) {
    this.target = target;

    target.x5_webView = Utils.findRequiredViewAsType(source, R.id.x5_webView, "field 'x5_webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AdvWebAct target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5_webView = null;
  }
}
