/*
 * Shows the details of one withdrawal record on a step-by-step progress display. The static
 * actionStart method puts the record into a Bundle under the key "interchangeBean" and starts this
 * activity. initData reads the record back from the Bundle it is given, using the same key, into
 * the bean field. fillView, called from initViewAndUtil, then colours the steps and fills the text
 * fields. If bean is still null when fillView runs, nothing is filled.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.InterchangeBean;

public class InterchangeDetailAct extends MyTitleBarActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_under_review)
    TextView tvUnderReview;
    @BindView(R.id.view_under_review1)
    View viewUnderReview1;
    @BindView(R.id.iv_under_review)
    ImageView ivUnderReview;
    @BindView(R.id.view_under_review2)
    View viewUnderReview2;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.view_apply_2)
    View viewApply2;
    @BindView(R.id.iv_success)
    ImageView ivSuccess;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_transfer_time)
    TextView tvTransferTime;
    @BindView(R.id.tv_account_info)
    TextView tvAccountInfo;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_transfer_time)
    LinearLayout llTransferTime;
    /**
     * Holds the record read in initData. It is null until then, and stays null if the Bundle has
     * no value under the key.
     */
    private InterchangeBean bean;

    @Override
    public void initViewAndUtil() {
        fillView();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_interchange_detail;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "提现记录详情");
        setStatusBarBlackFont();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The key must match the one actionStart writes, or bean stays null and the screen shows
        // only the layout defaults.
        bean = savedInstanceState.getParcelable("interchangeBean");
    }

    /**
     * Callers should open this screen through here, so that the record travels under the key
     * initData expects.
     */
    public static void actionStart(Context context, InterchangeBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("interchangeBean", bean);
        IntentUtil.intentToActivity(context, InterchangeDetailAct.class, bundle);
    }

    private void fillView() {
        if (bean == null) {
            return;
        }
        // Adding the value to an empty string makes setText take a String. If the count is an int,
        // this stops setText from treating it as a resource id.
        tvMoney.setText("" + bean.getCount());
        // State picks how far the progress line is highlighted. 0 greys the link after the apply
        // step, hides the review connectors and the success step, and greys the review step. 1
        // marks the review step blue and leaves the success step grey. 2 marks every step blue and
        // shows the transfer-time row. 3 also marks every step blue, but relabels the last step as
        // rejected and hides the transfer time. Any other value matches no case and leaves the
        // layout's own styling.
        switch (bean.getState()) {
            case 0:
                viewApply2.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.colorCCCCCC));
                viewUnderReview1.setVisibility(View.GONE);
                viewUnderReview2.setVisibility(View.GONE);
                ColorUtil.setTextColor(tvUnderReview, R.color.colorCCCCCC);
                ivUnderReview.setImageResource(R.drawable.mine_i02);
                tvSuccess.setVisibility(View.GONE);
                ivSuccess.setVisibility(View.GONE);
                llTransferTime.setVisibility(View.GONE);
                break;
            case 1:
                viewApply2.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.color54A1FF));
                viewUnderReview1.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.color54A1FF));
                viewUnderReview2.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.colorCCCCCC));
                ColorUtil.setTextColor(tvUnderReview, R.color.color54A1FF);
                ivUnderReview.setImageResource(R.drawable.txjl_d);
                ColorUtil.setTextColor(tvSuccess, R.color.colorCCCCCC);
                ivSuccess.setImageResource(R.drawable.mine_i02);
                llTransferTime.setVisibility(View.GONE);
                break;
            case 2:
                viewApply2.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.color54A1FF));
                viewUnderReview1.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.color54A1FF));
                viewUnderReview2.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.color54A1FF));
                ColorUtil.setTextColor(tvUnderReview, R.color.color54A1FF);
                ivUnderReview.setImageResource(R.drawable.txjl_d);
                ColorUtil.setTextColor(tvSuccess, R.color.color54A1FF);
                ivSuccess.setImageResource(R.drawable.txjl_d);
                llTransferTime.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewApply2.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.color54A1FF));
                viewUnderReview1.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.color54A1FF));
                viewUnderReview2.setBackgroundColor(ColorUtil.getColor(getActivity(), R.color.color54A1FF));
                ColorUtil.setTextColor(tvUnderReview, R.color.color54A1FF);
                ivUnderReview.setImageResource(R.drawable.txjl_d);
                ColorUtil.setTextColor(tvSuccess, R.color.color54A1FF);
                ivSuccess.setImageResource(R.drawable.txjl_d);
                // Only state 3 changes this label, so states 1 and 2 keep the label from the
                // layout.
                tvSuccess.setText("不通过");
                llTransferTime.setVisibility(View.GONE);
                break;
        }
        // The account line is shown with an Alipay account label. The account, real name, apply
        // time and order number are filled in the same way for every state.
        tvAccountInfo.setText("支付宝账号 " + bean.getOtherAccount());
        tvRealName.setText("真实姓名：" + bean.getRealName());
        tvApplyTime.setText(bean.getCreateTime());
        tvNumber.setText(bean.getOrderNo());
    }
}
