/*
 * Shows the result of the user's real-name verification. After setup it fetches the auth info,
 * fills in the name and card id, and picks an icon, a message and the submit button's visibility
 * from the returned status. Tapping submit opens ToAnchorAct to apply again, and a
 * REFRESH_USER_INFO event closes this screen.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.AuthBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;

public class ToAnchorResultAct extends MyTitleBarActivity {

    /**
     * Package-private and unannotated so the binding class in this package can assign them; they
     * are null until that binding runs.
     */
    ImageView ivStatus;
    TextView tvStatus;
    TextView tvUserName;
    TextView tvUserId;
    TextView btnSubmit;

    private UserUtil userUtil;

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
    }

    @Override
    public void initNetLink() {
        requestServiceMobile();
    }

    @Override
    protected void initTitle() {
        setTitle(true,"实名认证", null);
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_to_anchor_result;
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ToAnchorResultAct.class, new Bundle());
    }

    private void requestServiceMobile() {
        // The first argument is passed to GetAuthInfo unchanged; the callback casts the result to
        // AuthBean, so it relies on GetAuthInfo delivering that type.
        userUtil.GetAuthInfo(1, new RequestCallBack() {
            @Override
            public void success(Object o) {
                AuthBean bean = (AuthBean) o;
                tvUserName.setText(bean.getData().getName());
                tvUserId.setText(bean.getData().getCardId());

                int status = bean.getAuth();

                // Only status 3 makes the submit button visible so the user can reapply. A value
                // other than 1, 2 or 3 matches no case and leaves the icon, text and button as the
                // layout defined them.
                switch (status) {
                    case 1: {
                        //审核中
                        ivStatus.setImageResource(R.drawable.smrz_shz);
                        tvStatus.setText("实名认证审核中");
                        btnSubmit.setVisibility(View.INVISIBLE);
                        break;
                    }
                    case 2: {
                        //审核成功
                        ivStatus.setImageResource(R.drawable.smrz_cg);
                        tvStatus.setText("实名认证成功");
                        btnSubmit.setVisibility(View.INVISIBLE);
                        break;
                    }
                    case 3: {
                        //审核失败
                        ivStatus.setImageResource(R.drawable.smrz_btg);
                        tvStatus.setText("实名认证不通过");
                        btnSubmit.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        });
    }


    /**
     * Public because the binding's click listener calls it; only btn_submit is handled, and other
     * ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                ToAnchorAct.actionStart(getActivity());
                break;
        }
    }


    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // The base handler runs first, then this screen closes itself whenever user info is
        // refreshed.
        if (event.getId() == MessageEvent.REFRESH_USER_INFO) {
            finish();
        }
    }
}
