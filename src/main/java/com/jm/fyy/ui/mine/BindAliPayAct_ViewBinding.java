/*
 * ButterKnife binder for BindAliPayAct. It fills the two text fields and the submit button from
 * the root view, and it routes debounced taps on the button to the no-argument onViewClicked.
 * unbind clears the fields and the listener and may run only once.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class BindAliPayAct_ViewBinding implements Unbinder {
  private BindAliPayAct target;

  private View btnSubmitView;

  @UiThread
  public BindAliPayAct_ViewBinding(BindAliPayAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAliPayAct_ViewBinding(final BindAliPayAct target, View source) {
    this.target = target;

    View view;
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // The submit button is both a bound field and a click target, so it is found once and then
    // type-checked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no view, so the tapped view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAliPayAct target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNum = null;
    target.editName = null;
    target.btnSubmit = null;

    // Detaching the listener drops the button's reference back to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
