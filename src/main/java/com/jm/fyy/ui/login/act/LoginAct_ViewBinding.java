/*
 * Wires six views in LoginAct's layout to LoginAct.onViewClicked. Unlike the other bindings here,
 * it assigns no fields on the activity. It keeps each clicked view only so unbind can detach its
 * listener. unbind may run once and throws IllegalStateException on a second call.
 */
package com.jm.fyy.ui.login.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class LoginAct_ViewBinding implements Unbinder {
  /**
   * The click listeners capture the constructor's target parameter, not this field, so clearing
   * the field in unbind does not stop them; unbind removes the listeners themselves separately.
   */
  private LoginAct target;

  private View view2131296609;

  private View view2131296614;

  private View view2131296942;

  private View view2131296621;

  private View view2131297855;

  private View view2131297856;

  public LoginAct_ViewBinding(LoginAct target) {
    // Requires the activity's layout to be set, since lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with a message naming onViewClicked, so all six of
    // these views must exist in the layout being bound.
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onViewClicked'");
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "method 'onViewClicked'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_we_chat, "method 'onViewClicked'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id, "method 'onViewClicked'");
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xieyi, "method 'onViewClicked'");
    view2131297855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_yinsi, "method 'onViewClicked'");
    view2131297856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared directly because there are no activity fields to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
    view2131297856.setOnClickListener(null);
    view2131297856 = null;
  }
}
