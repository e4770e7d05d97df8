/*
 * Binds InterchangeAct's views to its fields and sends clicks on the btn_submit, tv_bind_info and
 * tv_interchange_all views to the activity's single onViewClicked, which switches on the view id.
 * Each clickable view is also kept in a private field so unbind can detach its listener after the
 * activity's references are cleared. tv_interchange_all has no activity field at all, so that
 * saved reference is the only handle on it. unbind can succeed only once, and a later call throws
 * IllegalStateException.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class InterchangeAct_ViewBinding implements Unbinder {
  private InterchangeAct target;

  private View btnSubmitView;

  private View tvBindInfoView;

  /**
   * Kept only here, because the activity declares no field for tv_interchange_all.
   */
  private View tvInterchangeAllView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public InterchangeAct_ViewBinding(InterchangeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterchangeAct_ViewBinding(final InterchangeAct target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the type does not match, and the quoted
    // text names the field in that message.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_info, "field 'tvBindInfo' and method 'onViewClicked'");
    target.tvBindInfo = Utils.castView(view, R.id.tv_bind_info, "field 'tvBindInfo'", TextView.class);
    tvBindInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the click listener; nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_interchange_all, "method 'onViewClicked'");
    tvInterchangeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterchangeAct target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMoney = null;
    target.btnSubmit = null;
    target.tvBean = null;
    target.tvNote = null;
    target.tvBindInfo = null;

    // Listeners are detached through the saved views, because the target fields above are already
    // null.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvBindInfoView.setOnClickListener(null);
    tvBindInfoView = null;
    tvInterchangeAllView.setOnClickListener(null);
    tvInterchangeAllView = null;
  }
}
