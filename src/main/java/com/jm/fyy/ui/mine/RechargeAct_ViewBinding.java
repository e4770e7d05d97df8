/*
 * Binds RechargeAct's view fields to views found by id under a root view, and routes clicks on
 * seven views to RechargeAct.onViewClicked through debouncing listeners. Three of the clickable
 * views are also stored in target fields. The submit button, protocol link, mini-program option
 * and history link are kept only here, so that their listeners can be removed later. unbind sets
 * every target field to null, detaches each listener and drops the references, and may be called
 * once.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;

public class RechargeAct_ViewBinding implements Unbinder {
  private RechargeAct target;

  /**
   * Each view with a listener is held here so unbind can detach its listener, including views that
   * have no field in RechargeAct.
   */
  private View zfbchoselayView;
  private View wxchoselayView;
  private View tvAgreeView;
  private View wxxchoselayView;
  private View tvProtocolView;
  private View tvhistListView;
  private View btnSubmitView;

  public RechargeAct_ViewBinding(RechargeAct target) {
    // Searches the activity's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeAct_ViewBinding(final RechargeAct target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoScrollRecyclerView.class);
    // The avatar field is bound to R.id.userphoto, whose name differs from the field name, so
    // renaming either side must keep this pair matched.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.userphoto, "field 'ivAvatar'", CircleImageView.class);
    target.tvusernickname = Utils.findRequiredViewAsType(source, R.id.tvusernickname, "field 'tvusernickname'", TextView.class);
    target.tvuserId = Utils.findRequiredViewAsType(source, R.id.tvuserId, "field 'tvuserId'", TextView.class);
    // findRequiredView fails if the id is missing, and castView fails if the view is not a
    // LinearLayout. The description string names both the field and the click method in those
    // errors.
    view = Utils.findRequiredView(source, R.id.zfbchoselay, "field 'zfbchoselay' and method 'onViewClicked'");
    target.zfbchoselay = Utils.castView(view, R.id.zfbchoselay, "field 'zfbchoselay'", LinearLayout.class);
    zfbchoselayView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so a fast double tap on pay options or submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxchoselay, "field 'wxchoselay' and method 'onViewClicked'");
    target.wxchoselay = Utils.castView(view, R.id.wxchoselay, "field 'wxchoselay'", LinearLayout.class);
    wxchoselayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field in RechargeAct; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxxchoselay, "method 'onViewClicked'");
    wxxchoselayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvhistList, "method 'onViewClicked'");
    tvhistListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeAct target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivAvatar = null;
    target.tvusernickname = null;
    target.tvuserId = null;
    target.zfbchoselay = null;
    target.wxchoselay = null;
    target.tvAgree = null;

    // Each listener is removed before the view reference is dropped, so the views no longer hold
    // the anonymous listeners, and those listeners reference the activity.
    zfbchoselayView.setOnClickListener(null);
    zfbchoselayView = null;
    wxchoselayView.setOnClickListener(null);
    wxchoselayView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    wxxchoselayView.setOnClickListener(null);
    wxxchoselayView = null;
    tvhistListView.setOnClickListener(null);
    tvhistListView = null;
  }
}
