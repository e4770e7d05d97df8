/*
 * Binds SetMgrAct's two lists and three labels to its fields and sends clicks on tv_empty to the
 * no-argument onViewClicked(). The one-argument constructor searches the window's decor view, so
 * the content view must be set first. unbind() clears the fields and detaches the single listener,
 * and it throws if called a second time.
 */
package com.jm.fyy.ui.home.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;

public class SetMgrAct_ViewBinding implements Unbinder {
  private SetMgrAct target;

  /**
   * Holds tv_empty only so that unbind() can remove its click listener.
   */
  private View view2131297562;

  public SetMgrAct_ViewBinding(SetMgrAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetMgrAct_ViewBinding(final SetMgrAct target, View source) {
    this.target = target;

    View view;
    target.recyclerViewMgr = Utils.findRequiredViewAsType(source, R.id.recyclerView_mgr, "field 'recyclerViewMgr'", NoScrollRecyclerView.class);
    target.recyclerViewHome = Utils.findRequiredViewAsType(source, R.id.recyclerView_home, "field 'recyclerViewHome'", NoScrollRecyclerView.class);
    target.tvMgr = Utils.findRequiredViewAsType(source, R.id.tv_mgr, "field 'tvMgr'", TextView.class);
    // tv_empty is looked up once and then cast, because it serves both as a field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
  }

  @Override
  public void unbind() {
    SetMgrAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMgr = null;
    target.recyclerViewHome = null;
    target.tvMgr = null;
    target.tvEmpty = null;
    target.tvHome = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // captured target.
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
  }
}
