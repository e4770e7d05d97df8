/*
 * Shows the user's wealth or charm level, chosen by index: 0 for wealth, 1 for charm. Each tab
 * click sets index and asks UserUtil for that level's details. The reply is stored in gradeBean,
 * and fillView redraws the tab highlight, badge, current and next level, experience, rank,
 * remaining amount and progress bar. initNetLink loads the wealth level first.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.GradeLvBean;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;

/**
 * 等级
 */
public class GradeAct extends MyTitleBarActivity {


    TextView tvCf;
    TextView tvMl;
    LinearLayout choseLay;
    TextView tvTypeName;
    ImageView ivGrade;
    TextView tvUserMinLv;
    TextView tvUserMaxLv;
    TextView tvRankVlu;
    View viewUserSchedule;
    TextView tvUserRank;
    TextView tvUserGold;
    TextView tvNote;
    /**
     * 0 selects wealth and 1 selects charm. It is read both when the request is sent and when
     * fillView draws the reply.
     */
    private int index;
    private UserUtil userUtil;
    private GradeLvBean gradeBean;

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());

        index = 0;
    }

    @Override
    public void initNetLink() {
        requestGradeDetail();
    }

    private void requestGradeDetail() {
        userUtil.httpGetGradeDetails(index, new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The reply is cast to GradeLvBean and kept so that fillView can read it.
                gradeBean = (GradeLvBean) o;
                fillView();
            }
        });
    }

    private void fillView() {
        // Nothing is drawn until a reply has arrived.
        if (gradeBean == null) {
            return;
        }
        if (index == 0) {
            choseLay.setBackgroundResource(R.drawable.dj_cfqh);
            tvCf.setTextColor(getResources().getColor(R.color.white));
            tvMl.setTextColor(getResources().getColor(R.color.pw_colorC3C1FF));
            tvTypeName.setText("财富等级");
            GlideUtil.loadImagesmallUrl(getActivity(), gradeBean.getGrade().getImg(), ivGrade);
            tvUserMinLv.setText("LV" + gradeBean.getGrade().getGrade());
            // The next level shown is the current level plus one, for example LV5 followed by LV6.
            tvUserMaxLv.setText("LV" + (gradeBean.getGrade().getGrade() + 1));
            tvRankVlu.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.dj_xqcfz), null, null);
            tvRankVlu.setText("财富值：" + DoubleUtil.getInstance().toNString(gradeBean.getGrade().getExperience()));
            // Ranks beyond 100 are shown as "100+" instead of the number.
            if (gradeBean.getRank() > 100) {
                tvUserRank.setText("等级排名：100+");
            } else {
                tvUserRank.setText("等级排名：" + gradeBean.getRank());
            }
            tvUserGold.setText("距离下一等级还差" + DoubleUtil.getInstance().toNString(gradeBean.getDemand()) + "贡献值");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewUserSchedule.getLayoutParams();
            // The bar width is the earned share of the level times 280 dp. With a value of 1000.0
            // and a demand of 250.0, that is (1000 − 250) / 1000 × 280 = 210 dp, which dip2Px then
            // turns into pixels.
            layoutParams.width = dip2Px((int) ((gradeBean.getValue() - gradeBean.getDemand()) / gradeBean.getValue() * 280.0));
            viewUserSchedule.setLayoutParams(layoutParams);
            tvNote.setText("温馨提示:财富等级通过送礼获得经验值");
        } else {
            // The charm branch repeats the same layout with the other background, colours, icon
            // and tip text.
            choseLay.setBackgroundResource(R.drawable.dj_mlqh);
            tvCf.setTextColor(getResources().getColor(R.color.pw_colorC3C1FF));
            tvMl.setTextColor(getResources().getColor(R.color.white));
            tvTypeName.setText("魅力等级");
            GlideUtil.loadImagesmallUrl(getActivity(), gradeBean.getGrade().getImg(), ivGrade);
            tvUserMinLv.setText("LV" + gradeBean.getGrade().getGrade());
            tvUserMaxLv.setText("LV" + (gradeBean.getGrade().getGrade() + 1));
            tvRankVlu.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.dj_xqmlz), null, null);
            tvRankVlu.setText("魅力值：" + DoubleUtil.getInstance().toNString(gradeBean.getGrade().getExperience()));
            if (gradeBean.getRank() > 100) {
                tvUserRank.setText("等级排名：100+");
            } else {
                tvUserRank.setText("等级排名：" + gradeBean.getRank());
            }
            tvUserGold.setText("距离下一等级还差" + DoubleUtil.getInstance().toNString(gradeBean.getDemand()) + "贡献值");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewUserSchedule.getLayoutParams();
            layoutParams.width = dip2Px((int) ((gradeBean.getValue() - gradeBean.getDemand()) / gradeBean.getValue() * 280.0));
            viewUserSchedule.setLayoutParams(layoutParams);
            tvNote.setText("温馨提示:魅力等级通过收礼获得经验值");
        }

    }


    public void onViewClicked(View view) {
        // Any other id keeps the current index but still sends the request again.
        switch (view.getId()) {
            case R.id.tv_cf:
                index = 0;
                break;
            case R.id.tv_ml:
                index = 1;
                break;
            default:
                break;
        }
        requestGradeDetail();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "等级");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_grade;
    }

    public static void actionStart(Context mContext) {
        IntentUtil.intentToActivity(mContext, GradeAct.class, new Bundle());
    }
}
