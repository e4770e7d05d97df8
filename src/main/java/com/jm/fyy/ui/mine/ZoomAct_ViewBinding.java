/*
 * Connects ZoomAct's fields to views in its layout and sends taps on six of those views to
 * ZoomAct.onViewClicked. The constructor looks up every required id under one root view. Each
 * lookup throws when the id is missing or the view has the wrong type, so a layout change can
 * break screen creation. unbind() reverses all of it: it clears the fields and detaches the
 * listeners. It works only once per binding, because the target is dropped first and a second call
 * throws.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;

public class ZoomAct_ViewBinding implements Unbinder {
  private ZoomAct target;

  /**
   * These keep the clickable views only so unbind() can detach their listeners. viewIvBack has no
   * matching ZoomAct field, so this is its only reference.
   */
  private View viewTvWriteSound;
  private View viewTvDynamic;
  private View viewIvSpaceEdit;
  private View viewRlFollow;
  private View viewRlPLetter;
  private View viewIvBack;

  /**
   * Searches the whole window from the decor view, so the activity's content view must already be
   * set, or every required lookup fails.
   */
  public ZoomAct_ViewBinding(ZoomAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZoomAct_ViewBinding(final ZoomAct target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // same instance gets the listener. The description string only appears in the exception
    // message.
    view = Utils.findRequiredView(source, R.id.tv_write_sound, "field 'tvWriteSound' and method 'onViewClicked'");
    target.tvWriteSound = Utils.castView(view, R.id.tv_write_sound, "field 'tvWriteSound'", TextView.class);
    viewTvWriteSound = view;
    // ButterKnife's debouncer ignores further clicks until a reset it posts to the main thread
    // runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler with the tapped view, so onViewClicked must
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which finds and casts in one call
    // and throws on a missing id or a type mismatch.
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", NoScrollRecyclerView.class);
    target.recyclerViewGift = Utils.findRequiredViewAsType(source, R.id.recyclerView_gift, "field 'recyclerViewGift'", NoScrollRecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    // Bound as ImageView, so the view with id tv_status must be an ImageView, or this cast throws.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ImgAnchorLv = Utils.findRequiredViewAsType(source, R.id.img_anchor_lv, "field 'ImgAnchorLv'", ImageView.class);
    target.ImgUserLv = Utils.findRequiredViewAsType(source, R.id.img_user_lv, "field 'ImgUserLv'", ImageView.class);
    target.tvNoAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_and_address, "field 'tvNoAndAddress'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvXin = Utils.findRequiredViewAsType(source, R.id.tv_xin, "field 'tvXin'", TextView.class);
    target.tv_gift_emp = Utils.findRequiredViewAsType(source, R.id.tv_gift_emp, "field 'tv_gift_emp'", TextView.class);
    target.BigImg = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'BigImg'", ImageView.class);
    target.llWealth = Utils.findRequiredViewAsType(source, R.id.ll_wealth, "field 'llWealth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dynamic, "field 'tvDvnamic' and method 'onViewClicked'");
    target.tvDvnamic = Utils.castView(view, R.id.tv_dynamic, "field 'tvDvnamic'", TextView.class);
    viewTvDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_space_edit, "field 'ivSpaceEdit' and method 'onViewClicked'");
    target.ivSpaceEdit = Utils.castView(view, R.id.iv_space_edit, "field 'ivSpaceEdit'", ImageView.class);
    viewIvSpaceEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
    target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    viewRlFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_p_letter, "field 'rlPLetter' and method 'onViewClicked'");
    target.rlPLetter = Utils.castView(view, R.id.rl_p_letter, "field 'rlPLetter'", RelativeLayout.class);
    viewRlPLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGZSL = Utils.findRequiredViewAsType(source, R.id.ll_gz_sl, "field 'llGZSL'", LinearLayout.class);
    // Only a listener is bound here, with no field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing anything. A repeated
    // unbind() then fails fast at the null check instead of running twice.
    ZoomAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so ZoomAct holds no views after unbinding. A field added to the
    // constructor must also be cleared here.
    target.tvWriteSound = null;
    target.recyclerViewPhoto = null;
    target.recyclerViewGift = null;
    target.ivAvatar = null;
    target.tvStatus = null;
    target.tvName = null;
    target.ImgAnchorLv = null;
    target.ImgUserLv = null;
    target.tvNoAndAddress = null;
    target.tvDesc = null;
    target.tvBean = null;
    target.tvGold = null;
    target.tvXin = null;
    target.tv_gift_emp = null;
    target.BigImg = null;
    target.llWealth = null;
    target.tvDvnamic = null;
    target.ivSpaceEdit = null;
    target.rlFollow = null;
    target.tvFollow = null;
    target.rlPLetter = null;
    target.llGZSL = null;

    // Each listener is an anonymous class that captures target, so clearing it stops the views
    // from keeping the activity reachable. Every view field assigned in the constructor must be
    // cleared here, or this throws a NullPointerException.
    viewTvWriteSound.setOnClickListener(null);
    viewTvWriteSound = null;
    viewTvDynamic.setOnClickListener(null);
    viewTvDynamic = null;
    viewIvSpaceEdit.setOnClickListener(null);
    viewIvSpaceEdit = null;
    viewRlFollow.setOnClickListener(null);
    viewRlFollow = null;
    viewRlPLetter.setOnClickListener(null);
    viewRlPLetter = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
