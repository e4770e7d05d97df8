/*
 * Binds the fragment's views: the constructor finds recyclerView and refreshLayout by id in the
 * source view and assigns them. unbind sets both fields and the target to null, so a second unbind
 * throws IllegalStateException.
 */
package com.jm.fyy.ui.home.fgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeMoreFgm_ViewBinding implements Unbinder {
  private HomeMoreFgm target;

  public HomeMoreFgm_ViewBinding(HomeMoreFgm target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeMoreFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
