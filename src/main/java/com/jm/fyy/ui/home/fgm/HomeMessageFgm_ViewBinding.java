/*
 * Binds HomeMessageFgm's RecyclerView from the given root view and nulls it on unbind; a second
 * unbind throws.
 */
package com.jm.fyy.ui.home.fgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class HomeMessageFgm_ViewBinding implements Unbinder {
  private HomeMessageFgm target;

  public HomeMessageFgm_ViewBinding(HomeMessageFgm target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMessageFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
