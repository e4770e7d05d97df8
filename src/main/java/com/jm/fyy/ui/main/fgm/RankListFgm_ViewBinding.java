package com.jm.fyy.ui.main.fgm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;

public class RankListFgm_ViewBinding implements Unbinder {
  private RankListFgm target;

  private View view2131427742;
  private View view2131427743;
  private View view2131428002;
  private View view2131428003;
  private View view2131427736;
  private View view2131428004;

  public RankListFgm_ViewBinding(RankListFgm target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankListFgm_ViewBinding(final RankListFgm target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cf, "field 'tvCf' and method 'onViewClicked'");
    target.tvCf = Utils.castView(view, R.id.tv_cf, "field 'tvCf'", TextView.class);
    view2131427742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ml, "field 'tvMl' and method 'onViewClicked'");
    target.tvMl = Utils.castView(view, R.id.tv_ml, "field 'tvMl'", TextView.class);
    view2131427743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewRanking = Utils.findRequiredViewAsType(source, R.id.recyclerView_ranking, "field 'recyclerViewRanking'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", ImageView.class);
    view2131428002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", ImageView.class);
    view2131428003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sum, "field 'tvSum' and method 'onViewClicked'");
    target.tvSum = Utils.castView(view, R.id.tv_sum, "field 'tvSum'", ImageView.class);
    view2131427736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstuserhead = Utils.findRequiredViewAsType(source, R.id.firstuserhead, "field 'firstuserhead'", CircleImageView.class);
    target.firstuserimg = Utils.findRequiredViewAsType(source, R.id.firstuserimg, "field 'firstuserimg'", ImageView.class);
    target.firstusername = Utils.findRequiredViewAsType(source, R.id.firstusername, "field 'firstusername'", TextView.class);
    target.firstusernum = Utils.findRequiredViewAsType(source, R.id.firstusernum, "field 'firstusernum'", TextView.class);
    target.secduserhead = Utils.findRequiredViewAsType(source, R.id.secduserhead, "field 'secduserhead'", CircleImageView.class);
    target.secduserimg = Utils.findRequiredViewAsType(source, R.id.secduserimg, "field 'secduserimg'", ImageView.class);
    target.secdusername = Utils.findRequiredViewAsType(source, R.id.secdusername, "field 'secdusername'", TextView.class);
    target.secdusernum = Utils.findRequiredViewAsType(source, R.id.secdusernum, "field 'secdusernum'", TextView.class);
    target.threduserhead = Utils.findRequiredViewAsType(source, R.id.threduserhead, "field 'threduserhead'", CircleImageView.class);
    target.threduserimg = Utils.findRequiredViewAsType(source, R.id.threduserimg, "field 'threduserimg'", ImageView.class);
    target.thredusername = Utils.findRequiredViewAsType(source, R.id.thredusername, "field 'thredusername'", TextView.class);
    target.thredusernum = Utils.findRequiredViewAsType(source, R.id.thredusernum, "field 'thredusernum'", TextView.class);
    target.firstusertype = Utils.findRequiredViewAsType(source, R.id.firstusertype, "field 'firstusertype'", TextView.class);
    target.secdusertype = Utils.findRequiredViewAsType(source, R.id.secdusertype, "field 'secdusertype'", TextView.class);
    target.thredusertype = Utils.findRequiredViewAsType(source, R.id.thredusertype, "field 'thredusertype'", TextView.class);
    target.firstlay = Utils.findRequiredViewAsType(source, R.id.firstlay, "field 'firstlay'", LinearLayout.class);
    target.secdlay = Utils.findRequiredViewAsType(source, R.id.secdlay, "field 'secdlay'", LinearLayout.class);
    target.thredlay = Utils.findRequiredViewAsType(source, R.id.thredlay, "field 'thredlay'", LinearLayout.class);
    target.roolay = Utils.findRequiredViewAsType(source, R.id.roolay, "field 'roolay'", LinearLayout.class);
    target.rank_chang_lay = Utils.findRequiredViewAsType(source, R.id.rank_chang_lay, "field 'rank_chang_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rank_back, "method 'onViewClicked'");
    view2131428004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankListFgm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCf = null;
    target.tvMl = null;
    target.recyclerViewRanking = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvSum = null;
    target.firstuserhead = null;
    target.firstuserimg = null;
    target.firstusername = null;
    target.firstusernum = null;
    target.secduserhead = null;
    target.secduserimg = null;
    target.secdusername = null;
    target.secdusernum = null;
    target.threduserhead = null;
    target.threduserimg = null;
    target.thredusername = null;
    target.thredusernum = null;
    target.firstusertype = null;
    target.secdusertype = null;
    target.thredusertype = null;
    target.firstlay = null;
    target.secdlay = null;
    target.thredlay = null;
    target.roolay = null;
    target.rank_chang_lay = null;

    view2131427742.setOnClickListener(null);
    view2131427742 = null;
    view2131427743.setOnClickListener(null);
    view2131427743 = null;
    view2131428002.setOnClickListener(null);
    view2131428002 = null;
    view2131428003.setOnClickListener(null);
    view2131428003 = null;
    view2131427736.setOnClickListener(null);
    view2131427736 = null;
    view2131428004.setOnClickListener(null);
    view2131428004 = null;
  }
}
