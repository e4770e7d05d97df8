/*
 * Binds InviteAct's count, integral and QR code views and wires its invite and save buttons to
 * onViewClicked. The click listeners drop rapid repeated taps. References to both buttons are kept
 * so unbind can detach their listeners before dropping them. unbind may run only once, and it also
 * nulls the activity's fields.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class InviteAct_ViewBinding implements Unbinder {
  private InviteAct target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View tvInviteView;
  private View tvSaveView;

  @UiThread
  public InviteAct_ViewBinding(InviteAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteAct_ViewBinding(final InviteAct target, View source) {
    this.target = target;

    View view;
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // Looked up without a cast, because only a click handler is bound to this view and no field.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    tvInviteView = view;
    // Forwards the click to the activity's shared handler, which branches on the view id; rapid
    // repeats are filtered out first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvGoldNum = null;
    target.ivCode = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
