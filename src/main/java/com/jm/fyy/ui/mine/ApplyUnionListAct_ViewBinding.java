/*
 * ButterKnife binder for ApplyUnionListAct. It fills the empty-state layout and the recycler view
 * from the root view (the decor view by default), registers no click listeners, and nulls both
 * fields on unbind.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ApplyUnionListAct_ViewBinding implements Unbinder {
  private ApplyUnionListAct target;

  @UiThread
  public ApplyUnionListAct_ViewBinding(ApplyUnionListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyUnionListAct_ViewBinding(ApplyUnionListAct target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyUnionListAct target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.recyclerView = null;
  }
}
