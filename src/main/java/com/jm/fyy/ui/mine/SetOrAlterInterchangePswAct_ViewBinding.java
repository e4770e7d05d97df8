/*
 * Binds the password screen's views. The constructor looks up each required view in the source
 * tree and stores it in the matching field of the target. Clicks on the three eye icons, the reset
 * link and the save button are routed to target.onViewClicked. Those five clickable views are also
 * kept here, so unbind can detach their listeners after it nulls the target's fields.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class SetOrAlterInterchangePswAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used to guard against a second unbind.
   */
  private SetOrAlterInterchangePswAct target;

  /**
   * Clickable views are held separately because unbind clears the target's fields first but still
   * needs these views to remove their listeners.
   */
  private View viewIvCheckOld;

  private View viewIvCheck;

  private View viewIvCheck2;

  private View viewResetPsw;

  private View viewTvSave;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public SetOrAlterInterchangePswAct_ViewBinding(SetOrAlterInterchangePswAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the required lookups throw, naming the field
   * from the description string.
   */
  public SetOrAlterInterchangePswAct_ViewBinding(final SetOrAlterInterchangePswAct target,
      View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.oldLay = Utils.findRequiredViewAsType(source, R.id.old_lay, "field 'oldLay'", RelativeLayout.class);
    target.editPswOld = Utils.findRequiredViewAsType(source, R.id.edit_psw_old, "field 'editPswOld'", ClearEditText.class);
    // One lookup serves both the field and the click method: the view is cast, stored, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_check_old, "field 'ivCheckOld' and method 'onViewClicked'");
    target.ivCheckOld = Utils.castView(view, R.id.iv_check_old, "field 'ivCheckOld'", ImageView.class);
    viewIvCheckOld = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewIvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPsw2 = Utils.findRequiredViewAsType(source, R.id.edit_psw2, "field 'editPsw2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check2, "field 'ivCheck2' and method 'onViewClicked'");
    target.ivCheck2 = Utils.castView(view, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    viewIvCheck2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_psw, "field 'resetPsw' and method 'onViewClicked'");
    target.resetPsw = Utils.castView(view, R.id.reset_psw, "field 'resetPsw'", TextView.class);
    viewResetPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetOrAlterInterchangePswAct target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops the views' anonymous listeners from keeping the target
    // reachable.
    viewIvCheckOld.setOnClickListener(null);
    viewIvCheckOld = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewIvCheck2.setOnClickListener(null);
    viewIvCheck2 = null;
    viewResetPsw.setOnClickListener(null);
    viewResetPsw = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
