/*
 * Looks up the required list view for RoomUserOnlineAct from the decor view or a given root, and
 * nulls the field again on a single unbind call.
 */
package com.jm.fyy.ui.home.act;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class RoomUserOnlineAct_ViewBinding implements Unbinder {
  private RoomUserOnlineAct target;

  @UiThread
  public RoomUserOnlineAct_ViewBinding(RoomUserOnlineAct target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomUserOnlineAct_ViewBinding(RoomUserOnlineAct target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomUserOnlineAct target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
