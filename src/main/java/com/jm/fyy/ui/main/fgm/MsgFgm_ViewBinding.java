/*
 * Connects MsgFgm to its layout. The constructor finds each view by id inside source, stores
 * eleven of them in target's fields, and gives nine views a debouncing click listener that
 * forwards to target.onViewClicked. The nine clickable views are also kept in this object's own
 * fields. unbind reverses all of this: it clears target's view fields, detaches every listener and
 * drops both references, and it may run only once.
 */
package com.jm.fyy.ui.main.fgm;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.viewpager.NoScrollViewPager;
import com.jm.fyy.R;

public class MsgFgm_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already released.
   */
  private MsgFgm target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; for the last
   * three this object holds the only reference.
   */
  private View tvMsgClick;
  private View tvFriendClick;
  private View tvAttentionClick;
  private View tvFanClick;
  private View ivSettingClick;
  private View rlMsgMenuClick;
  private View tvMsgReadClick;
  private View tvDelFriendClick;
  private View tvAttentionFriendClick;

  /**
   * Each findRequiredView call throws when the id is absent from source, and castView throws when
   * the view is not of the requested class, so a layout without one of these ids fails here.
   */
  public MsgFgm_ViewBinding(final MsgFgm target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgClick = view;
    // Each listener drops rapid repeated clicks before calling the shared onViewClicked, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored on target but given no listener, so unbind only has to null the field.
    target.viewMsg = Utils.findRequiredView(source, R.id.view_msg, "field 'viewMsg'");
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    tvFriendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFriend = Utils.findRequiredView(source, R.id.view_friend, "field 'viewFriend'");
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewAttention = Utils.findRequiredView(source, R.id.view_attention, "field 'viewAttention'");
    view = Utils.findRequiredView(source, R.id.tv_fan, "field 'tvFan' and method 'onViewClicked'");
    target.tvFan = Utils.castView(view, R.id.tv_fan, "field 'tvFan'", TextView.class);
    tvFanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFan = Utils.findRequiredView(source, R.id.view_fan, "field 'viewFan'");
    // Looked up and cast in one step; it takes no clicks, so no view reference is kept here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg_menu, "field 'rlMsgMenu' and method 'onViewClicked'");
    target.rlMsgMenu = Utils.castView(view, R.id.rl_msg_menu, "field 'rlMsgMenu'", RelativeLayout.class);
    rlMsgMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no field on target; the listener is their only binding, and it goes
    // to the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_msg_read, "method 'onViewClicked'");
    tvMsgReadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_friend, "method 'onViewClicked'");
    tvDelFriendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_friend, "method 'onViewClicked'");
    tvAttentionFriendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before anything else, so a second unbind hits the null check
    // and throws instead of clearing twice.
    MsgFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing target's fields lets the views be released while the MsgFgm object lives on.
    target.tvMsg = null;
    target.viewMsg = null;
    target.tvFriend = null;
    target.viewFriend = null;
    target.tvAttention = null;
    target.viewAttention = null;
    target.tvFan = null;
    target.viewFan = null;
    target.viewPager = null;
    target.ivSetting = null;
    target.rlMsgMenu = null;

    // The anonymous listeners hold target, so each must be removed before the view reference is
    // dropped; otherwise the views would keep target reachable.
    tvMsgClick.setOnClickListener(null);
    tvMsgClick = null;
    tvFriendClick.setOnClickListener(null);
    tvFriendClick = null;
    tvAttentionClick.setOnClickListener(null);
    tvAttentionClick = null;
    tvFanClick.setOnClickListener(null);
    tvFanClick = null;
    ivSettingClick.setOnClickListener(null);
    ivSettingClick = null;
    rlMsgMenuClick.setOnClickListener(null);
    rlMsgMenuClick = null;
    tvMsgReadClick.setOnClickListener(null);
    tvMsgReadClick = null;
    tvDelFriendClick.setOnClickListener(null);
    tvDelFriendClick = null;
    tvAttentionFriendClick.setOnClickListener(null);
    tvAttentionFriendClick = null;
  }
}
