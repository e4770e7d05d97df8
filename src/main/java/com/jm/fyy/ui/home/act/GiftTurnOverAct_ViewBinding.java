/*
 * Binds a GiftTurnOverAct to its views with ButterKnife. The constructor looks up four required
 * views by id into the activity's fields. It also adds debounced click listeners to the last-week
 * and current-week icons, and both pass the clicked view to onViewClicked. unbind undoes this,
 * nulling the fields and removing the listeners, and may run only once.
 */
package com.jm.fyy.ui.home.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class GiftTurnOverAct_ViewBinding implements Unbinder {
  private GiftTurnOverAct target;

  /**
   * These keep the views that got listeners so unbind can remove them: view2131427734 holds the
   * current-week icon and view2131427735 the last-week icon.
   */
  private View view2131427734;
  private View view2131427735;

  public GiftTurnOverAct_ViewBinding(GiftTurnOverAct target) {
    // This form searches the window's decor view, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GiftTurnOverAct_ViewBinding(final GiftTurnOverAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvBagSum = Utils.findRequiredViewAsType(source, R.id.tv_bag_sum, "field 'tvBagSum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_last_week, "field 'ivLastWeek' and method 'onViewClicked'");
    target.ivLastWeek = Utils.castView(view, R.id.iv_last_week, "field 'ivLastWeek'", ImageView.class);
    view2131427735 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_current_week, "field 'ivCurrentWeek' and method 'onViewClicked'");
    target.ivCurrentWeek = Utils.castView(view, R.id.iv_current_week, "field 'ivCurrentWeek'", ImageView.class);
    view2131427734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftTurnOverAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum = null;
    target.tvGiftSum = null;
    target.tvBagSum = null;
    target.recyclerView = null;
    target.ivLastWeek = null;
    target.ivCurrentWeek = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    view2131427734.setOnClickListener(null);
    view2131427734 = null;
    view2131427735.setOnClickListener(null);
    view2131427735 = null;
  }
}
