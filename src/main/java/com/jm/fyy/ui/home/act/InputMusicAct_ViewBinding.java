/*
 * Connects tvIp and the cancel button of InputMusicAct in ButterKnife's binder form, and a cancel
 * click reaches onViewClicked through a debouncing listener. unbind, allowed once, clears the
 * field and removes the listener.
 */
package com.jm.fyy.ui.home.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class InputMusicAct_ViewBinding implements Unbinder {
  private InputMusicAct target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View btnCancelView;

  public InputMusicAct_ViewBinding(InputMusicAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputMusicAct_ViewBinding(final InputMusicAct target, View source) {
    this.target = target;

    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InputMusicAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIp = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
