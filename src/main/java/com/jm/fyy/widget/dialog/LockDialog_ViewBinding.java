/*
 * ButterKnife binder for LockDialog. It assigns five typed view fields on the dialog and attaches
 * a debouncing click listener that forwards to target.onViewClicked on six views. tv_cancel gets a
 * listener but no field. unbind clears the dialog fields and then detaches every listener.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class LockDialog_ViewBinding implements Unbinder {
  private LockDialog target;

  /**
   * Each of these keeps the raw view so unbind can remove its listener, separate from the typed
   * field set on the dialog.
   */
  private View tvLockView;
  private View tvAllLockView;
  private View movemLayView;
  private View upmLayView;
  private View voiceLayView;
  private View tvCancelView;

  public LockDialog_ViewBinding(final LockDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_lock, "field 'tvLock' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView; the two layout rows below are checked
    // against RelativeLayout the same way.
    target.tvLock = Utils.castView(view, R.id.tv_lock, "field 'tvLock'", TextView.class);
    tvLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_lock, "field 'tvAllLock' and method 'onViewClicked'");
    target.tvAllLock = Utils.castView(view, R.id.tv_all_lock, "field 'tvAllLock'", TextView.class);
    tvAllLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.movem_lay, "field 'movem_lay' and method 'onViewClicked'");
    target.movem_lay = Utils.castView(view, R.id.movem_lay, "field 'movem_lay'", RelativeLayout.class);
    movemLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upm_lay, "field 'upm_lay' and method 'onViewClicked'");
    target.upm_lay = Utils.castView(view, R.id.upm_lay, "field 'upm_lay'", RelativeLayout.class);
    upmLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_lay, "field 'voice_lay' and method 'onViewClicked'");
    target.voice_lay = Utils.castView(view, R.id.voice_lay, "field 'voice_lay'", RelativeLayout.class);
    voiceLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click is bound here; onViewClicked has no case for this id, so the tap just dismisses
    // the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockDialog target = this.target;
    // The local copy lets the dialog fields be nulled after this.target is cleared; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLock = null;
    target.tvAllLock = null;
    target.movem_lay = null;
    target.upm_lay = null;
    target.voice_lay = null;

    tvLockView.setOnClickListener(null);
    tvLockView = null;
    tvAllLockView.setOnClickListener(null);
    tvAllLockView = null;
    movemLayView.setOnClickListener(null);
    movemLayView = null;
    upmLayView.setOnClickListener(null);
    upmLayView = null;
    voiceLayView.setOnClickListener(null);
    voiceLayView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
