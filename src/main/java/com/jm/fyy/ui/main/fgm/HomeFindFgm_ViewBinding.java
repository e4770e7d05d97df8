/*
 * Connects HomeFindFgm to its inflated view. The constructor looks up each required view by id and
 * assigns it to the fragment's matching field, and Utils.findRequiredView throws if a view is
 * absent. The tv_refresh view is wired through DebouncingOnClickListener to onViewClicked and held
 * in a field so unbind can detach it. unbind clears every assigned field and that listener, and a
 * second call throws IllegalStateException.
 */
package com.jm.fyy.ui.main.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFindFgm_ViewBinding implements Unbinder {
  private HomeFindFgm target;

  /**
   * Holds the tv_refresh view between binding and unbind so its click listener can be removed.
   */
  private View view2131297705;

  @UiThread
  public HomeFindFgm_ViewBinding(final HomeFindFgm target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.hotSongRecyView = Utils.findRequiredViewAsType(source, R.id.hot_song_recyView, "field 'hotSongRecyView'", NoScrollRecyclerView.class);
    target.recyclerViewSong = Utils.findRequiredViewAsType(source, R.id.recyclerView_song, "field 'recyclerViewSong'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    view2131297705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFindFgm target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llGuide = null;
    target.hotSongRecyView = null;
    target.recyclerViewSong = null;
    target.refreshLayout = null;
    target.layEmpty = null;

    view2131297705.setOnClickListener(null);
    view2131297705 = null;
  }
}
