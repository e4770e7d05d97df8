/*
 * Connects ReceptionlanguageAct to its layout by finding the input box, the counter and the submit
 * button and storing them in the activity's fields. A click on the button is routed to
 * onViewClicked through a debouncing listener. unbind clears those fields and detaches the
 * listener, and it may run only once.
 */
package com.jm.fyy.ui.home.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ReceptionlanguageAct_ViewBinding implements Unbinder {
  private ReceptionlanguageAct target;

  /**
   * Kept so unbind can detach the click listener after the activity field has been nulled.
   */
  private View btnSubmitView;

  public ReceptionlanguageAct_ViewBinding(ReceptionlanguageAct target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReceptionlanguageAct_ViewBinding(final ReceptionlanguageAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // without these ids fails at binding time.
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceptionlanguageAct target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;
    target.tvNum = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
