/*
 * Connects HomeSettingAct's annotated fields to views in the layout and sends clicks on the listed
 * ids to its onViewClicked, in ButterKnife's binder form. The constructor looks up each id in the
 * source tree through Utils, which fails when a required view is missing, and wraps every click in
 * DebouncingOnClickListener. unbind clears the activity's fields and detaches the listeners kept
 * in this class's private view fields, and it can run only once.
 */
package com.jm.fyy.ui.home.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.edittext.MyClearEditText;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSettingAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private HomeSettingAct target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View ivDelView;
  private View tvMgrView;
  private View tvBlackView;
  private View tvSetHotImgView;
  private View tvSetImgView;
  private View tvPlayWhatView;
  private View tvReceptionLanguageView;

  public HomeSettingAct_ViewBinding(HomeSettingAct target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeSettingAct_ViewBinding(final HomeSettingAct target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoScrollRecyclerView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    View view;
    // The view is found once, cast to the field's type, kept for unbind and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    // Each handler passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editHomeName = Utils.findRequiredViewAsType(source, R.id.edit_home_name, "field 'editHomeName'", MyClearEditText.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", MyClearEditText.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mgr, "field 'tvMgr' and method 'onViewClicked'");
    target.tvMgr = Utils.castView(view, R.id.tv_mgr, "field 'tvMgr'", TextView.class);
    tvMgrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMgr = Utils.findRequiredView(source, R.id.view_mgr, "field 'viewMgr'");
    view = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onViewClicked'");
    target.tvBlack = Utils.castView(view, R.id.tv_black, "field 'tvBlack'", TextView.class);
    tvBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBlack = Utils.findRequiredView(source, R.id.view_black, "field 'viewBlack'");
    target.hotLay = Utils.findRequiredViewAsType(source, R.id.hot_lay, "field 'hotLay'", LinearLayout.class);
    target.iv_hot_pic = Utils.findRequiredViewAsType(source, R.id.iv_hot_pic, "field 'iv_hot_pic'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_hot_img, "field 'tv_set_hot_img' and method 'onViewClicked'");
    target.tv_set_hot_img = Utils.castView(view, R.id.tv_set_hot_img, "field 'tv_set_hot_img'", TextView.class);
    tvSetHotImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_set_img, tv_play_what and tv_reception_language get click listeners only, with no
    // matching activity field.
    view = Utils.findRequiredView(source, R.id.tv_set_img, "method 'onViewClicked'");
    tvSetImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_what, "method 'onViewClicked'");
    tvPlayWhatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reception_language, "method 'onViewClicked'");
    tvReceptionLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSettingAct target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views.
    target.recyclerView = null;
    target.ivPic = null;
    target.ivDel = null;
    target.editHomeName = null;
    target.editDesc = null;
    target.editPsw = null;
    target.tvMgr = null;
    target.viewMgr = null;
    target.tvBlack = null;
    target.viewBlack = null;
    target.hotLay = null;
    target.iv_hot_pic = null;
    target.tv_set_hot_img = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvMgrView.setOnClickListener(null);
    tvMgrView = null;
    tvBlackView.setOnClickListener(null);
    tvBlackView = null;
    tvSetHotImgView.setOnClickListener(null);
    tvSetHotImgView = null;
    tvSetImgView.setOnClickListener(null);
    tvSetImgView = null;
    tvPlayWhatView.setOnClickListener(null);
    tvPlayWhatView = null;
    tvReceptionLanguageView.setOnClickListener(null);
    tvReceptionLanguageView = null;
  }
}
