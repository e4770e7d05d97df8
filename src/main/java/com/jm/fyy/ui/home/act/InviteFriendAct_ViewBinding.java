/*
 * Looks up InviteFriendAct's list and refresh layout by id, stores them in its fields, and clears
 * those fields again on unbind.
 */
package com.jm.fyy.ui.home.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteFriendAct_ViewBinding implements Unbinder {
  private InviteFriendAct target;

  @UiThread
  public InviteFriendAct_ViewBinding(InviteFriendAct target) {
    // With only the activity given, the window's decor view is used as the root for the view
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendAct_ViewBinding(InviteFriendAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendAct target = this.target;
    // target is set to null below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
