/*
 * Binds MgrSearchAct's search box, empty view and list by id. It routes taps on tv_search to
 * onViewClicked through a listener that ignores rapid repeat clicks. unbind clears the three
 * fields, detaches the listener and drops its own references.
 */
package com.jm.fyy.ui.home.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class MgrSearchAct_ViewBinding implements Unbinder {
  private MgrSearchAct target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View tvSearchView;

  @UiThread
  public MgrSearchAct_ViewBinding(MgrSearchAct target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MgrSearchAct_ViewBinding(final MgrSearchAct target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws if tv_search is missing; the message names the method that depends
    // on it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive close together, so a double tap
    // starts a single search.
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
    MgrSearchAct target = this.target;
    // target is nulled below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.rlEmpty = null;
    target.recyclerView = null;

    // Removing the listener first stops the view from still holding a callback into the unbound
    // activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
