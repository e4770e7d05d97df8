/*
 * Binds SearchAct's views to its fields and sends clicks on five views to
 * SearchAct.onViewClicked(View), with unbind() undoing both. The constructor looks up each id in
 * the source view and stores it in the activity's field. Views that take clicks are also kept in
 * this object's own fields so unbind() can detach their listeners later. unbind() may run only
 * once per binding.
 */
package com.jm.fyy.ui.home.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAct_ViewBinding implements Unbinder {
  private SearchAct target;

  /**
   * Each of these holds a view that got a click listener, so unbind() can remove that listener;
   * none of them is exposed to the activity.
   */
  private View view2131297795;

  private View view2131297599;

  private View view2131296816;

  private View view2131297723;

  private View view2131296678;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set or
   * the required lookups below throw.
   */
  public SearchAct_ViewBinding(SearchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAct_ViewBinding(final SearchAct target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view is not of the
    // given type; the quoted text names the field in that error.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    // tv_user is both stored as a field and made clickable, so it is looked up once and then cast,
    // rather than found twice.
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    view2131297795 = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewUser = Utils.findRequiredView(source, R.id.view_user, "field 'viewUser'");
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewHome = Utils.findRequiredView(source, R.id.view_home, "field 'viewHome'");
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rlEmptyHistory = Utils.findRequiredViewAsType(source, R.id.rl_empty_history, "field 'rlEmptyHistory'", RelativeLayout.class);
    target.recyclerViewUser = Utils.findRequiredViewAsType(source, R.id.recyclerView_user, "field 'recyclerViewUser'", RecyclerView.class);
    target.refreshLayoutUser = Utils.findRequiredViewAsType(source, R.id.refreshLayout_user, "field 'refreshLayoutUser'", SmartRefreshLayout.class);
    target.recyclerViewHome = Utils.findRequiredViewAsType(source, R.id.recyclerView_home, "field 'recyclerViewHome'", RecyclerView.class);
    target.refreshLayoutHome = Utils.findRequiredViewAsType(source, R.id.refreshLayout_home, "field 'refreshLayoutHome'", SmartRefreshLayout.class);
    // ll_back, tv_search and iv_delete are bound only for clicks; the activity has no field for
    // them, and the local reference is kept just for unbind().
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchAct target = this.target;
    // A second unbind() throws here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views once they are
    // released.
    target.editSearch = null;
    target.tvUser = null;
    target.viewUser = null;
    target.tvHome = null;
    target.viewHome = null;
    target.flHistory = null;
    target.llHistory = null;
    target.rlEmpty = null;
    target.rlEmptyHistory = null;
    target.recyclerViewUser = null;
    target.refreshLayoutUser = null;
    target.recyclerViewHome = null;
    target.refreshLayoutHome = null;

    // The anonymous listeners capture target, so they are detached to stop the views from keeping
    // the activity reachable.
    view2131297795.setOnClickListener(null);
    view2131297795 = null;
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
