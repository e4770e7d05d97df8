/*
 * Binds IDFindPswAct's two password fields and its next button. A debounced click on the button
 * calls onViewClicked, and unbind nulls the three fields, removes the listener and throws if
 * called twice.
 */
package com.jm.fyy.ui.login.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class IDFindPswAct_ViewBinding implements Unbinder {
  private IDFindPswAct target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvNextView;

  public IDFindPswAct_ViewBinding(IDFindPswAct target) {
    // Searches the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public IDFindPswAct_ViewBinding(final IDFindPswAct target, View source) {
    this.target = target;

    View view;
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", ClearEditText.class);
    target.editPsw2 = Utils.findRequiredViewAsType(source, R.id.edit_psw2, "field 'editPsw2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IDFindPswAct target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPsw = null;
    target.editPsw2 = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
