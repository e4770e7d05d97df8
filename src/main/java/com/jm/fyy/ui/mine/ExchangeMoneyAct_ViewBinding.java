/*
 * Connects ExchangeMoneyAct's four view fields to the layout by id and routes submit clicks to
 * onViewClicked; unbind reverses both.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ExchangeMoneyAct_ViewBinding implements Unbinder {
  private ExchangeMoneyAct target;

  private View view2131296377;

  @UiThread
  public ExchangeMoneyAct_ViewBinding(ExchangeMoneyAct target) {
    // Binds against the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeMoneyAct_ViewBinding(final ExchangeMoneyAct target, View source) {
    this.target = target;

    View view;
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    // Required lookups throw if the id is absent. The submit view is also kept in a field so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131296377 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInterchange = Utils.findRequiredViewAsType(source, R.id.tv_interchange, "field 'tvInterchange'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeMoneyAct target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNum = null;
    target.btnSubmit = null;
    target.tvInterchange = null;
    target.tvMoney = null;

    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
