/*
 * Looks up the about screen's version text, app-name text and WebView by id and assigns them to
 * the activity's fields; unbind clears them again.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class AboutAppAct_ViewBinding implements Unbinder {
  private AboutAppAct target;

  @UiThread
  public AboutAppAct_ViewBinding(AboutAppAct target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppAct_ViewBinding(AboutAppAct target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvappname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tvappname'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutAppAct target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvappname = null;
    target.webView = null;
  }
}
