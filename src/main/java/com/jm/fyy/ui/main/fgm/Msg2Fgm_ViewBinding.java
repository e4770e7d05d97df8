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

/**
 * Binds the views of Msg2Fgm from the inflated layout and sends every clickable view to the single
 * onViewClicked handler. unbind() undoes all of this.
 */
public class Msg2Fgm_ViewBinding implements Unbinder {
  private Msg2Fgm target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can detach it later.
   * Views with no listener are not kept here.
   */
  private View view2131232317;

  private View view2131232306;

  private View view2131232331;

  private View view2131232307;

  private View view2131232257;

  private View view2131231169;

  private View view2131231183;

  private View view2131231175;

  private View view2131231146;

  private View view2131231147;

  private View view2131232099;

  private View view2131232114;

  private View view2131232449;

  public Msg2Fgm_ViewBinding(final Msg2Fgm target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view2131232317 = view;
    // The debouncing listener drops a second tap that arrives before the first click has been
    // handled, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only marks the selected tab and has no listener, so it needs no view field for
    // unbind.
    target.viewMsg = Utils.findRequiredView(source, R.id.view_msg, "field 'viewMsg'");
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    view2131232306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFriend = Utils.findRequiredView(source, R.id.view_friend, "field 'viewFriend'");
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131232331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewAttention = Utils.findRequiredView(source, R.id.view_attention, "field 'viewAttention'");
    view = Utils.findRequiredView(source, R.id.tv_fan, "field 'tvFan' and method 'onViewClicked'");
    target.tvFan = Utils.castView(view, R.id.tv_fan, "field 'tvFan'", TextView.class);
    view2131232307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFan = Utils.findRequiredView(source, R.id.view_fan, "field 'viewFan'");
    // This pager lock flag is what tab clicks and swipes are checked against in the fragment.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view2131232257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg_menu, "field 'rlMsgMenu' and method 'onViewClicked'");
    target.rlMsgMenu = Utils.castView(view, R.id.rl_msg_menu, "field 'rlMsgMenu'", RelativeLayout.class);
    view2131231169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sys, "field 'rlSys' and method 'onViewClicked'");
    target.rlSys = Utils.castView(view, R.id.rl_sys, "field 'rlSys'", RelativeLayout.class);
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSysNmu = Utils.findRequiredViewAsType(source, R.id.tv_sys_Num, "field 'tvSysNmu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_strange, "field 'rlStrange' and method 'onViewClicked'");
    target.rlStrange = Utils.castView(view, R.id.rl_strange, "field 'rlStrange'", RelativeLayout.class);
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStrangeNum = Utils.findRequiredViewAsType(source, R.id.tv_strange_num, "field 'tvStrangeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dongtai, "field 'ivDongtai' and method 'onViewClicked'");
    target.ivDongtai = Utils.castView(view, R.id.iv_dongtai, "field 'ivDongtai'", ImageView.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStrangeNumBg = Utils.findRequiredViewAsType(source, R.id.rl_strange_num_bg, "field 'rlStrangeNumBg'", RelativeLayout.class);
    target.rlSysNumBg = Utils.findRequiredViewAsType(source, R.id.rl_sys_num_bg, "field 'rlSysNumBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_lianxiren, "field 'ivLianXiRen' and method 'onViewClicked'");
    target.ivLianXiRen = Utils.castView(view, R.id.iv_lianxiren, "field 'ivLianXiRen'", ImageView.class);
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three menu entries are click targets only and have no field on the target. They still
    // need a view field so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tv_msg_read, "method 'onViewClicked'");
    view2131232099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_friend, "method 'onViewClicked'");
    view2131232114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_friend, "method 'onViewClicked'");
    view2131232449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Msg2Fgm target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above.
    this.target = null;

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
    target.rlSys = null;
    target.tvSysNmu = null;
    target.rlStrange = null;
    target.tvStrangeNum = null;
    target.ivDongtai = null;
    target.rlStrangeNumBg = null;
    target.rlSysNumBg = null;
    target.ivLianXiRen = null;

    // Removing the listeners drops the references that the anonymous classes hold to the target.
    view2131232317.setOnClickListener(null);
    view2131232317 = null;
    view2131232306.setOnClickListener(null);
    view2131232306 = null;
    view2131232331.setOnClickListener(null);
    view2131232331 = null;
    view2131232307.setOnClickListener(null);
    view2131232307 = null;
    view2131232257.setOnClickListener(null);
    view2131232257 = null;
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
    view2131232099.setOnClickListener(null);
    view2131232099 = null;
    view2131232114.setOnClickListener(null);
    view2131232114 = null;
    view2131232449.setOnClickListener(null);
    view2131232449 = null;
  }
}
