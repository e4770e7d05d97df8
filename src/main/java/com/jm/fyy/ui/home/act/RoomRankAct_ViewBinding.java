/*
 * Connects RoomRankAct's widgets by id, either from a given root view or from the activity's decor
 * view. Clicks on the two type tabs, the three period buttons and rank_back are sent to
 * onViewClicked through DebouncingOnClickListener. Each clicked view is kept in a field so that
 * unbind can remove its listener. unbind also nulls the activity's bound fields and can run only
 * once.
 */
package com.jm.fyy.ui.home.act;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class RoomRankAct_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private RoomRankAct target;

  /**
   * Each of these view fields keeps one clickable view so unbind can detach its listener after the
   * target's fields are gone.
   */
  private View view2131297530;

  private View view2131297634;

  private View view2131297550;

  private View view2131297808;

  private View view2131297756;

  private View view2131296984;

  @UiThread
  public RoomRankAct_ViewBinding(RoomRankAct target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomRankAct_ViewBinding(final RoomRankAct target, View source) {
    this.target = target;

    View view;
    // The lookup is required: a missing id fails here, and the description names both the field
    // and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_cf, "field 'tvCf' and method 'onViewClicked'");
    target.tvCf = Utils.castView(view, R.id.tv_cf, "field 'tvCf'", TextView.class);
    view2131297530 = view;
    // The debouncing wrapper filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ml, "field 'tvMl' and method 'onViewClicked'");
    target.tvMl = Utils.castView(view, R.id.tv_ml, "field 'tvMl'", TextView.class);
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", ImageView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", ImageView.class);
    view2131297808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sum, "field 'tvSum' and method 'onViewClicked'");
    target.tvSum = Utils.castView(view, R.id.tv_sum, "field 'tvSum'", ImageView.class);
    view2131297756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets a typed field binding only, with no click listener.
    target.recyclerViewRanking = Utils.findRequiredViewAsType(source, R.id.recyclerView_ranking, "field 'recyclerViewRanking'", RecyclerView.class);
    // rank_back has no field on the activity; it is looked up only to route its clicks.
    view = Utils.findRequiredView(source, R.id.rank_back, "method 'onViewClicked'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomRankAct target = this.target;
    // A second call to unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCf = null;
    target.tvMl = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvSum = null;
    target.recyclerViewRanking = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // target.
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297808.setOnClickListener(null);
    view2131297808 = null;
    view2131297756.setOnClickListener(null);
    view2131297756 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
  }
}
