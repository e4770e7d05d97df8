package com.jm.fyy.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.AuthBean;
import com.jm.fyy.http.util.UserUtil;

/**
 * 创建公会申请状态：0审核中 2已拒绝
 */
public class CreateUnionResultAct extends MyTitleBarActivity {

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.btn_give_up)
    TextView btnGiveUp;

    private AuthBean authBean;
    private UserUtil userUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_create_union_result;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "创建公会");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, CreateUnionResultAct.class);
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
    }

    @Override
    public void initNetLink() {
        userUtil.GetAuthInfo(3, new RequestCallBack() {
            @Override
            public void success(Object object) {
                authBean = (AuthBean) object;
                if (authBean.getState() == 0) {
                    ivStatus.setImageResource(R.drawable.jegh_sqzch);
                    tvStatus.setText("审核中");
                    btnSubmit.setText("放弃申请");
                    btnGiveUp.setVisibility(View.INVISIBLE);
                } else if (authBean.getState() == 2) {
                    ivStatus.setImageResource(R.drawable.jrgh_sqsbch);
                    tvStatus.setText("审核失败");
                    btnSubmit.setText("重新申请");
                    btnGiveUp.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.btn_give_up})
    public void onViewClicked(View view) {
        if (authBean == null) {
            return;
        }
        if (view.getId() == R.id.btn_submit && authBean.getState() == 2) {
            CreateUnionAct.actionStart(getActivity());
            finish();
            return;
        }
        //放弃创建公会
        userUtil.GiveUpUnionThread(1, new RequestCallBack() {
            @Override
            public void success(Object object) {
                finish();
            }
        });
    }
}
