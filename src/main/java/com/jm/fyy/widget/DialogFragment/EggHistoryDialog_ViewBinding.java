/*
 * Connects an EggHistoryDialog to its layout: the constructor looks up five required views in the
 * source tree, stores them in the dialog's fields and sends taps on the three image views to the
 * dialog's single onViewClicked method. unbind reverses this. It clears the dialog's fields, then
 * detaches the click listeners through views this object kept itself. The binding can be used
 * once, because unbind clears target and any second call throws.
 */
package com.jm.fyy.widget.DialogFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EggHistoryDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value marks bindings that are already
   * released.
   */
  private EggHistoryDialog target;

  /**
   * Kept apart from target.ivOne because unbind clears the dialog's field before it removes this
   * view's listener.
   */
  private View ivOneView;

  private View ivTenView;

  private View ivHundredView;

  @UiThread
  public EggHistoryDialog_ViewBinding(final EggHistoryDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A single lookup serves both the typed field and the click listener, so the cast and the
    // listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    ivOneView = view;
    // All three buttons call the same onViewClicked, so the dialog must tell them apart by view
    // id; the debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ten, "field 'ivTen' and method 'onViewClicked'");
    target.ivTen = Utils.castView(view, R.id.iv_ten, "field 'ivTen'", ImageView.class);
    ivTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hundred, "field 'ivHundred' and method 'onViewClicked'");
    target.ivHundred = Utils.castView(view, R.id.iv_hundred, "field 'ivHundred'", ImageView.class);
    ivHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EggHistoryDialog target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivOne = null;
    target.ivTen = null;
    target.ivHundred = null;

    // The saved views are used here because the dialog's own fields were nulled just above.
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTenView.setOnClickListener(null);
    ivTenView = null;
    ivHundredView.setOnClickListener(null);
    ivHundredView = null;
  }
}
