/*
 * Binds SendGiftDialog's view fields to views in its layout and routes seven clickable views to
 * its onViewClicked. The constructor looks up each view by resource id, casts it to the field's
 * type and assigns it. Each clickable view is also kept in a private field of this binding. unbind
 * later nulls the target's fields, removes those listeners and drops the references. A binding
 * supports one unbind call, and the target must not use its views after that call.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;

/**
 * The owner calls unbind through the Unbinder interface to release every view this binding holds.
 */
public class SendGiftDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private SendGiftDialog target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. tvRechargeView has
   * no matching field in the target.
   */
  private View lwnumchosebtnView;
  private View baolaybtnView;
  private View giftlaybtnView;
  private View gift_v3_layView;
  private View tvAllMicView;
  private View tvRechargeView;
  private View tv_send_giftView;

  /**
   * source is the inflated root that the ids are searched under. Every lookup is required, so a
   * layout missing any of these ids fails here rather than later.
   */
  public SendGiftDialog_ViewBinding(final SendGiftDialog target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is absent or the view has another type; the
    // quoted text exists only for that message.
    target.sendphoto = Utils.findRequiredViewAsType(source, R.id.sendphoto, "field 'sendphoto'", CircleImageView.class);
    target.single_lay = Utils.findRequiredViewAsType(source, R.id.single_lay, "field 'single_lay'", LinearLayout.class);
    target.relAllMic = Utils.findRequiredViewAsType(source, R.id.rel_all_mic, "field 'relAllMic'", RelativeLayout.class);
    // Clickable fields are first found as a plain View and then cast, so the same View can both
    // receive the listener and be stored.
    view = Utils.findRequiredView(source, R.id.tv_all_mic, "field 'tvAllMic' and method 'onViewClicked'");
    target.tvAllMic = Utils.castView(view, R.id.tv_all_mic, "field 'tvAllMic'", TextView.class);
    tvAllMicView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one has been handled, so
    // rapid taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share onViewClicked; the handler tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewSelect = Utils.findRequiredViewAsType(source, R.id.recyclerView_select, "field 'recyclerViewSelect'", RecyclerView.class);
    target.tvGiftNumSend = Utils.findRequiredViewAsType(source, R.id.tv_gift_num_send, "field 'tvGiftNumSend'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_gift, "field 'tv_send_gift' and method 'onViewClicked'");
    target.tv_send_gift = Utils.castView(view, R.id.tv_send_gift, "field 'tv_send_gift'", TextView.class);
    tv_send_giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lwviewpg = Utils.findRequiredViewAsType(source, R.id.lwviewpg, "field 'lwviewpg'", RecyclerView.class);
    target.lwindex = Utils.findRequiredViewAsType(source, R.id.lwindex, "field 'lwindex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lwnumchosebtn, "field 'lwnumchosebtn' and method 'onViewClicked'");
    target.lwnumchosebtn = Utils.castView(view, R.id.lwnumchosebtn, "field 'lwnumchosebtn'", LinearLayout.class);
    lwnumchosebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lwchoseimg = Utils.findRequiredViewAsType(source, R.id.lwchoseimg, "field 'lwchoseimg'", ImageView.class);
    target.lwshowlay = Utils.findRequiredViewAsType(source, R.id.lwshowlay, "field 'lwshowlay'", LinearLayout.class);
    // Field giftlaybtn is bound to id gift_lay, and baolaybtn to bag_lay; the field names do not
    // follow the ids.
    view = Utils.findRequiredView(source, R.id.gift_lay, "field 'giftlaybtn' and method 'onViewClicked'");
    target.giftlaybtn = Utils.castView(view, R.id.gift_lay, "field 'giftlaybtn'", LinearLayout.class);
    giftlaybtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bag_lay, "field 'baolaybtn' and method 'onViewClicked'");
    target.baolaybtn = Utils.castView(view, R.id.bag_lay, "field 'baolaybtn'", LinearLayout.class);
    baolaybtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.laygift_btn = Utils.findRequiredViewAsType(source, R.id.laygift_btn, "field 'laygift_btn'", TextView.class);
    target.laybag_btn = Utils.findRequiredViewAsType(source, R.id.laybag_btn, "field 'laybag_btn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gift_v3_lay, "field 'gift_v3_lay' and method 'onViewClicked'");
    target.gift_v3_lay = Utils.castView(view, R.id.gift_v3_lay, "field 'gift_v3_lay'", LinearLayout.class);
    gift_v3_layView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lay_gift_v3_btn = Utils.findRequiredViewAsType(source, R.id.lay_gift_v3_btn, "field 'lay_gift_v3_btn'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.iv_bag = Utils.findRequiredViewAsType(source, R.id.iv_bag, "field 'iv_bag'", ImageView.class);
    target.iv_gift_v3 = Utils.findRequiredViewAsType(source, R.id.iv_gift_v3, "field 'iv_gift_v3'", ImageView.class);
    // tv_recharge has no field in the target and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendGiftDialog target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already reads as unbound while the rest of unbind
    // runs.
    this.target = null;

    // Nulls every view field, so the dialog no longer holds views after unbind.
    target.sendphoto = null;
    target.single_lay = null;
    target.relAllMic = null;
    target.tvAllMic = null;
    target.recyclerViewSelect = null;
    target.tvGiftNumSend = null;
    target.tvGold = null;
    target.tv_send_gift = null;
    target.tvName = null;
    target.lwviewpg = null;
    target.lwindex = null;
    target.lwnumchosebtn = null;
    target.lwchoseimg = null;
    target.lwshowlay = null;
    target.giftlaybtn = null;
    target.baolaybtn = null;
    target.laygift_btn = null;
    target.laybag_btn = null;
    target.gift_v3_lay = null;
    target.lay_gift_v3_btn = null;
    target.iv_gift = null;
    target.iv_bag = null;
    target.iv_gift_v3 = null;

    // Removes each listener before dropping the reference, so the views no longer hold callbacks
    // into the target.
    lwnumchosebtnView.setOnClickListener(null);
    lwnumchosebtnView = null;
    baolaybtnView.setOnClickListener(null);
    baolaybtnView = null;
    giftlaybtnView.setOnClickListener(null);
    giftlaybtnView = null;
    gift_v3_layView.setOnClickListener(null);
    gift_v3_layView = null;
    tvAllMicView.setOnClickListener(null);
    tvAllMicView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tv_send_giftView.setOnClickListener(null);
    tv_send_giftView = null;
  }
}
