/*
 * Connects IdLoginAct to its layout. The constructor looks up the required views, stores them in
 * the activity's fields and routes taps on tv_next, iv_check, tv_find_psw and tv_register to
 * target.onViewClicked. It also keeps each clickable view so unbind can detach its listener and
 * drop the reference. unbind may run once; a second call throws IllegalStateException.
 */
package com.jm.fyy.ui.login.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class IdLoginAct_ViewBinding implements Unbinder {
  private IdLoginAct target;

  private View view2131297651;

  private View view2131296664;

  private View view2131297569;

  private View view2131297708;

  public IdLoginAct_ViewBinding(IdLoginAct target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public IdLoginAct_ViewBinding(final IdLoginAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw with the quoted description when the id is
    // missing; the typed form also throws when the view is not a ClearEditText.
    target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'editId'", ClearEditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297651 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_find_psw and tv_register only get a click listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_find_psw, "method 'onViewClicked'");
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view2131297708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdLoginAct target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editId = null;
    target.editPsw = null;
    target.tvNext = null;
    target.ivCheck = null;

    view2131297651.setOnClickListener(null);
    view2131297651 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297708.setOnClickListener(null);
    view2131297708 = null;
  }
}
