/*
 * Binds the fragment's RecyclerView from the root view it is given, and nulls the field on unbind.
 * Calling unbind a second time throws.
 */
package com.jm.fyy.ui.home.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class EggRankFgm_ViewBinding implements Unbinder {
  private EggRankFgm target;

  @UiThread
  public EggRankFgm_ViewBinding(EggRankFgm target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EggRankFgm target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
