/*
 * Connects ShopAct's view fields to views found by id under a root view. Both tabs' clicks go
 * through a DebouncingOnClickListener to ShopAct.onViewClicked. unbind nulls the fields and
 * detaches the listeners. The one-argument constructor uses the activity window's decor view as
 * that root.
 */
package com.jm.fyy.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ShopAct_ViewBinding implements Unbinder {
  private ShopAct target;

  /**
   * Kept so that unbind can remove the click listeners these views hold.
   */
  private View tvHeadShopView;
  private View tvJoinShopView;

  public ShopAct_ViewBinding(ShopAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or has the wrong type,
   * so the layout must contain every one of these ids.
   */
  public ShopAct_ViewBinding(final ShopAct target, View source) {
    this.target = target;

    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_head_shop, "field 'tvHeadShop' and method 'onViewClicked'");
    target.tvHeadShop = Utils.castView(view, R.id.tv_head_shop, "field 'tvHeadShop'", TextView.class);
    tvHeadShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    ShopAct target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRecycler = null;
    target.tvHeadShop = null;
    target.iv01 = null;
    target.iv02 = null;
    target.tvNum = null;
    target.tvJoinShop = null;

    tvHeadShopView.setOnClickListener(null);
    tvHeadShopView = null;
    tvJoinShopView.setOnClickListener(null);
    tvJoinShopView = null;
  }
}
