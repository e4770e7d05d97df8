/*
 * Looks up ShowHeadDialog2's SVGA view and image view by ID when bound, and nulls both fields on
 * unbind. A second unbind throws.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ShowHeadDialog2_ViewBinding implements Unbinder {
  private ShowHeadDialog2 target;

  public ShowHeadDialog2_ViewBinding(ShowHeadDialog2 target, View source) {
    this.target = target;

    // Both lookups throw at bind time if the layout lacks the ID or the view there has another
    // type.
    target.ivGiftShow = Utils.findRequiredViewAsType(source, R.id.iv_gift_show, "field 'ivGiftShow'", SVGAImageView.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowHeadDialog2 target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGiftShow = null;
    target.iv_gif = null;
  }
}
