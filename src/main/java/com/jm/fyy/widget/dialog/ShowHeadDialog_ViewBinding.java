/*
 * Looks up ShowHeadDialog's SVGA view and image view by ID when bound, and nulls both fields on
 * unbind. A second unbind throws.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ShowHeadDialog_ViewBinding implements Unbinder {
  private ShowHeadDialog target;

  public ShowHeadDialog_ViewBinding(ShowHeadDialog target, View source) {
    this.target = target;

    // The SVGA view is required even though ShowHeadDialog only hides it, so the layout must still
    // contain iv_gift_show.
    target.ivGiftShow = Utils.findRequiredViewAsType(source, R.id.iv_gift_show, "field 'ivGiftShow'", SVGAImageView.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowHeadDialog target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGiftShow = null;
    target.iv_gif = null;
  }
}
