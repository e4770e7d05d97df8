/*
 * Looks up EditeInfoAct's nickname box, avatar, two sex labels, two sex rows and next button in
 * the given root, failing if any is missing or of the wrong type. Taps on the two sex rows, the
 * next button and the avatar chooser row all go to onViewClicked, which tells them apart by id.
 * unbind nulls the seven fields and removes the four listeners, and may run only once.
 */
package com.jm.fyy.ui.login.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class EditeInfoAct_ViewBinding implements Unbinder {
  private EditeInfoAct target;

  /**
   * Raw views are kept here only so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View layManView;

  private View layWmanView;

  private View tvNextView;

  private View choseIvLayView;

  public EditeInfoAct_ViewBinding(EditeInfoAct target) {
    // The decor view is the root, so the lookups can reach any view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditeInfoAct_ViewBinding(final EditeInfoAct target, View source) {
    this.target = target;

    target.edUserNickname = Utils.findRequiredViewAsType(source, R.id.ed_user_nickname, "field 'edUserNickname'", ClearEditText.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvWman = Utils.findRequiredViewAsType(source, R.id.tv_wman, "field 'tvWman'", TextView.class);
    View view;
    // castView checks that the view found is a LinearLayout and throws otherwise, so a layout
    // change to another type fails at bind time.
    view = Utils.findRequiredView(source, R.id.lay_man, "field 'layMan' and method 'onViewClicked'");
    target.layMan = Utils.castView(view, R.id.lay_man, "field 'layMan'", LinearLayout.class);
    layManView = view;
    // The debouncing listener drops repeated taps that arrive before the first dispatch completes,
    // so one quick double tap on a sex row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wman, "field 'layWman' and method 'onViewClicked'");
    target.layWman = Utils.castView(view, R.id.lay_wman, "field 'layWman'", LinearLayout.class);
    layWmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chose_iv_lay has no field in the activity, only a click handler, so this view is held only
    // in choseIvLayView.
    view = Utils.findRequiredView(source, R.id.chose_iv_lay, "method 'onViewClicked'");
    choseIvLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditeInfoAct target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edUserNickname = null;
    target.ivUserHead = null;
    target.tvMan = null;
    target.tvWman = null;
    target.layMan = null;
    target.layWman = null;
    target.tvNext = null;

    // Listeners are removed from the kept views, since the activity fields cleared above no longer
    // reach them.
    layManView.setOnClickListener(null);
    layManView = null;
    layWmanView.setOnClickListener(null);
    layWmanView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    choseIvLayView.setOnClickListener(null);
    choseIvLayView = null;
  }
}
