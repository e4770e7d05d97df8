/*
 * Wires the chat-room activity's layout into its fields and click handling through ButterKnife.
 * The constructor looks up each required view under a root view, casts it where needed, stores it
 * on the activity, and attaches debounced click listeners that all forward to the activity's
 * single onViewClicked(View) handler. Views that only take clicks are kept in this binding's
 * private fields so their listeners can be removed later. unbind() reverses this, clearing the
 * activity's fields and every listener; it may run only once per binding.
 */
package com.jm.fyy.ui.home.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.rongcloud.gift.FlyGiftView;
import com.jm.fyy.rongcloud.gift.GiftView;
import com.jm.fyy.widget.MicSeatRippleView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the activity and the clickable views it bound, so that unbind() can later release them in
 * one pass.
 */
public class ChartRoomAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null here means the bindings were already
   * cleared, which is how a second unbind() call is detected.
   */
  private ChartRoomAct target;

  /**
   * Each of these fields keeps one view that got a click listener, including views the activity
   * has no field for, so unbind() can detach the listener without looking the view up again.
   */
  private View ivSettingView;
  private View ivFavView;
  private View tvPlayDetailView;
  private View rlPostView;
  private View rlSummaryView;
  private View ivHeadView;
  private View tvUnreadNumView;
  private View ivRecordView;
  private View rlMenuView;
  private View tvRoomVoiceView;
  private View tvGiftKgView;
  private View tvRoomBgView;
  private View tvGiftDetailView;
  private View roomRankReyView;
  private View tvUpMaiView;
  private View layPlayMusicView;
  private View tvPkView;
  private View vSpeEffectsRoomBackView;
  private View roomphblayView;
  private View llRoomBackView;
  private View ivShareView;
  private View onlinelayView;
  private View ivMenuView;
  private View ivGiftView;
  private View ivMsgView;
  private View tvPlayerView;
  private View ivSummaryView;
  private View tvSummaryView;
  private View ivMmbView;
  private View ivBroadView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  public ChartRoomAct_ViewBinding(ChartRoomAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Either binds every view and listener or throws part way. A missing id throws an
   * IllegalStateException that includes the quoted description, as does a view of the wrong type.
   * Fields assigned before the failure stay set on the activity, but the exception means no
   * binding object is returned.
   */
  public ChartRoomAct_ViewBinding(final ChartRoomAct target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so the same
    // lookup result can be cast, stored and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // only need a field and get no click listener.
    target.roomBack = Utils.findRequiredViewAsType(source, R.id.room_back, "field 'roomBack'", RelativeLayout.class);
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tv_room_num'", TextView.class);
    target.tv_room_ms = Utils.findRequiredViewAsType(source, R.id.tv_room_ms, "field 'tv_room_ms'", TextView.class);
    target.iv_room_ms = Utils.findRequiredViewAsType(source, R.id.iv_room_ms, "field 'iv_room_ms'", ImageView.class);
    // For views that need both a field and a listener, the lookup and the cast are split. The
    // uncast view can then be stored for unbind() and given a listener. The description names both
    // uses so a failed lookup reports which one needed the view.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the description if it is
    // another type; the activity field then holds the typed reference.
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    // Kept here, not read back from the activity, because unbind() nulls the activity fields
    // before it clears listeners.
    ivSettingView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the
    // re-enable it posts after the previous click. That keeps a fast double tap from calling the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls this same method with the clicked view, so the activity must tell
        // the sources apart by the view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'onViewClicked'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_detail, "field 'tvPlayDetail' and method 'onViewClicked'");
    target.tvPlayDetail = Utils.castView(view, R.id.tv_play_detail, "field 'tvPlayDetail'", ImageView.class);
    tvPlayDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_post, "field 'rlPost' and method 'onViewClicked'");
    target.rlPost = Utils.castView(view, R.id.rl_post, "field 'rlPost'", RelativeLayout.class);
    rlPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only view; it gets no listener here, so any click handling for it would have to be
    // set by the activity.
    target.tvPlayWhat = Utils.findRequiredViewAsType(source, R.id.tv_play_what, "field 'tvPlayWhat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_summary, "field 'rlSummary' and method 'onViewClicked'");
    target.rlSummary = Utils.castView(view, R.id.rl_summary, "field 'rlSummary'", RelativeLayout.class);
    rlSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_room_mode = Utils.findRequiredViewAsType(source, R.id.tv_room_mode, "field 'tv_room_mode'", TextView.class);
    // Typed lookups such as this one fail if the layout declares the id with a view class that
    // isn't MicSeatRippleView or one of its subclasses.
    target.roomManagerRippleView = Utils.findRequiredViewAsType(source, R.id.room_manager_ripple, "field 'roomManagerRippleView'", MicSeatRippleView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.creat_gif_emo, "field 'gifImageView'", GifImageView.class);
    target.CreatImageView = Utils.findRequiredViewAsType(source, R.id.creat_gif_image, "field 'CreatImageView'", ImageView.class);
    target.creteShopImage = Utils.findRequiredViewAsType(source, R.id.crete_shop_image, "field 'creteShopImage'", ImageView.class);
    target.crete_expand_image = Utils.findRequiredViewAsType(source, R.id.crete_expand_image, "field 'crete_expand_image'", ImageView.class);
    // The join animation view is bound as an SVGAImageView, so the activity can drive SVGA
    // playback on it directly.
    target.ivJoin = Utils.findRequiredViewAsType(source, R.id.iv_join, "field 'ivJoin'", SVGAImageView.class);
    target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    target.tv_owner_mlvaluse = Utils.findRequiredViewAsType(source, R.id.tv_owner_mlvaluse, "field 'tv_owner_mlvaluse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_owner_des = Utils.findRequiredViewAsType(source, R.id.tv_owner_des, "field 'tv_owner_des'", TextView.class);
    // The message list is looked up and stored only; its adapter and layout manager are not set
    // here.
    target.recyclerViewMsg = Utils.findRequiredViewAsType(source, R.id.recyclerView_msg, "field 'recyclerViewMsg'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.lotteryBanner = Utils.findRequiredViewAsType(source, R.id.lottery_banner, "field 'lotteryBanner'", Banner.class);
    target.lotteryGuide = Utils.findRequiredViewAsType(source, R.id.lottery_guide, "field 'lotteryGuide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_unread_num_chat, "field 'tvUnreadNum' and method 'onViewClicked'");
    // The field is cast to ImageView, so the view under tv_unread_num_chat must be an ImageView
    // despite the tv prefix.
    target.tvUnreadNum = Utils.castView(view, R.id.tv_unread_num_chat, "field 'tvUnreadNum'", ImageView.class);
    tvUnreadNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    ivRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onViewClicked'");
    target.rlMenu = Utils.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Room_Voice, "field 'tv_Room_Voice' and method 'onViewClicked'");
    target.tv_Room_Voice = Utils.castView(view, R.id.tv_Room_Voice, "field 'tv_Room_Voice'", TextView.class);
    tvRoomVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_kg, "field 'tv_gift_kg' and method 'onViewClicked'");
    target.tv_gift_kg = Utils.castView(view, R.id.tv_gift_kg, "field 'tv_gift_kg'", TextView.class);
    tvGiftKgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_bg, "field 'tvRoomBg' and method 'onViewClicked'");
    target.tvRoomBg = Utils.castView(view, R.id.tv_room_bg, "field 'tvRoomBg'", TextView.class);
    tvRoomBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_menu_room = Utils.findRequiredViewAsType(source, R.id.rl_menu_room, "field 'rl_menu_room'", RelativeLayout.class);
    target.ll_menu_room = Utils.findRequiredViewAsType(source, R.id.ll_menu_room, "field 'll_menu_room'", LinearLayout.class);
    target.giftAnimationViewUp = Utils.findRequiredViewAsType(source, R.id.gift_animation_view_up, "field 'giftAnimationViewUp'", LinearLayout.class);
    // Gift display views are bound without listeners; only their fields are set here.
    target.giftView = Utils.findRequiredViewAsType(source, R.id.giftView, "field 'giftView'", GiftView.class);
    target.flyGiftView = Utils.findRequiredViewAsType(source, R.id.gift_fly_view_in, "field 'flyGiftView'", FlyGiftView.class);
    view = Utils.findRequiredView(source, R.id.tv_gift_detail, "field 'tv_gift_detail' and method 'onViewClicked'");
    target.tv_gift_detail = Utils.castView(view, R.id.tv_gift_detail, "field 'tv_gift_detail'", ImageView.class);
    tvGiftDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newMessage = Utils.findRequiredViewAsType(source, R.id.new_message, "field 'newMessage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.room_rank_rey, "field 'room_rank_rey' and method 'onViewClicked'");
    // The rank list is cast to NoScrollRecyclerView and also routed to onViewClicked, so the
    // handler receives the list view itself when it is clicked.
    target.room_rank_rey = Utils.castView(view, R.id.room_rank_rey, "field 'room_rank_rey'", NoScrollRecyclerView.class);
    roomRankReyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_mai, "field 'tvUpMai' and method 'onViewClicked'");
    target.tvUpMai = Utils.castView(view, R.id.tv_up_mai, "field 'tvUpMai'", TextView.class);
    tvUpMaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acnimlay = Utils.findRequiredViewAsType(source, R.id.acnimlay, "field 'acnimlay'", LinearLayout.class);
    target.svgaiv = Utils.findRequiredViewAsType(source, R.id.svgaiv, "field 'svgaiv'", SVGAImageView.class);
    // The music bar is a LinearLayout that takes clicks as a whole, so the click reaches the
    // handler as the layout rather than as one of its children.
    view = Utils.findRequiredView(source, R.id.lay_play_music, "field 'layPlayMusic' and method 'onViewClicked'");
    target.layPlayMusic = Utils.castView(view, R.id.lay_play_music, "field 'layPlayMusic'", LinearLayout.class);
    layPlayMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPlayMusic = Utils.findRequiredViewAsType(source, R.id.iv_play_music, "field 'ivPlayMusic'", GifImageView.class);
    target.iv_speEffects_room = Utils.findRequiredViewAsType(source, R.id.iv_speEffects_room, "field 'iv_speEffects_room'", ImageView.class);
    target.relMicLay = Utils.findRequiredViewAsType(source, R.id.rel_mic_lay, "field 'relMicLay'", RelativeLayout.class);
    target.relHeadLay = Utils.findRequiredViewAsType(source, R.id.rel_head_lay, "field 'relHeadLay'", RelativeLayout.class);
    target.relMicZcLay = Utils.findRequiredViewAsType(source, R.id.rel_mic_zc_lay, "field 'relMicZcLay'", RelativeLayout.class);
    target.relMicPkLay = Utils.findRequiredViewAsType(source, R.id.rel_micpk_lay, "field 'relMicPkLay'", LinearLayout.class);
    // The PK widgets below are bound one by one with fixed ids. Both the red side and the blue
    // side have three avatar slots, a "lost" image and a score text, and none of them gets a
    // listener.
    target.ivPkMvp = Utils.findRequiredViewAsType(source, R.id.iv_pk_mvp, "field 'ivPkMvp'", CircleImageView.class);
    target.ivPkState = Utils.findRequiredViewAsType(source, R.id.iv_pk_state, "field 'ivPkState'", GifImageView.class);
    target.tvPkMvp = Utils.findRequiredViewAsType(source, R.id.tv_pk_mvp, "field 'tvPkMvp'", TextView.class);
    target.tvRedPkValue = Utils.findRequiredViewAsType(source, R.id.tv_red_pk_value, "field 'tvRedPkValue'", TextView.class);
    target.tvBluePkValue = Utils.findRequiredViewAsType(source, R.id.tv_blue_pk_value, "field 'tvBluePkValue'", TextView.class);
    target.ivRed01 = Utils.findRequiredViewAsType(source, R.id.iv_red_01, "field 'ivRed01'", CircleImageView.class);
    target.ivRed02 = Utils.findRequiredViewAsType(source, R.id.iv_red_02, "field 'ivRed02'", CircleImageView.class);
    target.ivRed03 = Utils.findRequiredViewAsType(source, R.id.iv_red_03, "field 'ivRed03'", CircleImageView.class);
    target.ivRedLost = Utils.findRequiredViewAsType(source, R.id.iv_red_lost, "field 'ivRedLost'", ImageView.class);
    target.ivBlue01 = Utils.findRequiredViewAsType(source, R.id.iv_blue_01, "field 'ivBlue01'", CircleImageView.class);
    target.ivBlue02 = Utils.findRequiredViewAsType(source, R.id.iv_blue_02, "field 'ivBlue02'", CircleImageView.class);
    target.ivBlue03 = Utils.findRequiredViewAsType(source, R.id.iv_blue_03, "field 'ivBlue03'", CircleImageView.class);
    target.ivBlueLost = Utils.findRequiredViewAsType(source, R.id.iv_blue_lost, "field 'ivBlueLost'", ImageView.class);
    target.tvNoUse = Utils.findRequiredViewAsType(source, R.id.tv_no_use, "field 'tvNoUse'", TextView.class);
    // The PK button also routes through onViewClicked, like the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_pk, "field 'tvPk' and method 'onViewClicked'");
    target.tvPk = Utils.castView(view, R.id.tv_pk, "field 'tvPk'", TextView.class);
    tvPkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerLay = Utils.findRequiredViewAsType(source, R.id.center_lay, "field 'centerLay'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // This view needs no cast, so the found View is assigned straight to the activity field and
    // the same reference is kept for unbind().
    view = Utils.findRequiredView(source, R.id.v_speEffects_room_back, "field 'v_speEffects_room_back' and method 'onViewClicked'");
    // With no castView, the activity field must be declared as View or a supertype for this
    // assignment to compile.
    target.v_speEffects_room_back = view;
    vSpeEffectsRoomBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roomphblay, "field 'roomphblay' and method 'onViewClicked'");
    target.roomphblay = Utils.castView(view, R.id.roomphblay, "field 'roomphblay'", ImageView.class);
    roomphblayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress bars are stored as plain View references, so only View-level calls such as
    // layout changes or visibility can be made without a cast.
    target.redProgress = Utils.findRequiredView(source, R.id.red_progress, "field 'redProgress'");
    target.blueProgress = Utils.findRequiredView(source, R.id.blue_progress, "field 'blueProgress'");
    target.iv_center = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'iv_center'", ImageView.class);
    target.red_result = Utils.findRequiredViewAsType(source, R.id.red_result, "field 'red_result'", ImageView.class);
    target.blue_result = Utils.findRequiredViewAsType(source, R.id.blue_result, "field 'blue_result'", ImageView.class);
    // From here on, the views have a click handler but no activity field. The description mentions
    // only the method, and the view is reachable afterwards only through the private field kept
    // for unbind().
    view = Utils.findRequiredView(source, R.id.ll_room_back, "method 'onViewClicked'");
    llRoomBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern: the share view is found, kept privately, and forwarded to the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The online area gets the same forwarding listener; its own type is never checked because it
    // is never cast.
    view = Utils.findRequiredView(source, R.id.onlinelay, "method 'onViewClicked'");
    onlinelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gift entry point forwards to onViewClicked just like the others; which gift UI opens is
    // decided inside the activity's handler.
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onViewClicked'");
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_player is bound only for clicks, with no field, so the activity cannot reach this view
    // through ButterKnife.
    view = Utils.findRequiredView(source, R.id.tv_player, "method 'onViewClicked'");
    tvPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_summary, "method 'onViewClicked'");
    ivSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_summary and tv_summary are separate views that both forward to the same handler, so the
    // handler has to treat either source alike if they mean the same action.
    view = Utils.findRequiredView(source, R.id.tv_summary, "method 'onViewClicked'");
    tvSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mmb, "method 'onViewClicked'");
    ivMmbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener bound; the constructor finishes only if every lookup above succeeded.
    view = Utils.findRequiredView(source, R.id.iv_broad, "method 'onViewClicked'");
    ivBroadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its views and detaches every listener. Each listener
   * holds the activity through the captured target, so a view that outlives the activity would
   * otherwise keep it alive.
   */
  @Override
  public void unbind() {
    // Copied into a local first so the field can be cleared before the rest runs; the local is
    // used for all field clearing below.
    ChartRoomAct target = this.target;
    // A second call, or a call after a failed construction that left no binding, lands here; the
    // field is null, so it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks this binding as used, so any later unbind() call hits the
    // check above.
    this.target = null;

    // Only activity fields that the constructor assigned are nulled; views bound purely for clicks
    // have no activity field to clear.
    target.roomBack = null;
    target.tv_room_id = null;
    target.tv_room_num = null;
    target.tv_room_ms = null;
    target.iv_room_ms = null;
    target.ivSetting = null;
    target.ivFav = null;
    target.tvPlayDetail = null;
    target.rlPost = null;
    target.tvPlayWhat = null;
    target.rlSummary = null;
    target.tv_room_name = null;
    target.tv_room_mode = null;
    target.roomManagerRippleView = null;
    target.gifImageView = null;
    target.CreatImageView = null;
    target.creteShopImage = null;
    target.crete_expand_image = null;
    target.ivJoin = null;
    target.tv_owner_name = null;
    target.tv_owner_mlvaluse = null;
    target.ivHead = null;
    target.iv_status = null;
    target.tv_owner_des = null;
    target.recyclerViewMsg = null;
    target.banner = null;
    target.llGuide = null;
    target.tvNotice = null;
    target.rlBanner = null;
    target.lotteryBanner = null;
    target.lotteryGuide = null;
    target.tvUnreadNum = null;
    target.ivRecord = null;
    target.rlMenu = null;
    target.tv_Room_Voice = null;
    target.tv_gift_kg = null;
    target.tvRoomBg = null;
    target.rl_menu_room = null;
    target.ll_menu_room = null;
    target.giftAnimationViewUp = null;
    target.giftView = null;
    target.flyGiftView = null;
    target.tv_gift_detail = null;
    target.newMessage = null;
    target.room_rank_rey = null;
    target.tvUpMai = null;
    target.acnimlay = null;
    target.svgaiv = null;
    target.layPlayMusic = null;
    target.ivPlayMusic = null;
    target.iv_speEffects_room = null;
    target.relMicLay = null;
    target.relHeadLay = null;
    target.relMicZcLay = null;
    target.relMicPkLay = null;
    target.ivPkMvp = null;
    target.ivPkState = null;
    target.tvPkMvp = null;
    target.tvRedPkValue = null;
    target.tvBluePkValue = null;
    target.ivRed01 = null;
    target.ivRed02 = null;
    target.ivRed03 = null;
    target.ivRedLost = null;
    target.ivBlue01 = null;
    target.ivBlue02 = null;
    target.ivBlue03 = null;
    target.ivBlueLost = null;
    target.tvNoUse = null;
    target.tvPk = null;
    target.centerLay = null;
    target.iv_back = null;
    target.v_speEffects_room_back = null;
    target.roomphblay = null;
    // The plain View fields are nulled the same way as the typed ones.
    target.redProgress = null;
    target.blueProgress = null;
    target.iv_center = null;
    target.red_result = null;
    target.blue_result = null;

    // No null checks are needed, because a completed constructor set every one of these fields;
    // removing the listener before dropping the reference breaks the view-to-activity link.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    tvPlayDetailView.setOnClickListener(null);
    tvPlayDetailView = null;
    rlPostView.setOnClickListener(null);
    rlPostView = null;
    rlSummaryView.setOnClickListener(null);
    rlSummaryView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvUnreadNumView.setOnClickListener(null);
    tvUnreadNumView = null;
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    tvRoomVoiceView.setOnClickListener(null);
    tvRoomVoiceView = null;
    tvGiftKgView.setOnClickListener(null);
    tvGiftKgView = null;
    tvRoomBgView.setOnClickListener(null);
    tvRoomBgView = null;
    tvGiftDetailView.setOnClickListener(null);
    tvGiftDetailView = null;
    roomRankReyView.setOnClickListener(null);
    roomRankReyView = null;
    tvUpMaiView.setOnClickListener(null);
    tvUpMaiView = null;
    layPlayMusicView.setOnClickListener(null);
    layPlayMusicView = null;
    tvPkView.setOnClickListener(null);
    tvPkView = null;
    vSpeEffectsRoomBackView.setOnClickListener(null);
    vSpeEffectsRoomBackView = null;
    roomphblayView.setOnClickListener(null);
    roomphblayView = null;
    // The click-only views are cleared through their private fields, the only references this
    // binding holds to them.
    llRoomBackView.setOnClickListener(null);
    llRoomBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    onlinelayView.setOnClickListener(null);
    onlinelayView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    tvPlayerView.setOnClickListener(null);
    tvPlayerView = null;
    ivSummaryView.setOnClickListener(null);
    ivSummaryView = null;
    tvSummaryView.setOnClickListener(null);
    tvSummaryView = null;
    ivMmbView.setOnClickListener(null);
    ivMmbView = null;
    // After this, neither the activity nor this binding refers to any bound view or listener.
    ivBroadView.setOnClickListener(null);
    ivBroadView = null;
  }
}
