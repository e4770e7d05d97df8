/*
 * Fills CodeAct's code button, phone label, code input and next button from the root view. Taps on
 * the code button and the next button both go to onViewClicked, which branches on the view id.
 * unbind nulls the four fields, removes both listeners and throws if it runs twice.
 */
package com.jm.fyy.ui.login.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.edittext.PasswordInputEdt;
import com.jm.fyy.R;

public class CodeAct_ViewBinding implements Unbinder {
  private CodeAct target;

  private View tvGetCodeView;

  private View tvNextView;

  public CodeAct_ViewBinding(CodeAct target) {
    // The decor view serves as the root, so every id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public CodeAct_ViewBinding(final CodeAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without tv_get_Code fails when
    // binding instead of at first use.
    view = Utils.findRequiredView(source, R.id.tv_get_Code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_Code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, which lets one handler tell the two buttons apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", PasswordInputEdt.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    // The raw views are kept so unbind can remove their listeners after the target's fields are
    // nulled.
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeAct target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetCode = null;
    target.tvUserPhone = null;
    target.inputCode = null;
    target.tv_next = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
