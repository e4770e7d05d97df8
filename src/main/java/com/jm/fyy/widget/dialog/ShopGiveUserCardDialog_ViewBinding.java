/*
 * Connects ShopGiveUserCardDialog to its inflated layout. The constructor looks up the five
 * display views by ID and writes them into the dialog's fields. It then attaches debounced click
 * listeners to tv_cancel and tv_buy, and both route to the dialog's onViewClicked, which tells
 * them apart by ID. unbind reverses all of this and may succeed only once.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ShopGiveUserCardDialog_ViewBinding implements Unbinder {
  private ShopGiveUserCardDialog target;

  private View tvCancelView;
  private View tvBuyView;

  public ShopGiveUserCardDialog_ViewBinding(ShopGiveUserCardDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing or the view has another type, so a
    // broken layout fails at bind time instead of leaving a null field.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the first one has been
    // handled, so a quick double tap on buy reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    // Kept only so unbind can detach this listener.
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopGiveUserCardDialog target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvGoodName = null;

    // Removing the listeners drops the views' references back to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
