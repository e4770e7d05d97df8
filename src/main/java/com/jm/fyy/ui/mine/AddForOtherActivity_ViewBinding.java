/*
 * Connects the give-coins layout to AddForOtherActivity. Each required view is found by id and
 * cast into the matching field, and the save button gets a click listener that forwards to
 * onViewClicked. unbind nulls those fields, detaches that listener, and may run only once.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class AddForOtherActivity_ViewBinding implements Unbinder {
  private AddForOtherActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's saveBtn field has been
   * cleared.
   */
  private View saveBtnView;

  @UiThread
  public AddForOtherActivity_ViewBinding(AddForOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddForOtherActivity_ViewBinding(final AddForOtherActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
    target.edBean = Utils.findRequiredViewAsType(source, R.id.ed_bean, "field 'edBean'", ClearEditText.class);
    target.edUserId = Utils.findRequiredViewAsType(source, R.id.ed_user_id, "field 'edUserId'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.savebtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.savebtn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not start two recipient lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddForOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvBean = null;
    target.edBean = null;
    target.edUserId = null;
    target.saveBtn = null;

    // Detaching the listener stops a late click from calling onViewClicked on an activity whose
    // view fields are now null.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
