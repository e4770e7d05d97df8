/*
 * Binds the home page fragment's views and click handling. The constructor looks up each required
 * view in the given root by resource id, casts it to the field's type and stores it on the
 * fragment. It then gives three views debounced click listeners that all forward to the fragment's
 * onViewClicked. It keeps the fragment and those three views so that unbind can later null every
 * bound field and detach the listeners. Construction must come before unbind, and unbind works
 * once: a second call throws IllegalStateException.
 */
package com.jm.fyy.ui.main.fgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.core.common.widget.viewpager.WrapContentViewPager;
import com.jm.fyy.R;
import com.jm.fyy.widget.BroadMessageView;
import com.jm.fyy.widget.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import master.flame.danmaku.controller.IDanmakuView;

public class HomePageFgm_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that the bindings have already been
   * cleared.
   */
  private HomePageFgm target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the two view
   * fields below.
   */
  private View viewBtnSong;

  private View viewTvMore;

  private View viewLayBroadcast;

  /**
   * Each lookup is required: the description string goes into the library's error if the id is
   * missing or the view has a different type, so a layout without one of these ids fails here
   * rather than later.
   */
  public HomePageFgm_ViewBinding(final HomePageFgm target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    // The field name differs from the layout id; the id alone decides which view is bound.
    target.flipper = Utils.findRequiredViewAsType(source, R.id.aoto_view, "field 'flipper'", ViewFlipper.class);
    target.hotSongRecyView = Utils.findRequiredViewAsType(source, R.id.hot_song_recyView, "field 'hotSongRecyView'", NoScrollRecyclerView.class);
    target.hotRoomRecyView = Utils.findRequiredViewAsType(source, R.id.hot_room_recyView, "field 'hotRoomRecyView'", NoScrollRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.HomePage = Utils.findRequiredViewAsType(source, R.id.home_viewPage, "field 'HomePage'", WrapContentViewPager.class);
    target.broad_message_view = Utils.findRequiredViewAsType(source, R.id.broad_message_view, "field 'broad_message_view'", BroadMessageView.class);
    target.hotUserHead = Utils.findRequiredViewAsType(source, R.id.hot_user_head, "field 'hotUserHead'", ImageView.class);
    target.hot_user_head_bg = Utils.findRequiredViewAsType(source, R.id.hot_user_head_bg, "field 'hot_user_head_bg'", ImageView.class);
    target.hotUserName = Utils.findRequiredViewAsType(source, R.id.hot_user_name, "field 'hotUserName'", TextView.class);
    // IDanmakuView is an interface, so the view found at this id must implement it or the cast
    // fails.
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'mDanmuView'", IDanmakuView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'marqueeView'", MarqueeView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivGradeLevel = Utils.findRequiredViewAsType(source, R.id.iv_grade_level, "field 'ivGradeLevel'", ImageView.class);
    target.ivMlLevel = Utils.findRequiredViewAsType(source, R.id.iv_ml_level, "field 'ivMlLevel'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // The local view variable is reused for all three clickable views, so each one is saved to its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_song, "method 'onViewClicked'");
    viewBtnSong = view;
    // The debouncing listener ignores a click that arrives before the previous handled click has
    // re-enabled clicks. It passes the clicked view on, so the fragment can tell the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_broadcast, "method 'onViewClicked'");
    viewLayBroadcast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFgm target = this.target;
    // Copying the field to a local and then nulling it lets a second call fail here, instead of
    // clearing a fragment that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llGuide = null;
    target.flipper = null;
    target.hotSongRecyView = null;
    target.hotRoomRecyView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.HomePage = null;
    target.broad_message_view = null;
    target.hotUserHead = null;
    target.hot_user_head_bg = null;
    target.hotUserName = null;
    target.mDanmuView = null;
    target.marqueeView = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.ivGradeLevel = null;
    target.ivMlLevel = null;
    target.tvNickname = null;

    // Removing the listeners drops the anonymous listener objects, which hold the fragment, from
    // these views.
    viewBtnSong.setOnClickListener(null);
    viewBtnSong = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewLayBroadcast.setOnClickListener(null);
    viewLayBroadcast = null;
  }
}
