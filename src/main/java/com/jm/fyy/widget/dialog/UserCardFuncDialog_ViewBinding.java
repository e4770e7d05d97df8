/*
 * ButterKnife binding for UserCardFuncDialog. It sets no fields on the dialog; instead it keeps
 * its own references to the three clickable views so unbind can detach their listeners, and each
 * listener forwards to the dialog's single onViewClicked handler.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class UserCardFuncDialog_ViewBinding implements Unbinder {
  private UserCardFuncDialog target;

  private View tvReportView;

  private View tvLBlackView;

  private View tvCancelView;

  public UserCardFuncDialog_ViewBinding(final UserCardFuncDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks this id; DebouncingOnClickListener drops
    // a rapid second tap so the handler runs once per tap.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_l_black, "method 'onViewClicked'");
    tvLBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel is wired to the same handler and depends on onViewClicked dismissing before its
    // switch.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvLBlackView.setOnClickListener(null);
    tvLBlackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
