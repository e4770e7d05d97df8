/*
 * ButterKnife binder for InviteShareDialog. It finds six required views and gives each one a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked with the tapped view.
 * It keeps each view so that unbind can remove the listeners. No view is assigned to a field of
 * the dialog; they are used only for clicks.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class InviteShareDialog_ViewBinding implements Unbinder {
  private InviteShareDialog target;

  /**
   * Held only so unbind can detach the listener; the same holds for the five fields below.
   */
  private View ivClose;
  private View tvFriend;
  private View tvWechat;
  private View tvQq;
  private View tvQqZone;
  private View tvFriendSquare;

  public InviteShareDialog_ViewBinding(final InviteShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the method
    // being bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivClose = view;
    // ButterKnife's debouncing listener ignores further clicks until the next frame, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can tell the buttons apart by getId.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "method 'onViewClicked'");
    tvFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    tvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
    tvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_zone, "method 'onViewClicked'");
    tvQqZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend_square, "method 'onViewClicked'");
    tvFriendSquare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the listener's reference to the dialog, then the view reference
    // itself is cleared.
    ivClose.setOnClickListener(null);
    ivClose = null;
    tvFriend.setOnClickListener(null);
    tvFriend = null;
    tvWechat.setOnClickListener(null);
    tvWechat = null;
    tvQq.setOnClickListener(null);
    tvQq = null;
    tvQqZone.setOnClickListener(null);
    tvQqZone = null;
    tvFriendSquare.setOnClickListener(null);
    tvFriendSquare = null;
  }
}
