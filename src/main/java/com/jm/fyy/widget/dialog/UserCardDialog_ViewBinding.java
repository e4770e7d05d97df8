/*
 * ButterKnife binding for UserCardDialog: the constructor looks up both view fields in the
 * inflated layout, and unbind nulls them again so the dialog no longer holds its views.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class UserCardDialog_ViewBinding implements Unbinder {
  private UserCardDialog target;

  public UserCardDialog_ViewBinding(UserCardDialog target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCardDialog target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
  }
}
