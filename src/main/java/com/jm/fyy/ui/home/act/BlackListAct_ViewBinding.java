/*
 * Looks up BlackListAct's list view and count label by id and stores them in the activity's
 * fields; unbind clears both and throws if called a second time. No click handlers are attached
 * here, because the remove buttons get their listeners from the adapter in BlackListAct.
 */
package com.jm.fyy.ui.home.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class BlackListAct_ViewBinding implements Unbinder {
  private BlackListAct target;

  @UiThread
  public BlackListAct_ViewBinding(BlackListAct target) {
    // Uses the activity's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackListAct_ViewBinding(BlackListAct target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_black, "field 'recyclerView'", RecyclerView.class);
    target.tv_balck_num = Utils.findRequiredViewAsType(source, R.id.tv_balck_num, "field 'tv_balck_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_balck_num = null;
  }
}
