/*
 * Binds IputPhoneAct's editMobile and tvNext from the layout and routes taps on tv_next to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener and may
 * be called only once.
 */
package com.jm.fyy.ui.login.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class IputPhoneAct_ViewBinding implements Unbinder {
  private IputPhoneAct target;

  private View view2131297651;

  public IputPhoneAct_ViewBinding(IputPhoneAct target) {
    // Searches the window's decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public IputPhoneAct_ViewBinding(final IputPhoneAct target, View source) {
    this.target = target;

    View view;
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IputPhoneAct target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.tvNext = null;

    view2131297651.setOnClickListener(null);
    view2131297651 = null;
  }
}
