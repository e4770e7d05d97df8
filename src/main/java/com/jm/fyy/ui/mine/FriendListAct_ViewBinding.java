/*
 * Assigns FriendListAct's list, refresh layout, index bar, hint text and empty-state views from
 * the layout by id, and clears them again in unbind.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendListAct_ViewBinding implements Unbinder {
  private FriendListAct target;

  @UiThread
  public FriendListAct_ViewBinding(FriendListAct target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendListAct_ViewBinding(FriendListAct target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListAct target = this.target;
    // Calling unbind a second time throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.rlEmpty = null;
  }
}
