/*
 * Connects Shop2Act's view fields to its layout in the ButterKnife style: each id is looked up in
 * a source view, cast to the field's type and stored on the target. Six of those views also get a
 * click listener that forwards to target.onViewClicked. The clickable views are kept in this
 * object so that unbind can detach their listeners. Construction must happen after the activity's
 * layout is set, because a missing required id makes the lookup fail. unbind reverses all of it
 * and may be called only once.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.viewpager.NoScrollViewPager;
import com.jm.fyy.R;

public class Shop2Act_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private Shop2Act target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the same holds for the
   * other five View fields.
   */
  private View tvHeadShopView;

  private View tvJoinShopView;

  private View ivBackView;

  private View rlZhuangbanView;

  private View rlBuyView;

  private View rlGiveView;

  public Shop2Act_ViewBinding(Shop2Act target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public Shop2Act_ViewBinding(final Shop2Act target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is not
    // found or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_head_shop, "field 'tvHeadShop' and method 'onViewClicked'");
    target.tvHeadShop = Utils.castView(view, R.id.tv_head_shop, "field 'tvHeadShop'", TextView.class);
    tvHeadShopView = view;
    // ButterKnife's debouncing wrapper suppresses rapid repeat clicks and then forwards the
    // clicked view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join_shop, "field 'tvJoinShop' and method 'onViewClicked'");
    target.tvJoinShop = Utils.castView(view, R.id.tv_join_shop, "field 'tvJoinShop'", TextView.class);
    tvJoinShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_0_title = Utils.findRequiredViewAsType(source, R.id.tv_0_title, "field 'tv_0_title'", TextView.class);
    target.tv_1_title = Utils.findRequiredViewAsType(source, R.id.tv_1_title, "field 'tv_1_title'", TextView.class);
    target.tv_3_title = Utils.findRequiredViewAsType(source, R.id.tv_3_title, "field 'tv_3_title'", TextView.class);
    target.tv_4_title = Utils.findRequiredViewAsType(source, R.id.tv_4_title, "field 'tv_4_title'", TextView.class);
    target.iv_0_bg = Utils.findRequiredViewAsType(source, R.id.iv_0_bg, "field 'iv_0_bg'", ImageView.class);
    target.iv_1_bg = Utils.findRequiredViewAsType(source, R.id.iv_1_bg, "field 'iv_1_bg'", ImageView.class);
    target.iv_3_bg = Utils.findRequiredViewAsType(source, R.id.iv_3_bg, "field 'iv_3_bg'", ImageView.class);
    target.iv_4_bg = Utils.findRequiredViewAsType(source, R.id.iv_4_bg, "field 'iv_4_bg'", ImageView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvPearl = Utils.findRequiredViewAsType(source, R.id.tv_pearl, "field 'tvPearl'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.llZhuangbanAll = Utils.findRequiredViewAsType(source, R.id.ll_zhuangban_all, "field 'llZhuangbanAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_zhuangban, "field 'rlZhuangban' and method 'onViewClicked'");
    target.rlZhuangban = Utils.castView(view, R.id.rl_zhuangban, "field 'rlZhuangban'", RelativeLayout.class);
    rlZhuangbanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhuangban = Utils.findRequiredViewAsType(source, R.id.tv_zhuangban, "field 'tvZhuangban'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    rlBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_give, "field 'rlGive' and method 'onViewClicked'");
    target.rlGive = Utils.castView(view, R.id.rl_give, "field 'rlGive'", RelativeLayout.class);
    rlGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Shop2Act target = this.target;
    // A second call finds target null and throws, so unbind cannot safely be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's view references; afterwards,
    // setScrollState's null check covers viewPager.
    target.tvHeadShop = null;
    target.iv01 = null;
    target.iv02 = null;
    target.tvNum = null;
    target.tvJoinShop = null;
    target.viewPager = null;
    target.ivBack = null;
    target.tv_0_title = null;
    target.tv_1_title = null;
    target.tv_3_title = null;
    target.tv_4_title = null;
    target.iv_0_bg = null;
    target.iv_1_bg = null;
    target.iv_3_bg = null;
    target.iv_4_bg = null;
    target.tvGold = null;
    target.tvPearl = null;
    target.llBuy = null;
    target.llZhuangbanAll = null;
    target.rlZhuangban = null;
    target.tvZhuangban = null;
    target.rlBuy = null;
    target.rlGive = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // references the target activity.
    tvHeadShopView.setOnClickListener(null);
    tvHeadShopView = null;
    tvJoinShopView.setOnClickListener(null);
    tvJoinShopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlZhuangbanView.setOnClickListener(null);
    rlZhuangbanView = null;
    rlBuyView.setOnClickListener(null);
    rlBuyView = null;
    rlGiveView.setOnClickListener(null);
    rlGiveView = null;
  }
}
