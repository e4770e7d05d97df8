/*
 * Looks up SongListAct's song RecyclerView and SmartRefreshLayout by id into its fields, with no
 * click handlers. unbind nulls both fields and throws if the bindings were already cleared.
 */
package com.jm.fyy.ui.home.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SongListAct_ViewBinding implements Unbinder {
  private SongListAct target;

  public SongListAct_ViewBinding(SongListAct target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SongListAct_ViewBinding(SongListAct target, View source) {
    this.target = target;

    target.recyclerViewSong = Utils.findRequiredViewAsType(source, R.id.recyclerView_song, "field 'recyclerViewSong'", RecyclerView.class);
    target.refreshLayoutSong = Utils.findRequiredViewAsType(source, R.id.refreshLayout_song, "field 'refreshLayoutSong'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SongListAct target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSong = null;
    target.refreshLayoutSong = null;
  }
}
