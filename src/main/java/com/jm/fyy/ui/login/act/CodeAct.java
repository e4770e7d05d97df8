/*
 * Verification-code screen shared by several phone flows. The launcher passes a phone number, a
 * mode index and, for registration, a password. The screen requests a code as soon as it opens.
 * Once the server accepts the entered code, it branches on the index to register, log in, bind a
 * phone or WeChat, post an event, or open the next password or phone page. XPLoginUtil makes every
 * request and is handed the code button; closeReciprocal is called on it in onDestroy. The screen
 * closes itself when any of five listened-for success events arrives.
 */
package com.jm.fyy.ui.login.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.widget.edittext.PasswordInputEdt;
import com.jm.fyy.R;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.ui.login.util.XPLoginUtil;
import com.jm.fyy.ui.mine.SetOrAlterInterchangePswAct;
import com.jm.fyy.ui.setting.act.AlterPswAct;
import com.jm.fyy.ui.setting.act.BindMobileSuccessAct;

public class CodeAct extends MyTitleBarActivity {
	/**
	 * 注册
	 */
	public static final int REGISTER = 0;
	/**
	 * 找回登录密码
	 */
	public static final int FIND_LOGIN_PSW = 1;
	/**
	 * 绑定微信
	 */
	public static final int SET_BIND_WX = 2;
	/**
	 * 验证码登录
	 */
	public static final int CODE_LOGIN = 3;
	/**
	 * 设置旧手机号
	 */
	public static final int SET_OLD_PHONE = 4;

	/**
	 * 绑定支付宝
	 */
	public static final int BIND_ZFB = 5;
	/**
	 * 设置提现密码
	 */
	public static final int SET_TX_PSW = 6;
	/**
	 * 设置登录密码
	 */
	public static final int SET_LOGIN_PSW = 7;
	/**
	 * 设置新手机号
	 */
	public static final int SET_NEW_PHONE = 8;


	/**
	 * Mode chosen by the launcher, one of the constants above; it is passed to both the code
	 * request and the code check.
	 */
	private int index;
	@Override
	protected void initTitle() {
		setTitle(true, "");
		setStatusBarBlackFont();
	}

	private String userPhone;
	/**
	 * Only the four-argument actionStart stores a password, so for other launches this is null;
	 * only the REGISTER branch reads it.
	 */
	private String psw;

	@Override
	protected void initData(Bundle bundle) {
		super.initData(bundle);
		// Missing keys give null strings and an index of 0, which is REGISTER.
		userPhone = bundle.getString("phone");
		index = bundle.getInt("index");
		psw = bundle.getString("psw");
	}


	@BindView(R.id.tv_get_Code)
	TextView tvGetCode;
	@BindView(R.id.tv_user_phone)
	TextView tvUserPhone;
	@BindView(R.id.input_code)
	PasswordInputEdt inputCode;
	@BindView(R.id.tv_next)
	TextView tv_next;

	private XPLoginUtil xpLoginUtil;

