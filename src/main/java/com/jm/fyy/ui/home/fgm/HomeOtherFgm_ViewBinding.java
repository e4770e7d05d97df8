/*
 * Binds HomeOtherFgm's NoScrollRecyclerView from the given root view and nulls it on unbind; a
 * second unbind throws.
 */
package com.jm.fyy.ui.home.fgm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;

public class HomeOtherFgm_ViewBinding implements Unbinder {
  private HomeOtherFgm target;

  public HomeOtherFgm_ViewBinding(HomeOtherFgm target, View source) {
    this.target = target;

    // The layout's view must be a NoScrollRecyclerView or a subclass, or this lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeOtherFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
