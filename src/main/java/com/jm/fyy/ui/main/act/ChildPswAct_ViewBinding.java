/*
 * Binds both password fields, both eye icons and the save button of ChildPswAct. The two icons and
 * save get debouncing click listeners that call onViewClicked. unbind nulls every bound field,
 * then removes the three listeners so the views no longer hold the activity.
 */
package com.jm.fyy.ui.main.act;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class ChildPswAct_ViewBinding implements Unbinder {
  private ChildPswAct target;

  private View ivCheckView;

  /**
   * This is the second icon's view, kept for unbind, and it is separate from ivCheckView so both
   * listeners can be detached.
   */
  private View ivCheck2View;

  private View tvSaveView;

  @UiThread
  public ChildPswAct_ViewBinding(ChildPswAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildPswAct_ViewBinding(final ChildPswAct target, View source) {
    this.target = target;

    View view;
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirmation field has no click handler, so it is only looked up and cast, with no
    // listener or saved view.
    target.editPsw2 = Utils.findRequiredViewAsType(source, R.id.edit_psw2, "field 'editPsw2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check2, "field 'ivCheck2' and method 'onViewClicked'");
    target.ivCheck2 = Utils.castView(view, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    ivCheck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildPswAct target = this.target;
    // target is cleared first, so unbind can run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPsw = null;
    target.ivCheck = null;
    target.editPsw2 = null;
    target.ivCheck2 = null;
    target.tvSave = null;

    // Listeners are detached in the same order they were attached, one per clickable view.
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    ivCheck2View.setOnClickListener(null);
    ivCheck2View = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
