/*
 * Fills and clears HistoryUserFgm's bound view fields for ButterKnife, which creates it from
 * ButterKnife.bind and returns it as the Unbinder.
 */
package com.jm.fyy.ui.home.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryUserFgm_ViewBinding implements Unbinder {
  private HistoryUserFgm target;

  @UiThread
  public HistoryUserFgm_ViewBinding(HistoryUserFgm target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryUserFgm target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding keeps no reference to
    // the fragment.
    this.target = null;

    // After this the fragment sees null views, which its async callbacks check before updating the
    // UI.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}
