/*
 * Wires the setting view in a GuideFgm layout to the fragment's onViewClicked through a debounced
 * listener. unbind later detaches that listener, so neither the fragment nor the view is still
 * referenced.
 */
package com.jm.fyy.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class GuideFgm_ViewBinding implements Unbinder {
  private GuideFgm target;

  private View tvSettingView;

  public GuideFgm_ViewBinding(final GuideFgm target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind nulls target, so a second call throws instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
