/*
 * Serves as the entry screen for signing in: it offers phone, account and third-party login, and
 * links to ProtocolAct. On creation it removes every other activity except DataConfig.LOGIN_CLASS.
 * When launched with isOtherLoginOut set, the next onResume tells an open ChartRoomAct, shows a
 * notice dialog and clears the stored session, push alias, SHARE_MEDIA.WEIXIN authorization and
 * call service. Third-party login runs through XPLoginUtil, and its results come back via
 * onActivityResult into UMShareAPI.
 */
package com.jm.fyy.ui.login.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.UMengAnalyticsUtil;
import com.jm.api.util.UMengUtil;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.bar.util.StatusBarUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.utils.ActivitiesManager;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.service.CallService;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.login.util.XPLoginUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginAct extends MyTitleBarActivity {

    private XPLoginUtil xpLoginUtil;
    /**
     * Set from the launch bundle in initData and consumed once by onResume.
     */
    private boolean IsOtherLoginOut=false;


    @Override
    protected int layoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        StatusBarUtil.setTransparentForImageView(getActivity(),null);
    }

    @Override
    public void initViewAndUtil() {
        xpLoginUtil = new XPLoginUtil(getActivity());
        //清除所有的activity
        ActivitiesManager.getInstance().popAllActivityExceptOne(DataConfig.LOGIN_CLASS);
        clearOtherLoginData();

    }

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared first because onResume runs each time the screen returns to the
		// foreground; without that, the dialog and the sign-out steps would repeat.
		if(IsOtherLoginOut) {
            IsOtherLoginOut=false;
            LogUtil.e("被把别人登录了");
			// The chat room is notified only when GetActivity returns an instance.
			if(ChartRoomAct.GetActivity()!=null) {
                ChartRoomAct.GetActivity().LoginOther();
            }
            new MySpecificDialog.Builder(getActivity())
                    .strMessage("你的账号已在其他手机设备上登录\n请重新登录")
                    .strCenter("确定")
					.myDialogCenterCallBack(new MySpecificDialog.MyDialogCenterCallBack() {
						@Override
						public void onCenterBtnFun(Dialog mDialog) {
							mDialog.dismiss();
						}
					}).buildDialog().showDialogOutSildeNoClose();
			// Session cleanup follows the dialog: stored user info, the analytics profile, the
			// JPush alias, the WEIXIN authorization and CallService.
			LoginUserInfoBean.getInstance().clearInfo();
			UMengAnalyticsUtil.onProfileSignOff();
			// 删除别名
			JPushInterface.deleteAlias(getActivity(), 521);
			UMengUtil.deleteOauth(getActivity(),SHARE_MEDIA.WEIXIN);
			CallService.stop(getActivity());

			//清除所有的activity
			ActivitiesManager.getInstance().popAllActivityExceptOne(LoginAct.class);
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
		// getBoolean yields false when the bundle lacks the key, so only a launch through
		// actionStart(Context, true) enters the forced-logout path.
		IsOtherLoginOut=bundle.getBoolean("isOtherLoginOut");
    }

    private void clearOtherLoginData() {
        UMShareConfig config = new UMShareConfig();
        // Applies a fresh config with isNeedAuthOnGetUserInfo(true) to the shared UMShareAPI
        // instance before any third-party login starts.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getActivity()).setShareConfig(config);
    }

    @Override
    public void initNetLink() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_login:
				// 3 selects the phone-number login flow for IputPhoneAct and, through it, for
				// CodeAct.
				IputPhoneAct.actionStart(getActivity(), 3);
                break;
            case R.id.img_qq:
                xpLoginUtil.otherTypeLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.img_we_chat:
                xpLoginUtil.otherTypeLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.img_id:
                IdLoginAct.actionStart(getActivity());
                break;
			case R.id.user_xieyi:
				ProtocolAct.actionStart(getActivity(), 1);
				break;
			case R.id.user_yinsi:
				ProtocolAct.actionStart(getActivity(), 2);
				break;
        }
    }




    public static void actionStart(Context mContext) {
        IntentUtil.intentToActivity(mContext, LoginAct.class);
    }


    public static void actionStart(Context mContext,boolean IsOtherLogins) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("isOtherLoginOut", IsOtherLogins);
		IntentUtil.intentToActivity(mContext, LoginAct.class,bundle);
	}


    @Override
    protected void onDestroy() {
        UMengUtil.release(getActivity());
        // Guarded because xpLoginUtil is assigned only in initViewAndUtil.
        if (xpLoginUtil != null) {
            xpLoginUtil.closeReciprocal();
        }
        IsOtherLoginOut=false;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish the authorization that otherTypeLogin
        // started; without it the login would not receive the authorization result.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventCallBack(MessageEvent mMessageEvent) {
        super.onEventCallBack(mMessageEvent);
        if (mMessageEvent.getId() == MessageEvent.LOGIN_SUCCESS) {
            finish();
        }
    }
}
