/*
 * ButterKnife binding for UserCardNormalDialog. The constructor fills each view field the dialog
 * uses; the avatar, home icon and clear-seat views are also kept here and wired to the dialog's
 * onViewClicked, so unbind can detach their listeners. Unbind nulls both the dialog's fields and
 * these references, and a second call throws.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;

public class UserCardNormalDialog_ViewBinding implements Unbinder {
  private UserCardNormalDialog target;

  private View ivAvatarView;

  private View ivHomeView;

  private View tvDcView;

  public UserCardNormalDialog_ViewBinding(final UserCardNormalDialog target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, then castView checks it
    // against the field's type, failing with the quoted description if the layout holds another
    // kind of view.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener ignores a tap that follows too quickly, so a double tap cannot
    // open the profile or join a room twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields use findRequiredViewAsType, which finds and type-checks in one step and
    // throws if the id is missing.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tvKing = Utils.findRequiredViewAsType(source, R.id.tv_king, "field 'tvKing'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home' and method 'onViewClicked'");
    target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dc, "field 'tv_dc' and method 'onViewClicked'");
    target.tv_dc = Utils.castView(view, R.id.tv_dc, "field 'tv_dc'", TextView.class);
    tvDcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCardNormalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvNo = null;
    target.tv_fans = null;
    target.tvKing = null;
    target.tvLevel = null;
    target.tvDesc = null;
    target.iv_home = null;
    target.tv_dc = null;

    // Listeners are cleared so the views no longer hold the dialog through their anonymous click
    // handlers.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    tvDcView.setOnClickListener(null);
    tvDcView = null;
  }
}
