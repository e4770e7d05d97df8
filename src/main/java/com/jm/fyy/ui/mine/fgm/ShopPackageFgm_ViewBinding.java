/*
 * Binds the shop_recycler view from the inflated layout into ShopPackageFgm.shopRecycler and
 * clears it again on unbind. A second unbind throws IllegalStateException because the target was
 * already set to null.
 */
package com.jm.fyy.ui.mine.fgm;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ShopPackageFgm_ViewBinding implements Unbinder {
  private ShopPackageFgm target;

  @UiThread
  public ShopPackageFgm_ViewBinding(ShopPackageFgm target, View source) {
    this.target = target;

    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopPackageFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopRecycler = null;
  }
}
