/*
 * Butter Knife binding for the newcomer gift dialog. The constructor writes the four tab texts,
 * the grid, the claim button and the registration text into the dialog's fields. It routes clicks
 * on the claim button, the question mark and the close icon to onViewClicked through debouncing
 * listeners, which ignore rapid repeat taps. unbind clears the fields and detaches the three
 * listeners.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;

public class NewcomerGiftDialog_ViewBinding implements Unbinder {
  private NewcomerGiftDialog target;

  private View tvFuncView;

  private View tvQuestionView;

  private View ivCloseView;

  public NewcomerGiftDialog_ViewBinding(NewcomerGiftDialog target, View source) {
    this.target = target;

    View view;
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoScrollRecyclerView.class);
    // tv_func is both a field and a click target, so the view is found once and then cast; the raw
    // view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_func, "field 'tvFunc' and method 'onViewClicked'");
    target.tvFunc = Utils.castView(view, R.id.tv_func, "field 'tvFunc'", TextView.class);
    tvFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    // tv_question and iv_close are used only for clicks, so they get no field on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onViewClicked'");
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewcomerGiftDialog target = this.target;
    // Any second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFirst = null;
    target.recyclerView = null;
    target.tvFunc = null;
    target.tvRegister = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the dialog.
    tvFuncView.setOnClickListener(null);
    tvFuncView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
