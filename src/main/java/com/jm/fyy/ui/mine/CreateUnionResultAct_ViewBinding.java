/*
 * Finds CreateUnionResultAct's status image, status text and two buttons in a view tree, stores
 * them in its fields, and sends both buttons' clicks to onViewClicked. unbind undoes all of this
 * and can run only once.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class CreateUnionResultAct_ViewBinding implements Unbinder {
  private CreateUnionResultAct target;

  /**
   * The button views are kept so unbind can detach their listeners after the target's fields are
   * nulled.
   */
  private View btnSubmitView;
  private View btnGiveUpView;

  @UiThread
  public CreateUnionResultAct_ViewBinding(CreateUnionResultAct target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateUnionResultAct_ViewBinding(final CreateUnionResultAct target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or has the wrong type, so a layout
    // change fails here rather than later with a null.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener drops clicks that arrive right after another, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_give_up, "field 'btnGiveUp' and method 'onViewClicked'");
    target.btnGiveUp = Utils.castView(view, R.id.btn_give_up, "field 'btnGiveUp'", TextView.class);
    btnGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateUnionResultAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.btnSubmit = null;
    target.btnGiveUp = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnGiveUpView.setOnClickListener(null);
    btnGiveUpView = null;
  }
}
