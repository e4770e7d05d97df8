/*
 * ButterKnife binder for MsgSettingDialog that attaches debouncing click listeners to three
 * required views. Each listener forwards the tapped view to target.onViewClicked, and unbind
 * removes all three.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class MsgSettingDialog_ViewBinding implements Unbinder {
  private MsgSettingDialog target;

  private View tvMsgReadView;
  private View tvDelFriendView;
  /**
   * The background view is also clickable, so a tap outside the two items reaches onViewClicked
   * with ll_bg.
   */
  private View llBgView;

  public MsgSettingDialog_ViewBinding(final MsgSettingDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_msg_read, "method 'onViewClicked'");
    tvMsgReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_friend, "method 'onViewClicked'");
    tvDelFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if R.id.ll_bg is absent from the inflated layout.
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    llBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // This unbind clears target without a local copy, since no dialog fields need resetting; a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is cleared.
    tvMsgReadView.setOnClickListener(null);
    tvMsgReadView = null;
    tvDelFriendView.setOnClickListener(null);
    tvDelFriendView = null;
    llBgView.setOnClickListener(null);
    llBgView = null;
  }
}
