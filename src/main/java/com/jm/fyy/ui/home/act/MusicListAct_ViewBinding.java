/*
 * Connects MusicListAct's view fields to the views in its layout by id and sends clicks on eight
 * views to its onViewClicked, in the Butter Knife binding pattern. Construction must happen after
 * the activity's content view is set, because each required lookup fails on a missing id. unbind
 * nulls the fields, removes the listeners and may run only once.
 */
package com.jm.fyy.ui.home.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.jm.fyy.R;
import com.xw.repo.BubbleSeekBar;

public class MusicListAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MusicListAct target;

  /**
   * Clickable views are kept so unbind can remove their listeners; click-only views have no field
   * on the activity.
   */
  private View ivModuleView;
  private View ivPlayView;
  private View layVoiceView;
  private View ivMusicBackView;
  private View tvAddMusicView;
  private View ivVoiceView;
  private View ivClosedPlayView;
  private View ivNextPlayView;

  public MusicListAct_ViewBinding(MusicListAct target) {
    // Uses the window's decor view as the search root, so it only works once the layout is
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MusicListAct_ViewBinding(final MusicListAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted description is used only in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    View view;
    // Views that are both a field and a click target are looked up once, then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_module, "field 'ivModule' and method 'onViewClicked'");
    target.ivModule = Utils.castView(view, R.id.iv_module, "field 'ivModule'", ImageView.class);
    ivModuleView = view;
    // Each click goes through a debouncing listener, so rapid repeated taps do not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_song_num = Utils.findRequiredViewAsType(source, R.id.tv_song_num, "field 'tv_song_num'", TextView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", BubbleSeekBar.class);
    target.voiceBar = Utils.findRequiredViewAsType(source, R.id.voice_bar, "field 'voiceBar'", VerticalRangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.lay_voice, "field 'layVoice' and method 'onViewClicked'");
    target.layVoice = Utils.castView(view, R.id.lay_voice, "field 'layVoice'", RelativeLayout.class);
    layVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Click-only views: found and wired, but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_music_back, "method 'onViewClicked'");
    ivMusicBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_music, "method 'onViewClicked'");
    tvAddMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_closed_play, "method 'onViewClicked'");
    ivClosedPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_play, "method 'onViewClicked'");
    ivNextPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicListAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity stop holding views after it is destroyed.
    target.recyclerView = null;
    target.ivEmpty = null;
    target.ivModule = null;
    target.tvName = null;
    target.tvSinger = null;
    target.ivPlay = null;
    target.tv_song_num = null;
    target.layBottom = null;
    target.tvStartTime = null;
    target.pb = null;
    target.voiceBar = null;
    target.layVoice = null;
    target.tvEndTime = null;

    // Removing each listener drops its reference to the activity before the view field itself is
    // cleared.
    ivModuleView.setOnClickListener(null);
    ivModuleView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    layVoiceView.setOnClickListener(null);
    layVoiceView = null;
    ivMusicBackView.setOnClickListener(null);
    ivMusicBackView = null;
    tvAddMusicView.setOnClickListener(null);
    tvAddMusicView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivClosedPlayView.setOnClickListener(null);
    ivClosedPlayView = null;
    ivNextPlayView.setOnClickListener(null);
    ivNextPlayView = null;
  }
}
