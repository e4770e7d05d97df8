/*
 * Binds AlterPswAct's layout. Labels, the old-password row and three ClearEditText fields are
 * stored as plain fields. The three eye icons, the reset link and the save view are also kept here
 * and given click listeners. Every listener passes the clicked view to onViewClicked, which
 * switches on its id, so one handler serves all five. unbind nulls each field, removes the five
 * listeners and throws if called a second time.
 */
package com.jm.fyy.ui.setting.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class AlterPswAct_ViewBinding implements Unbinder {
  private AlterPswAct target;

  /**
   * One field per clickable view, kept only so that unbind can remove its listener; labels and
   * edit fields have nothing attached and are not stored here.
   */
  private View view7f09019a;

  private View view7f090198;

  private View view7f090199;

  private View view7f09040b;

  private View view7f0905ba;

  public AlterPswAct_ViewBinding(AlterPswAct target) {
    // Searches the activity's whole decor view, so every id must exist in the inflated layout or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public AlterPswAct_ViewBinding(final AlterPswAct target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.oldLay = Utils.findRequiredViewAsType(source, R.id.old_lay, "field 'oldLay'", RelativeLayout.class);
    // The old-password views are looked up even in ALTER mode, where fillView only hides oldLay,
    // so the layout must always contain them.
    target.editPswOld = Utils.findRequiredViewAsType(source, R.id.edit_psw_old, "field 'editPswOld'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_check_old, "field 'ivCheckOld' and method 'onViewClicked'");
    target.ivCheckOld = Utils.castView(view, R.id.iv_check_old, "field 'ivCheckOld'", ImageView.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPsw2 = Utils.findRequiredViewAsType(source, R.id.edit_psw2, "field 'editPsw2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check2, "field 'ivCheck2' and method 'onViewClicked'");
    target.ivCheck2 = Utils.castView(view, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_psw, "field 'resetPsw' and method 'onViewClicked'");
    target.resetPsw = Utils.castView(view, R.id.reset_psw, "field 'resetPsw'", TextView.class);
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    // Cast to TextView here, which matches the tvSave field type in the activity.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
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
    AlterPswAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the views are touched, so a second unbind hits the
    // check above instead of dereferencing nulled views.
    this.target = null;

    target.tvType = null;
    target.oldLay = null;
    target.editPswOld = null;
    target.ivCheckOld = null;
    target.editPsw = null;
    target.ivCheck = null;
    target.editPsw2 = null;
    target.ivCheck2 = null;
    target.resetPsw = null;
    target.tvSave = null;

    // Listeners are detached before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners that capture it.
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
  }
}
