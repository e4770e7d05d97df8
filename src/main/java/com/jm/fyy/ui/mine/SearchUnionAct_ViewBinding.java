/*
 * Finds the empty-state layout, RecyclerView and name field in the activity's view tree and
 * assigns them to its fields, and routes clicks on the search button to onViewClicked. unbind
 * reverses this work and may be called only once.
 */
package com.jm.fyy.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class SearchUnionAct_ViewBinding implements Unbinder {
  private SearchUnionAct target;

  private View tvSearch;

  @UiThread
  public SearchUnionAct_ViewBinding(SearchUnionAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUnionAct_ViewBinding(final SearchUnionAct target, View source) {
    this.target = target;

    View view;
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The name field must be a ClearEditText; if the view under this id is of another class, the
    // lookup fails.
    target.edUnionName = Utils.findRequiredViewAsType(source, R.id.ed_union_name, "field 'edUnionName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    // Rapid repeat taps are dropped, which keeps the same search from being fired twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchUnionAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.recyclerView = null;
    target.edUnionName = null;

    // The listener is detached before the reference is dropped, so the button stops calling into
    // the activity.
    tvSearch.setOnClickListener(null);
    tvSearch = null;
  }
}
