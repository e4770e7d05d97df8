package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ClosedSongerAct_ViewBinding implements Unbinder {
  private ClosedSongerAct target;

  private View btnCloseView;
  private View btnOpenView;

  @UiThread
  public ClosedSongerAct_ViewBinding(ClosedSongerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClosedSongerAct_ViewBinding(final ClosedSongerAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'onViewClicked'");
    btnOpenView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
