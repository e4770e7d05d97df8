/*
 * Fills and clears HomeListFgm's two bound view fields for ButterKnife, looking each one up by id
 * in the inflated layout.
 */
package com.jm.fyy.ui.home.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;

public class HomeListFgm_ViewBinding implements Unbinder {
  private HomeListFgm target;

  @UiThread
  public HomeListFgm_ViewBinding(HomeListFgm target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not a NoScrollRecyclerView.
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot, "field 'recyclerViewHot'", NoScrollRecyclerView.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListFgm target = this.target;
    // Unbinding twice throws, because the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHot = null;
    // HomeListFgm's response handler checks layEmpty for null so that it does not use this cleared
    // field.
    target.layEmpty = null;
  }
}
