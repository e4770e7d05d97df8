/*
 * Binds the views of UnionWaterListDetailAct and routes clicks on the two week icons to its
 * onViewClicked. The constructor finds the list and the three sum texts, and it keeps both icon
 * views in its own fields. unbind() clears the activity's fields and also removes the click
 * listeners from those icons.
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

public class UnionWaterListDetailAct_ViewBinding implements Unbinder {
  private UnionWaterListDetailAct target;

  /**
   * Kept only so that unbind can take the listener off the current-week icon.
   */
  private View view2131296673;

  private View view2131296707;

  @UiThread
  public UnionWaterListDetailAct_ViewBinding(UnionWaterListDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionWaterListDetailAct_ViewBinding(final UnionWaterListDetailAct target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is found once, then cast for the field and reused for the listener, so both refer
    // to the same icon.
    view = Utils.findRequiredView(source, R.id.iv_current_week, "field 'ivCurrentWeek' and method 'onViewClicked'");
    target.ivCurrentWeek = Utils.castView(view, R.id.iv_current_week, "field 'ivCurrentWeek'", ImageView.class);
    view2131296673 = view;
    // Butter Knife's debouncing listener drops a click that comes in quick succession after
    // another, then passes the tapped view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same steps for the last-week icon. Both listeners call the one handler, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_last_week, "field 'ivLastWeek' and method 'onViewClicked'");
    target.ivLastWeek = Utils.castView(view, R.id.iv_last_week, "field 'ivLastWeek'", ImageView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvGiftSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_sum, "field 'tvGiftSum'", TextView.class);
    target.tvBagSum = Utils.findRequiredViewAsType(source, R.id.tv_bag_sum, "field 'tvBagSum'", TextView.class);
  }

  @Override
  public void unbind() {
    UnionWaterListDetailAct target = this.target;
    // Clearing twice is an error, so a reused binding fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivCurrentWeek = null;
    target.ivLastWeek = null;
    target.tvSum = null;
    target.tvGiftSum = null;
    target.tvBagSum = null;

    // Removing the listeners stops the icons from holding the anonymous listeners, which refer to
    // the activity.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
  }
}
