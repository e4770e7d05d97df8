/*
 * Binds HomeFgm's views by ID from the inflated layout. Eight views go into the fragment's fields,
 * and five get debounced click listeners that all call onViewClicked with the clicked view. Each
 * lookup is required, so a missing ID fails at binding time. Each click target is also kept here
 * so unbind can remove its listener.
 */
package com.jm.fyy.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;

public class HomeFgm_ViewBinding implements Unbinder {
  private HomeFgm target;

  /**
   * Click-target views are held only so unbind can clear their listeners. The two icons among them
   * have no fragment field.
   */
  private View tvTjView;

  private View tvFxView;

  private View tvRankView;

  private View ivSearchView;

  private View ivHomeView;

  public HomeFgm_ViewBinding(final HomeFgm target, View source) {
    this.target = target;

    View view;
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    // The lookup and cast are split because one view feeds both the field and the listener. The
    // description string names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_tj, "field 'tvTj' and method 'onViewClicked'");
    target.tvTj = Utils.castView(view, R.id.tv_tj, "field 'tvTj'", TextView.class);
    tvTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fx, "field 'tvFx' and method 'onViewClicked'");
    target.tvFx = Utils.castView(view, R.id.tv_fx, "field 'tvFx'", TextView.class);
    tvFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTj = Utils.findRequiredViewAsType(source, R.id.iv_tj, "field 'ivTj'", ImageView.class);
    target.ivFx = Utils.findRequiredViewAsType(source, R.id.iv_fx, "field 'ivFx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tv_rank' and method 'onViewClicked'");
    target.tv_rank = Utils.castView(view, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    tvRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_search and iv_home are click-only, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, because nulling the fields
    // below still needs it. A second call throws.
    HomeFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, HomeFgm's account callback sees tvUserName as null and skips its UI
    // updates.
    target.imgUserHead = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvTj = null;
    target.tvFx = null;
    target.ivTj = null;
    target.ivFx = null;
    target.tv_rank = null;

    // Removing the listeners means the detached views no longer reach the fragment through
    // onViewClicked.
    tvTjView.setOnClickListener(null);
    tvTjView = null;
    tvFxView.setOnClickListener(null);
    tvFxView = null;
    tvRankView.setOnClickListener(null);
    tvRankView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
