/*
 * Connects AlterBindMobileAct's layout to its fields. Two edit texts are looked up by id. The code
 * and save views are stored in fields and given click listeners that pass the clicked view to
 * onViewClicked, which tells them apart by id. unbind nulls every field and listener, and throws
 * if the bindings were already cleared.
 */
package com.jm.fyy.ui.setting.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class AlterBindMobileAct_ViewBinding implements Unbinder {
  private AlterBindMobileAct target;

  private View view7f090502;

  private View view7f0905ba;

  public AlterBindMobileAct_ViewBinding(AlterBindMobileAct target) {
    // With only the activity given, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AlterBindMobileAct_ViewBinding(final AlterBindMobileAct target, View source) {
    this.target = target;

    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f090502 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // posted reset, so a quick double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", Button.class);
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlterBindMobileAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.editCode = null;
    target.tvCode = null;
    target.tvSave = null;

    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
  }
}
