/*
 * Binds AlterBindMobileHaveMobileAct. The save view is cast to a Button, stored and given a click
 * listener that forwards to onViewClicked. The mobile text view is stored as a plain field. unbind
 * clears both fields and the listener, and a second unbind throws IllegalStateException.
 */
package com.jm.fyy.ui.setting.act;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class AlterBindMobileHaveMobileAct_ViewBinding implements Unbinder {
  private AlterBindMobileHaveMobileAct target;

  /**
   * Only the clickable view is kept here, since tvMobile has no listener to remove.
   */
  private View view7f0905ba;

  public AlterBindMobileHaveMobileAct_ViewBinding(AlterBindMobileHaveMobileAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlterBindMobileHaveMobileAct_ViewBinding(final AlterBindMobileHaveMobileAct target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", Button.class);
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    AlterBindMobileHaveMobileAct target = this.target;
    // Because target is cleared first, a repeat call fails at this check rather than on a null
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.tvMobile = null;

    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
  }
}
