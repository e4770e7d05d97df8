/*
 * Fills EggJackpotDialog's zdtipgridv from the view with id zd_tipgridv in the source tree and
 * clears it again in unbind.
 */
package com.jm.fyy.widget.DialogFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class EggJackpotDialog_ViewBinding implements Unbinder {
  private EggJackpotDialog target;

  @UiThread
  public EggJackpotDialog_ViewBinding(EggJackpotDialog target, View source) {
    this.target = target;

    target.zdtipgridv = Utils.findRequiredViewAsType(source, R.id.zd_tipgridv, "field 'zdtipgridv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EggJackpotDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zdtipgridv = null;
  }
}
