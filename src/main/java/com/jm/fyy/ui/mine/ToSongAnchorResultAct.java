/*
 * Shows the state of the user's anchor certification request. When the network step runs,
 * requestServiceMobile calls UserUtil.GetAuthInfo. On success it reads the anchor status from the
 * returned AuthBean and uses it to pick the background, icon and status text, and whether the
 * resubmit button and the rejection reason are visible. The matching ViewBinding fills the view
 * fields and routes btn_submit clicks to onViewClicked, which opens the submission screen. Any
 * REFRESH_USER_INFO event closes this screen.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.AuthBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;

public class ToSongAnchorResultAct extends MyTitleBarActivity {

    /**
     * Assigned by ToSongAnchorResultAct_ViewBinding; they are null before binding and after
     * unbind.
     */
    ImageView ivStatus;
    TextView tvStatus;
    TextView btnSubmit;
    TextView tvReason;
    LinearLayout layBack;
    LinearLayout reasonLay;

    private UserUtil xpUserUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_to_song_anchor_result;
    }

    @Override
    public void initViewAndUtil() {
        this.xpUserUtil = new UserUtil(getActivity());
    }

    @Override
    public void initNetLink() {
        requestServiceMobile();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "主播认证");
        setStatusBarBlackFont();

    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ToSongAnchorResultAct.class);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The button is visible only for status 3, so this path lets a rejected user submit
            // the data again.
            case R.id.btn_submit:
                //提交资料
                ToSongAnChorAct.actionStart(getActivity());
                break;
            default:
                break;
        }
    }

    private void requestServiceMobile() {
        // Only success is overridden, so if the request fails the views keep whatever the layout
        // defines.
        xpUserUtil.GetAuthInfo(2, new RequestCallBack() {
            @Override
            public void success(Object data) {
                AuthBean authBean = (AuthBean) data;
                // Status 1 shows the pending state, 2 shows success, and 3 shows failure with its
                // reason. Any other value leaves the screen as laid out.
                switch (authBean.getAnchor()) {
                    case 1:
                        //审核中
                        layBack.setBackgroundResource(R.color.white);
                        ivStatus.setImageResource(R.drawable.gsrz_shz);
                        tvStatus.setText("审核中");
                        // INVISIBLE rather than GONE keeps the space of the button and reason row,
                        // so the layout does not shift between states.
                        btnSubmit.setVisibility(View.INVISIBLE);
                        reasonLay.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        //认证成功
                        layBack.setBackgroundResource(R.color.contentbackground);
                        ivStatus.setImageResource(R.drawable.gsrz_cg);
                        tvStatus.setText("主播认证成功");
                        btnSubmit.setVisibility(View.INVISIBLE);
                        reasonLay.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        //认证失败
                        layBack.setBackgroundResource(R.color.contentbackground);
                        // The reason text is read from authBean.getData(), so for status 3 that
                        // nested object must be present.
                        tvReason.setText(authBean.getData().getNote());
                        ivStatus.setImageResource(R.drawable.gsrz_sb);
                        tvStatus.setText("主播认证失败");
                        btnSubmit.setVisibility(View.VISIBLE);
                        reasonLay.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        // A REFRESH_USER_INFO event, such as the one UnionUserMangeAct posts after leaving a
        // union, closes this screen. Other ids get only the base class handling.
        switch (messageEvent.getId()) {
            case MessageEvent.REFRESH_USER_INFO:
                finish();
                break;
            default:
                break;
        }
    }
}
