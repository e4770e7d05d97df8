/*
 * Connects the views of dialog_user_card_detail to UserCardDetailDialog. The constructor looks up
 * each required view by id, stores the twelve typed views in the dialog's fields, and routes
 * clicks on nine views to onViewClicked through debouncing listeners. unbind reverses this exactly
 * once, clearing the dialog's fields and detaching every listener.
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

public class UserCardDetailDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null target marks the bindings as already
   * cleared.
   */
  private UserCardDetailDialog target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, including the four views
   * that have no field in the dialog.
   */
  private View ivAttentionView;
  private View ivAvatarView;
  private View tvDcView;
  private View ivHomeView;
  private View ivFollowView;
  private View ivFuncView;
  private View tvZoneView;
  private View tvPrivateChatView;
  private View tvRewardView;

  public UserCardDetailDialog_ViewBinding(UserCardDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is missing from
    // the layout, and castView fails when the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    ivAttentionView = view;
    // Drops a click that arrives before the previous one has been handled, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show data are found and cast in one call and get no listener.
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tvKing = Utils.findRequiredViewAsType(source, R.id.tv_king, "field 'tvKing'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_dc, "field 'tv_dc' and method 'onViewClicked'");
    target.tv_dc = Utils.castView(view, R.id.tv_dc, "field 'tv_dc'", TextView.class);
    tvDcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home' and method 'onViewClicked'");
    target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'iv_follow' and method 'onViewClicked'");
    target.iv_follow = Utils.castView(view, R.id.iv_follow, "field 'iv_follow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // iv_func, tv_zone, tv_private_chat and tv_reward are only click targets, so they get a
    // listener but no dialog field.
    view = Utils.findRequiredView(source, R.id.iv_func, "method 'onViewClicked'");
    ivFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    UserCardDetailDialog target = this.target;
    // A second unbind call throws here instead of clearing already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the layout's views.
    target.ivAttention = null;
    target.tvAttention = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNo = null;
    target.tv_fans = null;
    target.tvKing = null;
    target.tvLevel = null;
    target.tv_dc = null;
    target.iv_home = null;
    target.iv_follow = null;
    target.tvDesc = null;

    // Listeners are removed before each reference is dropped, because each listener holds the
    // dialog and would keep it reachable through the views.
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvDcView.setOnClickListener(null);
    tvDcView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    ivFuncView.setOnClickListener(null);
    ivFuncView = null;
    tvZoneView.setOnClickListener(null);
    tvZoneView = null;
    tvPrivateChatView.setOnClickListener(null);
    tvPrivateChatView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
  }
}
