/*
 * Binds the withdrawal detail activity's view fields to views in a layout and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument one
 * takes any root view, stores the activity as the target and assigns each field from the view with
 * the matching id. A lookup throws if the id is absent or the view is not of the requested class.
 * unbind may be called once; it drops the target and nulls every field so the views can be
 * released.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class InterchangeDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the marker that detects a second
   * unbind.
   */
  private InterchangeDetailAct target;

  @UiThread
  public InterchangeDetailAct_ViewBinding(InterchangeDetailAct target) {
    // Searching the decor view covers the whole window, so the activity's content view has to be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterchangeDetailAct_ViewBinding(InterchangeDetailAct target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Bound as a plain View with no cast, so any view class carrying this id is accepted.
    target.viewApply2 = Utils.findRequiredView(source, R.id.view_apply_2, "field 'viewApply2'");
    target.ivUnderReview = Utils.findRequiredViewAsType(source, R.id.iv_under_review, "field 'ivUnderReview'", ImageView.class);
    target.viewUnderReview1 = Utils.findRequiredView(source, R.id.view_under_review1, "field 'viewUnderReview1'");
    target.viewUnderReview2 = Utils.findRequiredView(source, R.id.view_under_review2, "field 'viewUnderReview2'");
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'ivSuccess'", ImageView.class);
    target.tvUnderReview = Utils.findRequiredViewAsType(source, R.id.tv_under_review, "field 'tvUnderReview'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_account_info, "field 'tvAccountInfo'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'tvTransferTime'", TextView.class);
    // Bound as the LinearLayout container rather than a TextView, so the activity can show or hide
    // the whole row.
    target.llTransferTime = Utils.findRequiredViewAsType(source, R.id.ll_transfer_time, "field 'llTransferTime'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterchangeDetailAct target = this.target;
    // A second call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the activity object itself may still be
    // alive.
    target.tvMoney = null;
    target.tvType = null;
    target.viewApply2 = null;
    target.ivUnderReview = null;
    target.viewUnderReview1 = null;
    target.viewUnderReview2 = null;
    target.ivSuccess = null;
    target.tvUnderReview = null;
    target.tvSuccess = null;
    target.tvAccountInfo = null;
    target.tvRealName = null;
    target.tvApplyTime = null;
    target.tvTransferTime = null;
    target.llTransferTime = null;
    target.tvNumber = null;
  }
}
