/*
 * Finds MineInfoAct's avatar, nickname, sex, birthday, note and submit views in a view tree,
 * stores the fields the activity declares, and sends clicks on the four clickable views to
 * onViewClicked. unbind clears the fields and the listeners and throws if called twice.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class MineInfoAct_ViewBinding implements Unbinder {
  private MineInfoAct target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View ivAvatarView;
  private View tvSexView;
  private View tvBirthView;
  private View btnSubmitView;

  @UiThread
  public MineInfoAct_ViewBinding(MineInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoAct_ViewBinding(final MineInfoAct target, View source) {
    this.target = target;

    View view;
    // One debounced listener is shared by all four clickable views, so onViewClicked tells them
    // apart by view id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(listener);
    target.edNick = Utils.findRequiredViewAsType(source, R.id.ed_nick, "field 'edNick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    tvBirthView = view;
    view.setOnClickListener(listener);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'edNote'", EditText.class);
    // The submit button is only a click source and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoAct target = this.target;
    // The target is cleared first, so a repeat unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.edNick = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.edNote = null;

    // Listeners are detached so the views no longer call into the unbound activity.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBirthView.setOnClickListener(null);
    tvBirthView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
