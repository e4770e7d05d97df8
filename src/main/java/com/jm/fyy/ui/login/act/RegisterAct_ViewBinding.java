/*
 * Binds RegisterAct's mobile field, two password fields, next button and two check icons. The
 * three clickable views all use debounced listeners that pass the clicked view to
 * onViewClicked(View), which must tell them apart by id. unbind nulls the six fields and removes
 * the three listeners, and a second call throws.
 */
package com.jm.fyy.ui.login.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class RegisterAct_ViewBinding implements Unbinder {
  private RegisterAct target;

  /**
   * These three references exist only so unbind can remove their click listeners.
   */
  private View tvNextView;

  private View ivCheckView;

  private View ivCheck2View;

  public RegisterAct_ViewBinding(RegisterAct target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAct_ViewBinding(final RegisterAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // that drops one fails here.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the handler can branch on its id among tv_next, iv_check and
        // iv_check2.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password fields are plain lookups with no listener attached.
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check2, "field 'ivCheck2' and method 'onViewClicked'");
    target.ivCheck2 = Utils.castView(view, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    ivCheck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPsw2 = Utils.findRequiredViewAsType(source, R.id.edit_psw2, "field 'editPsw2'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    RegisterAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.tvNext = null;
    target.ivCheck = null;
    target.editPsw = null;
    target.ivCheck2 = null;
    target.editPsw2 = null;

    // Removing each listener drops its reference to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    ivCheck2View.setOnClickListener(null);
    ivCheck2View = null;
  }
}
