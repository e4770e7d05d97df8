/*
 * Binds the conversation-list fragment's list view and empty-state layout from a root view when
 * constructed, and clears both on unbind. Unbind nulls the stored target, so it can run only once;
 * a second call throws.
 */
package com.jm.fyy.ui.msg.fgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ConversationListFgm_ViewBinding implements Unbinder {
  private ConversationListFgm target;

  public ConversationListFgm_ViewBinding(ConversationListFgm target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another type, and names the quoted
    // field in its error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConversationListFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlEmpty = null;
  }
}
