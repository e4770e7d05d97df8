/*
 * Shows the result of the user's application to join a union, loaded through UserUtil.GetAuthInfo.
 * The response sets the status image, status text and button labels. The submit button then either
 * withdraws a pending application or sends the user to the union search to apply again. A
 * successful withdrawal closes the screen.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.AuthBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;

public class JoinUnionResultAct extends MyTitleBarActivity {


    ImageView ivStatus;
    TextView tvStatus;
    TextView btnSubmit;
    TextView btnGiveUp;

    /**
     * Null until the auth info request succeeds; the submit handler ignores taps until then.
     */
    private AuthBean userBean;

    private UserUtil xpUserUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_join_union_result;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "加入公会");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, JoinUnionResultAct.class);
    }


    @Override
    public void initViewAndUtil() {
        xpUserUtil = new UserUtil(getActivity());
    }

    @Override
    public void initNetLink() {
        requestServiceMobile();
    }

    /**
     * 请求最新信息
     */
    private void requestServiceMobile() {
        xpUserUtil.GetAuthInfo(4, new RequestCallBack() {
            @Override
            public void success(Object object) {
                userBean = (AuthBean) object;
                // State 0 means pending: submit becomes the withdraw button and the second button
                // is hidden. State 2 means rejected: submit becomes reapply and the second button
                // offers withdrawal. Other states leave the views as inflated.
                switch (userBean.getState()) {
                    case 0:
                        ivStatus.setImageResource(R.drawable.jegh_sqzch);
                        tvStatus.setText("审核中");
                        btnSubmit.setText("放弃申请");
                        // INVISIBLE keeps the button's space in the layout, so the other views do
                        // not shift.
                        btnGiveUp.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        ivStatus.setImageResource(R.drawable.jrgh_sqsbch);
                        tvStatus.setText("审核失败");
                        btnSubmit.setText("重新申请");
                        btnGiveUp.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.btn_submit, R.id.btn_give_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (userBean == null) {
                    return;
                }

                // Uses the same state as the response handling: pending withdraws the application,
                // and any other state opens the union search and closes this screen.
                if (userBean.getState() == 0) {
                    CancelJoinUnion();
                }else {
                    //跳转到搜索公会
                    SearchUnionAct.actionStart(getActivity());
                    finish();
                }
                break;
            case R.id.btn_give_up:
                CancelJoinUnion();
                break;
        }
    }


    /**
     * 取消加入公会
     */
    private void CancelJoinUnion() {
        // The screen closes only when the cancel request succeeds; otherwise it stays open.
        xpUserUtil.CancelJoinUnionUser(new RequestCallBack() {
            @Override
            public void success(Object object) {
                finish();
            }
        });
    }


    /**
     * Adds no handling of its own and passes every event to the superclass.
     */
    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
    }

}
