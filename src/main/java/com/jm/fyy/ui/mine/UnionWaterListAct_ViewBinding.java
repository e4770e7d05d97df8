/*
 * Binds the views of UnionWaterListAct: the constructor finds the recycler view, the
 * SmartRefreshLayout and the user count text in a view tree and stores them in the activity's
 * fields. unbind() then clears those fields, and it works only once per binding.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnionWaterListAct_ViewBinding implements Unbinder {
  private UnionWaterListAct target;

  @UiThread
  public UnionWaterListAct_ViewBinding(UnionWaterListAct target) {
    // With no root view given, the search runs over the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionWaterListAct_ViewBinding(UnionWaterListAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
  }

  @Override
  public void unbind() {
    UnionWaterListAct target = this.target;
    // A second unbind() throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvUserNum = null;
  }
}
