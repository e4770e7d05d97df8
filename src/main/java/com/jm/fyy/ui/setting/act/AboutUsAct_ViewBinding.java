/*
 * Wires the AboutUsAct layout to its activity: the constructor looks up the web view and the
 * version-check view inside a source view, and attaches a click listener to the version-check view
 * that calls the activity's onViewClicked. unbind reverses this and may be called only once.
 */
package com.jm.fyy.ui.setting.act;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class AboutUsAct_ViewBinding implements Unbinder {
  private AboutUsAct target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0904fd;

  public AboutUsAct_ViewBinding(AboutUsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsAct_ViewBinding(final AboutUsAct target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_check_version, "method 'onViewClicked'");
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutUsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
  }
}
