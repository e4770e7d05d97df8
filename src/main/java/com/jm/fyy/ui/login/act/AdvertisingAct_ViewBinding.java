/*
 * Binds AdvertisingAct's background image and its tv_over text view, which is stored in the field
 * tvNum, and routes taps on that text view to onViewClicked. unbind reverses each of these
 * assignments and may run only once.
 */
package com.jm.fyy.ui.login.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class AdvertisingAct_ViewBinding implements Unbinder {
  private AdvertisingAct target;

  private View tvOverView;

  public AdvertisingAct_ViewBinding(AdvertisingAct target) {
    // The window's decor view is the search root, so any view in the layout the activity set can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingAct_ViewBinding(final AdvertisingAct target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_over, "field 'tvNum'", TextView.class);
    tvOverView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first one's dispatch
    // finishes, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingAct target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvNum = null;

    // The listener is removed through the kept view reference, because the activity's field was
    // already nulled above.
    tvOverView.setOnClickListener(null);
    tvOverView = null;
  }
}
