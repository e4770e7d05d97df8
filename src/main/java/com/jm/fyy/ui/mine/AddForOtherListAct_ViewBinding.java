/*
 * Connects the gift-record layout to AddForOtherListAct. The RecyclerView and the total text are
 * looked up by id. The three filter images are looked up, cast, and given click listeners that all
 * forward to the one onViewClicked, which tells them apart by view id. Each clickable view is also
 * kept in its own field, so unbind can detach its listener after nulling the activity's fields;
 * unbind may run only once.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class AddForOtherListAct_ViewBinding implements Unbinder {
  private AddForOtherListAct target;

  /**
   * These references to the clickable views are separate from the activity fields that unbind
   * clears, so the listeners can still be removed afterwards.
   */
  private View currentWeekView;

  private View lastWeekView;

  private View choseDateView;

  @UiThread
  public AddForOtherListAct_ViewBinding(AddForOtherListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddForOtherListAct_ViewBinding(final AddForOtherListAct target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not an ImageView, so the layout and the field types must match.
    view = Utils.findRequiredView(source, R.id.iv_current_week, "field 'ivCurrentWeek' and method 'onViewClicked'");
    target.ivCurrentWeek = Utils.castView(view, R.id.iv_current_week, "field 'ivCurrentWeek'", ImageView.class);
    currentWeekView = view;
    // Debounced so a quick double tap on a filter does not fire two list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_week, "field 'ivLastWeek' and method 'onViewClicked'");
    target.ivLastWeek = Utils.castView(view, R.id.iv_last_week, "field 'ivLastWeek'", ImageView.class);
    lastWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chose_date, "field 'ivChoseDate' and method 'onViewClicked'");
    target.ivChoseDate = Utils.castView(view, R.id.iv_chose_date, "field 'ivChoseDate'", ImageView.class);
    choseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
  }

  @Override
  public void unbind() {
    AddForOtherListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivCurrentWeek = null;
    target.ivLastWeek = null;
    target.ivChoseDate = null;
    target.tvSum = null;

    // Removing the listeners after the fields are nulled stops a later tap from reaching
    // onViewClicked, which would set images on the nulled views.
    currentWeekView.setOnClickListener(null);
    currentWeekView = null;
    lastWeekView.setOnClickListener(null);
    lastWeekView = null;
    choseDateView.setOnClickListener(null);
    choseDateView = null;
  }
}
