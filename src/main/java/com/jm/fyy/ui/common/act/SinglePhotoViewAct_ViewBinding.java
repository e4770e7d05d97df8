/*
 * Connects SinglePhotoViewAct to its layout. The constructor finds the PhotoView by id, stores it
 * in the activity's field, and wires the tv_back view to onViewClicked through a debouncing click
 * listener. unbind undoes both. findRequiredView fails if either id is missing from the searched
 * view tree.
 */
package com.jm.fyy.ui.common.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.jm.fyy.R;

public class SinglePhotoViewAct_ViewBinding implements Unbinder {
  private SinglePhotoViewAct target;

  /**
   * Keeps the clicked view so unbind can remove its listener later.
   */
  private View view2131297506;

  @UiThread
  public SinglePhotoViewAct_ViewBinding(SinglePhotoViewAct target) {
    // Searches the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinglePhotoViewAct_ViewBinding(final SinglePhotoViewAct target, View source) {
    this.target = target;

    View view;
    target.photoView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'photoView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131297506 = view;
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
    SinglePhotoViewAct target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;

    view2131297506.setOnClickListener(null);
    view2131297506 = null;
  }
}
