/*
 * Finds the activity's empty-state layout and RecyclerView in its view tree and assigns them to
 * the annotated fields; unbind clears them again.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class RechargeHisAct_ViewBinding implements Unbinder {
  private RechargeHisAct target;

  @UiThread
  public RechargeHisAct_ViewBinding(RechargeHisAct target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeHisAct_ViewBinding(RechargeHisAct target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeHisAct target = this.target;
    // A second unbind call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.recyclerView = null;
  }
}
