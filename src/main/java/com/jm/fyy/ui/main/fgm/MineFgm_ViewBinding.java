package com.jm.fyy.ui.main.fgm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFgm_ViewBinding implements Unbinder {
  private MineFgm target;

  private View ivAvatarView;
  private View ivMoreView;
  private View tvZoneView;
  private View tvHomeView;
  private View tvShopView;
  private View tvMoneybagView;
  private View tvSetupView;
  private View tvToSongView;
  private View tvApplyUnionView;
  private View tvJoinUnionView;
  private View tvToAnchorView;
  private View tvGradeView;
  private View tvYsxyView;
  private View tvKfView;
  private View tvYjfkView;

  public MineFgm_ViewBinding(final MineFgm target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_union, "field 'tvApplyUnion' and method 'onViewClicked'");
    target.tvApplyUnion = Utils.castView(view, R.id.tv_apply_union, "field 'tvApplyUnion'", TextView.class);
    tvApplyUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_union, "field 'tvJoinUnion' and method 'onViewClicked'");
    target.tvJoinUnion = Utils.castView(view, R.id.tv_join_union, "field 'tvJoinUnion'", TextView.class);
    tvJoinUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zone, "method 'onViewClicked'");
    tvZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moneybag, "method 'onViewClicked'");
    tvMoneybagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setup, "method 'onViewClicked'");
    tvSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_song, "method 'onViewClicked'");
    tvToSongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_anchor, "method 'onViewClicked'");
    tvToAnchorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "method 'onViewClicked'");
    tvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onViewClicked'");
    tvYsxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjfk, "method 'onViewClicked'");
    tvYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvId = null;
    target.refreshLayout = null;
    target.tvApplyUnion = null;
    target.tvJoinUnion = null;

    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvZoneView.setOnClickListener(null);
    tvZoneView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvMoneybagView.setOnClickListener(null);
    tvMoneybagView = null;
    tvSetupView.setOnClickListener(null);
    tvSetupView = null;
    tvToSongView.setOnClickListener(null);
    tvToSongView = null;
    tvApplyUnionView.setOnClickListener(null);
    tvApplyUnionView = null;
    tvJoinUnionView.setOnClickListener(null);
    tvJoinUnionView = null;
    tvToAnchorView.setOnClickListener(null);
    tvToAnchorView = null;
    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    tvYsxyView.setOnClickListener(null);
    tvYsxyView = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
    tvYjfkView.setOnClickListener(null);
    tvYjfkView = null;
  }
}
