/*
 * Binds tvClient and attaches click listeners to the two action buttons, routing both to
 * onViewClicked, which tells them apart by view id. The button views are kept in fields only so
 * that unbind can detach their listeners.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class RechargeResultAct_ViewBinding implements Unbinder {
  private RechargeResultAct target;

  private View tvAlways;

  private View tvCancel;

  @UiThread
  public RechargeResultAct_ViewBinding(RechargeResultAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeResultAct_ViewBinding(final RechargeResultAct target, View source) {
    this.target = target;

    View view;
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_always, "method 'onViewClicked'");
    tvAlways = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two
    // continue-payment dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeResultAct target = this.target;
    // Calling unbind a second time throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClient = null;

    // Each listener is removed before its reference is dropped, so the buttons stop calling into
    // the activity.
    tvAlways.setOnClickListener(null);
    tvAlways = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
  }
}
