/*
 * Binds a GradeAct screen's views to the activity's fields and sends clicks on the tv_cf and tv_ml
 * views to the activity's onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any root it is
 * given. Views that get a listener are also held in private fields, because unbind clears the
 * activity's own references before it detaches those listeners. unbind can succeed only once, and
 * a second call throws.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class GradeAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already gone and marks any further
   * unbind as an error.
   */
  private GradeAct target;

  /**
   * Kept apart from target.tvCf so its click listener can still be detached after the activity's
   * field has been set to null.
   */
  private View tvCfView;

  private View tvMlView;

  /**
   * Uses the decor view as the search root, so the activity's content must already be in its
   * window when this runs.
   */
  public GradeAct_ViewBinding(GradeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public GradeAct_ViewBinding(final GradeAct target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.choseLay = Utils.findRequiredViewAsType(source, R.id.chose_lay, "field 'choseLay'", LinearLayout.class);
    View view;
    // A single lookup feeds both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_cf, "field 'tvCf' and method 'onViewClicked'");
    target.tvCf = Utils.castView(view, R.id.tv_cf, "field 'tvCf'", TextView.class);
    tvCfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ml, "field 'tvMl' and method 'onViewClicked'");
    target.tvMl = Utils.castView(view, R.id.tv_ml, "field 'tvMl'", TextView.class);
    tvMlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserMinLv = Utils.findRequiredViewAsType(source, R.id.tv_user_min_lv, "field 'tvUserMinLv'", TextView.class);
    target.tvUserMaxLv = Utils.findRequiredViewAsType(source, R.id.tv_user_max_lv, "field 'tvUserMaxLv'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewUserSchedule = Utils.findRequiredView(source, R.id.view_user_schedule, "field 'viewUserSchedule'");
    target.tvUserGold = Utils.findRequiredViewAsType(source, R.id.tv_user_gold, "field 'tvUserGold'", TextView.class);
    target.tvRankVlu = Utils.findRequiredViewAsType(source, R.id.tv_rank_vlu, "field 'tvRankVlu'", TextView.class);
    target.tvUserRank = Utils.findRequiredViewAsType(source, R.id.tv_user_rank, "field 'tvUserRank'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
  }

  @Override
  public void unbind() {
    GradeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choseLay = null;
    target.tvCf = null;
    target.tvMl = null;
    target.tvUserMinLv = null;
    target.tvUserMaxLv = null;
    target.viewUserSchedule = null;
    target.tvUserGold = null;
    target.tvRankVlu = null;
    target.tvUserRank = null;
    target.tvNote = null;
    target.tvTypeName = null;
    target.ivGrade = null;

    // Uses the saved view references here, because the matching target fields were already set to
    // null above.
    tvCfView.setOnClickListener(null);
    tvCfView = null;
    tvMlView.setOnClickListener(null);
    tvMlView = null;
  }
}
