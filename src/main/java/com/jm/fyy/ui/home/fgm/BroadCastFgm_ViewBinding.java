/*
 * Connects BroadCastFgm's annotated view fields and click handler to views in a source layout, and
 * later disconnects them. The constructor looks up each required view by id and casts it to its
 * field type. It sends clicks on tv_send_msg and frg_home_lay through debouncing listeners to
 * target.onViewClicked. unbind nulls every field and removes both listeners, and it can succeed
 * only once for each binding.
 */
package com.jm.fyy.ui.home.fgm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.widget.MarqueeView;

public class BroadCastFgm_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BroadCastFgm target;

  /**
   * Kept so unbind can remove the click listeners; frg_home_lay has no field in the fragment, so
   * frgHomeLayView is its only reference here.
   */
  private View tvSendMsgView;
  private View frgHomeLayView;

  @UiThread
  public BroadCastFgm_ViewBinding(final BroadCastFgm target, View source) {
    this.target = target;

    View view;
    target.recyclerChat = Utils.findRequiredViewAsType(source, R.id.recycler_chat, "field 'recyclerChat'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.ivMl = Utils.findRequiredViewAsType(source, R.id.iv_ml, "field 'ivMl'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", MarqueeView.class);
    target.tvHeadBean = Utils.findRequiredViewAsType(source, R.id.tv_head_bean, "field 'tvHeadBean'", TextView.class);
    target.tvDjs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tvDjs'", TextView.class);
    target.layInput = Utils.findRequiredViewAsType(source, R.id.lay_input, "field 'layInput'", LinearLayout.class);
    target.edMsg = Utils.findRequiredViewAsType(source, R.id.ed_msg, "field 'edMsg'", EditText.class);
    // tv_send_msg is looked up once and used both as the tvSendMsg field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    tvSendMsgView = view;
    // Clicks reach the fragment through doClick, and Butter Knife's debouncing drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newMessage = Utils.findRequiredViewAsType(source, R.id.new_message, "field 'newMessage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.frg_home_lay, "method 'onViewClicked'");
    frgHomeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadCastFgm target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChat = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.ivGrade = null;
    target.ivMl = null;
    target.tvNickname = null;
    target.tvNote = null;
    target.tvHeadBean = null;
    target.tvDjs = null;
    target.layInput = null;
    target.edMsg = null;
    target.tvSendMsg = null;
    target.newMessage = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
    frgHomeLayView.setOnClickListener(null);
    frgHomeLayView = null;
  }
}
