/*
 * Binds the detail activity's two tab TextViews, its RecyclerView and its SmartRefreshLayout.
 * Clicks on either tab pass the clicked view to onViewClicked, which tells the tabs apart by id.
 * unbind nulls the four fields, removes both listeners and throws if the bindings were already
 * cleared.
 */
package com.jm.fyy.ui.home.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftWaterListDetaileAct_ViewBinding implements Unbinder {
  private GiftWaterListDetaileAct target;

  /**
   * These are kept only so unbind can remove the click listeners.
   */
  private View tvGeneralView;
  private View tvKnapsackView;

  @UiThread
  public GiftWaterListDetaileAct_ViewBinding(GiftWaterListDetaileAct target) {
    // Searches the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftWaterListDetaileAct_ViewBinding(final GiftWaterListDetaileAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_general, "field 'tvGeneral' and method 'onViewClicked'");
    // castView checks that the view is a TextView; the same view is stored both in the field and
    // in tvGeneralView.
    target.tvGeneral = Utils.castView(view, R.id.tv_general, "field 'tvGeneral'", TextView.class);
    tvGeneralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onViewClicked can compare its id with tv_general.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_knapsack, "field 'tvKnapsack' and method 'onViewClicked'");
    target.tvKnapsack = Utils.castView(view, R.id.tv_knapsack, "field 'tvKnapsack'", TextView.class);
    tvKnapsackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A missing or wrongly typed view throws here instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftWaterListDetaileAct target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGeneral = null;
    target.tvKnapsack = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references to the activity.
    tvGeneralView.setOnClickListener(null);
    tvGeneralView = null;
    tvKnapsackView.setOnClickListener(null);
    tvKnapsackView = null;
  }
}
