/*
 * Connects EggDialog to its layout: ButterKnife.bind in EggDialog finds this class by its name,
 * and the constructor runs on the dialog's root view. It assigns the balance, hammer-count,
 * background and three hammer-button fields. It also sets a debouncing click listener on eleven
 * views, each forwarding the clicked view to onViewClicked so the dialog can switch on its id.
 * Every clicked view is kept in a field here so unbind can detach its listener, and unbind may run
 * only once.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class EggDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private EggDialog target;

  /**
   * These fields hold the clicked views only so unbind can remove their listeners; the dialog
   * itself keeps just the three hammer buttons.
   */
  private View view9f4;

  private View view04a;

  private View view2f9;

  private View view846;

  private View view8b9;

  private View view9c0;

  private View view051;

  private View vieweb8;

  private View view759;

  private View viewda3;

  private View view217;

  public EggDialog_ViewBinding(EggDialog target, View source) {
    this.target = target;

    // Reused for each lookup, and copied into its own field right after each one.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text only names the field in that error.
    target.tvbalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvbalance'", TextView.class);
    target.tvBk = Utils.findRequiredViewAsType(source, R.id.tv_bk, "field 'tvBk'", TextView.class);
    target.lotteryBack = Utils.findRequiredViewAsType(source, R.id.lottery_back, "field 'lotteryBack'", ImageView.class);
    // Each hammer button is both stored in the dialog and clickable, so it is found once, cast,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view9f4 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable posted by the last accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ten, "field 'ivTen' and method 'onViewClicked'");
    target.ivTen = Utils.castView(view, R.id.iv_ten, "field 'ivTen'", ImageView.class);
    view04a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hundred, "field 'ivHundred' and method 'onViewClicked'");
    target.ivHundred = Utils.castView(view, R.id.iv_hundred, "field 'ivHundred'", ImageView.class);
    view2f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views are bound only for clicks, and the dialog has no field for them.
    view = Utils.findRequiredView(source, R.id.zdcalebtn, "method 'onViewClicked'");
    view846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvzdph, "method 'onViewClicked'");
    view8b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvzdgz, "method 'onViewClicked'");
    view9c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvzdjc, "method 'onViewClicked'");
    view051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvzdjl, "method 'onViewClicked'");
    vieweb8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zdaddbtn, "method 'onViewClicked'");
    view759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zdtojbbtn, "method 'onViewClicked'");
    viewda3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buy_bk, "method 'onViewClicked'");
    view217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EggDialog target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners breaks the links between the views and the dialog, so
    // neither keeps the other reachable.
    target.tvbalance = null;
    target.tvBk = null;
    target.lotteryBack = null;
    target.ivOne = null;
    target.ivTen = null;
    target.ivHundred = null;

    view9f4.setOnClickListener(null);
    view9f4 = null;
    view04a.setOnClickListener(null);
    view04a = null;
    view2f9.setOnClickListener(null);
    view2f9 = null;
    view846.setOnClickListener(null);
    view846 = null;
    view8b9.setOnClickListener(null);
    view8b9 = null;
    view9c0.setOnClickListener(null);
    view9c0 = null;
    view051.setOnClickListener(null);
    view051 = null;
    vieweb8.setOnClickListener(null);
    vieweb8 = null;
    view759.setOnClickListener(null);
    view759 = null;
    viewda3.setOnClickListener(null);
    viewda3 = null;
    view217.setOnClickListener(null);
    view217 = null;
  }
}
