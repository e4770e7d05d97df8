/*
 * Stores AttentionFgm's two lists, index bar, attention layout, empty view and side-bar hint from
 * the fragment's view tree into its fields, and nulls them again on unbind. No listeners are set.
 */
package com.jm.fyy.ui.msg.fgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.IndexBar;

public class AttentionFgm_ViewBinding implements Unbinder {
  private AttentionFgm target;

  /**
   * Each lookup throws if the id is missing or has another type, so a broken layout fails while
   * binding.
   */
  public AttentionFgm_ViewBinding(AttentionFgm target, View source) {
    this.target = target;

    target.attRoomRecyclerView = Utils.findRequiredViewAsType(source, R.id.att_room_recycler_view, "field 'attRoomRecyclerView'", RecyclerView.class);
    target.attRecyclerView = Utils.findRequiredViewAsType(source, R.id.att_recycler_view, "field 'attRecyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.lay_attention = Utils.findRequiredViewAsType(source, R.id.lay_attention, "field 'lay_attention'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  public void unbind() {
    AttentionFgm target = this.target;
    // A repeat unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attRoomRecyclerView = null;
    target.attRecyclerView = null;
    target.indexBar = null;
    target.lay_attention = null;
    target.rlEmpty = null;
    target.tvSideBarHint = null;
  }
}
