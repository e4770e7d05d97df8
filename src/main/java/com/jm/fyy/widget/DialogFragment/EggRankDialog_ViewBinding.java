/*
 * Connects an EggRankDialog to its layout: it finds two image tabs and the ViewPager in the source
 * tree, assigns them to the dialog's fields and routes tab taps to the dialog's onViewClicked.
 * unbind clears the dialog's fields, then removes the listeners through views this object saved.
 * It can run only once, because target is nulled and a second call throws.
 */
package com.jm.fyy.widget.DialogFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class EggRankDialog_ViewBinding implements Unbinder {
  private EggRankDialog target;

  /**
   * Kept here because unbind clears target.tvIncome before it still needs this view to remove the
   * listener.
   */
  private View tvIncomeView;

  private View tvConsumptionView;

  @UiThread
  public EggRankDialog_ViewBinding(final EggRankDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onViewClicked'");
    target.tvIncome = Utils.castView(view, R.id.tv_income, "field 'tvIncome'", ImageView.class);
    tvIncomeView = view;
    // Both tabs share onViewClicked, which picks the page by view id; the debouncing listener
    // suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consumption, "field 'tvConsumption' and method 'onViewClicked'");
    target.tvConsumption = Utils.castView(view, R.id.tv_consumption, "field 'tvConsumption'", ImageView.class);
    tvConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no click listener, so unbind only nulls its field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EggRankDialog target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled saved
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncome = null;
    target.tvConsumption = null;
    target.viewPager = null;

    // Listeners are removed through the saved views because the dialog's fields were nulled just
    // above.
    tvIncomeView.setOnClickListener(null);
    tvIncomeView = null;
    tvConsumptionView.setOnClickListener(null);
    tvConsumptionView = null;
  }
}
