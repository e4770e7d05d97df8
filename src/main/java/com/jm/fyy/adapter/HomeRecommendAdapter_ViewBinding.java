/*
 * Connects HomeRecommendAdapter's view fields to the views under a row root and later detaches
 * them. The constructor looks up each required id under source and casts the result to the field's
 * type; ButterKnife's Utils throws if a view is missing or of the wrong type. unbind nulls every
 * field and may succeed only once per binding.
 */
package com.jm.fyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;

public class HomeRecommendAdapter_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks bindings that have already been cleared.
   */
  private HomeRecommendAdapter target;

  /**
   * Created by ButterKnife.bind with the adapter and the row root passed from convert, so source
   * is the root of the row being bound.
   */
  public HomeRecommendAdapter_ViewBinding(HomeRecommendAdapter target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing under source or the
    // view is of another type.
    target.tvHotMore = Utils.findRequiredViewAsType(source, R.id.tv_hot_more, "field 'tvHotMore'", TextView.class);
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot, "field 'recyclerViewHot'", NoScrollRecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.tvNewMore = Utils.findRequiredViewAsType(source, R.id.tv_new_more, "field 'tvNewMore'", TextView.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recyclerView_new, "field 'recyclerViewNew'", NoScrollRecyclerView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.tvRecommendAll = Utils.findRequiredViewAsType(source, R.id.tv_recommend_all, "field 'tvRecommendAll'", TextView.class);
    target.tvRecommendMan = Utils.findRequiredViewAsType(source, R.id.tv_recommend_man, "field 'tvRecommendMan'", TextView.class);
    target.tvRecommendWoman = Utils.findRequiredViewAsType(source, R.id.tv_recommend_woman, "field 'tvRecommendWoman'", TextView.class);
    target.tvRecommendChange = Utils.findRequiredViewAsType(source, R.id.tv_recommend_change, "field 'tvRecommendChange'", TextView.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", NoScrollRecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.ivMoreChange = Utils.findRequiredViewAsType(source, R.id.iv_more_change, "field 'ivMoreChange'", ImageView.class);
    target.tvMoreAll = Utils.findRequiredViewAsType(source, R.id.tv_more_all, "field 'tvMoreAll'", TextView.class);
    target.tvMoreMan = Utils.findRequiredViewAsType(source, R.id.tv_more_man, "field 'tvMoreMan'", TextView.class);
    target.tvMoreWoman = Utils.findRequiredViewAsType(source, R.id.tv_more_woman, "field 'tvMoreWoman'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.recyclerViewMore = Utils.findRequiredViewAsType(source, R.id.recyclerView_more, "field 'recyclerViewMore'", NoScrollRecyclerView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.llLastOne = Utils.findRequiredViewAsType(source, R.id.ll_last_one, "field 'llLastOne'", LinearLayout.class);
    target.tvNewName = Utils.findRequiredViewAsType(source, R.id.tv_new_name, "field 'tvNewName'", TextView.class);
    target.tvRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_recommend_one, "field 'tvRecommendOne'", TextView.class);
    target.tvRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_recommend_two, "field 'tvRecommendTwo'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'tvLastName'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first, so a second unbind on this object fails at the
    // null check.
    HomeRecommendAdapter target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the adapter no longer holds this row's views after unbinding.
    target.tvHotMore = null;
    target.recyclerViewHot = null;
    target.llHot = null;
    target.tvNewMore = null;
    target.recyclerViewNew = null;
    target.llNormal = null;
    target.tvRecommendAll = null;
    target.tvRecommendMan = null;
    target.tvRecommendWoman = null;
    target.tvRecommendChange = null;
    target.recyclerViewRecommend = null;
    target.llRecommend = null;
    target.ivMoreChange = null;
    target.tvMoreAll = null;
    target.tvMoreMan = null;
    target.tvMoreWoman = null;
    target.llFilter = null;
    target.recyclerViewMore = null;
    target.rlMore = null;
    target.llLastOne = null;
    target.tvNewName = null;
    target.tvRecommendOne = null;
    target.tvRecommendTwo = null;
    target.tvLastName = null;
  }
}
