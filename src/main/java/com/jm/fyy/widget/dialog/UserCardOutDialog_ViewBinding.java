/*
 * Connects UserCardOutDialog to its layout. The constructor looks up each view by id, stores it in
 * the dialog's fields, and attaches click listeners that all call the dialog's onViewClicked.
 * Eight views get a listener; three of them (zone, private chat, reward) are held only here, not
 * in dialog fields. unbind reverses this once, clearing the dialog fields and detaching every
 * listener.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;

public class UserCardOutDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private UserCardOutDialog target;

  /**
   * The clickable views are held here so unbind can remove their listeners.
   */
  private View tvAttentionView;
  private View ivAvatarView;
  private View ivHomeView;
  private View tvFuncView;
  private View ivFollowView;
  private View tvZoneView;
  private View tvPrivateChatView;
  private View tvRewardView;

  /**
   * Each Utils.findRequired call throws if the id is missing from the layout or the view has the
   * wrong type; the quoted text names the field or method in the error.
   */
  public UserCardOutDialog_ViewBinding(UserCardOutDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked, which tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast, with no listener attached.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tvKing = Utils.findRequiredViewAsType(source, R.id.tv_king, "field 'tvKing'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home' and method 'onViewClicked'");
    target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_func, "field 'tv_func' and method 'onViewClicked'");
    target.tv_func = Utils.castView(view, R.id.tv_func, "field 'tv_func'", TextView.class);
    tvFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zone, "method 'onViewClicked'");
    tvZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_chat, "method 'onViewClicked'");
    tvPrivateChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCardOutDialog target = this.target;
    // A second unbind call throws instead of reaching the null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttention = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNo = null;
    target.tv_fans = null;
    target.tvKing = null;
    target.tvLevel = null;
    target.iv_home = null;
    target.tv_func = null;
    target.ivFollow = null;
    target.tvDesc = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog.
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    tvFuncView.setOnClickListener(null);
    tvFuncView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    tvZoneView.setOnClickListener(null);
    tvZoneView = null;
    tvPrivateChatView.setOnClickListener(null);
    tvPrivateChatView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
  }
}
