/*
 * Binds ShowJoinDialog's single SVGA view from the layout and nulls it on unbind. A second unbind
 * throws.
 */
package com.jm.fyy.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ShowJoinDialog_ViewBinding implements Unbinder {
  private ShowJoinDialog target;

  public ShowJoinDialog_ViewBinding(ShowJoinDialog target, View source) {
    this.target = target;

    // No click wiring is added here; the dismiss listener is installed by the dialog itself in
    // initDialogView.
    target.ivGiftShow = Utils.findRequiredViewAsType(source, R.id.iv_gift_show, "field 'ivGiftShow'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    ShowJoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGiftShow = null;
  }
}