	@Override
	public void initViewAndUtil() {
		xpLoginUtil = new XPLoginUtil(this);
		tvUserPhone.setText("验证码已发送至: +86 " + userPhone);
		inputCode.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
			@Override
			public void onInputOver(String psw) {
				// The next button is enabled only while the code box reports complete input, and
				// disabled again when input drops below complete.
				tv_next.setEnabled(true);
			}

			@Override
			public void onInputUnFinish(String psw) {
				tv_next.setEnabled(false);
			}
		});
		//进入页面就请求验证码
		httpGetCode();
	}

	@Override
	protected int layoutResID() {
		return R.layout.activity_code;
	}

	@OnClick({R.id.tv_get_Code, R.id.tv_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_get_Code:
				//获取验证码
				httpGetCode();
				break;
			case R.id.tv_next:
				//验证验证码
				if (StringUtil.isEmpty(inputCode.getPswText())) {
					showToast("请输入验证码");
					return;
				}
				// Nothing here handles a failed check; only the success callback continues the
				// flow, using the same code text that was verified.
				xpLoginUtil.httpAuthCode(userPhone, inputCode.getPswText(),index,new RequestCallBack() {
					@Override
					public void success(Object o) {
						// For example, index 4 (SET_OLD_PHONE) makes no request and opens
						// BindMobileSuccessAct with SET_NEW_PHONE, which is 8.
						switch (index) {
							case REGISTER:
								//注册并登录
								xpLoginUtil.httpRegiesterLogin(userPhone,psw, inputCode.getPswText());
								break;
							case FIND_LOGIN_PSW:
								//带着验证码跳转找回密码页面
								IDFindPswAct.actionStart(getActivity(), userPhone, inputCode.getPswText());
								break;
							case SET_BIND_WX:
								//绑定微信手机号
								xpLoginUtil.httpBindWXPhone(userPhone, inputCode.getPswText(), new RequestCallBack() {
									@Override
									public void success(Object o) {
										//发送绑定手机号成功
										postEvent(MessageEvent.BIND_MOBILE_SUCCESS);
									}
								});
								break;
							case CODE_LOGIN:
								//验证码登录
								xpLoginUtil.httpLoginCode(userPhone, inputCode.getPswText());
								break;
							case BIND_ZFB:
								//绑定支付宝
								postEvent(MessageEvent.BIND_INTERCHANGE_CODE,inputCode.getText());
								finish();
								break;
							case SET_OLD_PHONE:
								//设置新手机号
								BindMobileSuccessAct.actionStart(getActivity(), SET_NEW_PHONE);
								break;
							case SET_NEW_PHONE:
								//绑定新的手机号
								xpLoginUtil.httpBindPhone(userPhone, inputCode.getPswText(), new RequestCallBack() {
									@Override
									public void success(Object o) {
										//发送绑定手机号成功
										LoginUserInfoBean.getInstance().setPhone(userPhone);
										postEvent(MessageEvent.BIND_MOBILE_SUCCESS);
									}
								});
								break;
							case SET_TX_PSW:
								//跳转到设置提现密码
								SetOrAlterInterchangePswAct.actionStart(getActivity(), 1, inputCode.getPswText());
								break;
							case SET_LOGIN_PSW:
								//跳转到设置登录密码
								AlterPswAct.actionStart(getActivity(), 1, inputCode.getPswText());
							default:
								break;
						}
					}
				});
				break;
		}
	}


	private void httpGetCode() {
		// tvGetCode is passed along with the phone and mode so XPLoginUtil can update the button
		// itself.
		xpLoginUtil.httpGetCode(userPhone, index, tvGetCode);
	}
	@Override
	public void initNetLink() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// xpLoginUtil was created in initViewAndUtil; closeReciprocal is called on it after
		// super.onDestroy.
		xpLoginUtil.closeReciprocal();
	}

	/**
	 * 启动验证码页面
	 *
	 * @param context 上下文
	 * @param phone   手机号
	 * @param code    页面类型,见上方常量
	 */
	public static void actionStart(Context context, String phone, int code) {
		// This launcher leaves "psw" unset, so psw is null; REGISTER needs the four-argument form,
		// whose password the registration request uses.
		Bundle bundle = new Bundle();
		bundle.putString("phone", phone);
		bundle.putInt("index", code);
		IntentUtil.intentToActivity(context, CodeAct.class, bundle);
	}


	/**
	 * 注册登录
	 *
	 * @param context 上下文
	 * @param phone   手机号
	 * @param pass    密码
	 * @param code    页面类型,见上方常量
	 */
	public static void actionStart(Context context, String phone, String pass, int code) {
		Bundle bundle = new Bundle();
		bundle.putString("phone", phone);
		bundle.putString("psw", pass);
		bundle.putInt("index", code);
		IntentUtil.intentToActivity(context, CodeAct.class, bundle);
	}

	@Override
	public void onEventCallBack(MessageEvent event) {
		super.onEventCallBack(event);
		// Any of these five events closes the screen, whichever screen posted it.
		if (event.getId() == MessageEvent.LOGIN_SUCCESS) {
			//登录成功,关闭自身
			finish();
		}

		if (event.getId() == MessageEvent.FIND_PSW_SUCCESS) {
			//找回密码成功,关闭自身
			finish();
		}
		if (event.getId() == MessageEvent.UPDATE_PAY_PSW) {
			//修改支付密码,关闭自身
			finish();
		}
		if (event.getId() == MessageEvent.UPDATE_LOGIN_PSW) {
			//修改登录密码,关闭自身
			finish();
		}
		if(event.getId() == MessageEvent.BIND_MOBILE_SUCCESS){
			//绑定手机号成功
			finish();
		}
	}
}
