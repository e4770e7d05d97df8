/*
 * Assigns the view with id shop_recycler to ShopHeadFgm.shopRecycler and throws if it is missing
 * or not a RecyclerView. unbind() nulls that field and throws if called a second time.
 */
package com.jm.fyy.ui.mine.fgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ShopHeadFgm_ViewBinding implements Unbinder {
  private ShopHeadFgm target;

  public ShopHeadFgm_ViewBinding(ShopHeadFgm target, View source) {
    this.target = target;

    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopHeadFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRecycler = null;
  }
}
