/*
 * Binds EggSetDialog's switch image by id and gives it a debouncing click listener that calls
 * onViewClicked without arguments. unbind, allowed only once, clears the field and removes that
 * listener.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class EggSetDialog_ViewBinding implements Unbinder {
  private EggSetDialog target;

  private View view5f0;

  public EggSetDialog_ViewBinding(EggSetDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    view5f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EggSetDialog target = this.target;
    // Throws on a second call, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSwitch = null;

    view5f0.setOnClickListener(null);
    view5f0 = null;
  }
}
