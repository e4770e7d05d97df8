/*
 * Sends the login screen's requests through the user HTTP tool and decides where the user goes
 * next. Password, code, register and WeChat-bind logins all end in loginSuccess, which stores the
 * returned user in the LoginUserInfoBean singleton and then opens either profile completion or the
 * main screen. Third-party login first authorizes through OtherLoginUtil and stores the open id in
 * that singleton. The server's isBind flag then picks phone binding or loginSuccess, and
 * httpBindWXPhone later sends that stored open id. The send-code countdown lives in one
 * ReciprocalUtil per instance, which closeReciprocal stops.
 */
package com.jm.fyy.ui.login.util;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.ReciprocalUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.http.tool.UserHttpTool;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.ui.login.act.EditeInfoAct;
import com.jm.fyy.ui.login.act.IputPhoneAct;
import com.jm.fyy.utils.OtherLoginUtil;
import com.jm.fyy.utils.xp.XPBaseUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

import java.util.Map;

/**
 * 登录页的网络请求: 账号密码, 验证码, 注册, 第三方登录, 绑定手机号
 */
public class XPLoginUtil extends XPBaseUtil {
    /**
     * One countdown helper per instance, started by httpGetCode and stopped only through
     * closeReciprocal, so a screen that goes away should call closeReciprocal to keep ticks from
     * touching its button.
     */
    private final ReciprocalUtil reciprocalUtil = new ReciprocalUtil();

    public XPLoginUtil(Context context) {
        super(context);
    }

    /**
     * Fetched from the HttpCenter singleton on every call rather than cached in a field.
     */
    private UserHttpTool userHttpTool() {
        return HttpCenter.getInstance(getContext()).getUserHttpTool();
    }

    /**
     * 登录成功: 保存会话; 资料未完善的新用户先去完善资料
     */
    private void loginSuccess(JSONObject data) {
        // The server's data object is mapped to a LoginUserInfoBean and saved as the session
        // before any navigation, so the next screen already sees the logged-in user.
        LoginUserInfoBean info = GsonUtil.gsonToBean(data, LoginUserInfoBean.class);
        LoginUserInfoBean.getInstance().SaveInfo(info);
        // isPerfect 0 opens profile completion, pre-filled with the server nickname; in that
        // branch the main screen is not opened and LOGIN_SUCCESS is not posted here.
        if (info.getIsPerfect() == 0) {
            EditeInfoAct.actionStart(getContext(), info.getUser().getNickname());
        } else {
            DataConfig.turnToMain(getContext());
            postEvent(MessageEvent.LOGIN_SUCCESS);
        }
    }

    /**
     * Shared by password, register and code login; only normal is overridden, so loading and error
     * handling come from LoadingErrorResultListener.
     */
    private LoadingErrorResultListener loginListener() {
        return new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                loginSuccess(resultJsonObj.optJSONObject("data"));
            }
        };
    }

    public void checkLogin(EditText editId, EditText editPsw) {
        // A null result stops the request; otherwise strings[0] is the account and strings[1] the
        // password, in the order the edits are passed.
        String[] strings = EditUtil.getEditsStringAutoTip(getContext(), editId, editPsw);
        if (strings != null) {
            userHttpTool().httpLogin(strings[0], strings[1], loginListener());
        }
    }

    /**
     * 发送验证码, 成功后按钮倒计时
     */
    public void httpGetCode(String phone, int type, final TextView tvGetCode) {
        userHttpTool().httpGetCode(getSessionId(), phone, type, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                // The 60-second countdown starts only after the server accepts the send: onStart
                // disables the button, onCode shows the seconds left such as "59s", and onFinish
                // re-enables it with the retry text.
                reciprocalUtil.reciprocal(60, new ReciprocalUtil.OnGetCodeCallBack() {
                    @Override
                    public void onCode(int second) {
                        tvGetCode.setText(second + "s");
                    }

                    @Override
                    public void onStart() {
                        tvGetCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("重新获取");
                    }
                });
            }
        });
    }

    public void closeReciprocal() {
        reciprocalUtil.closeReciprocal();
    }

    /**
     * Only checks the code under the current session and hands the raw response to the caller;
     * nothing is saved and no navigation happens.
     */
    public void httpAuthCode(String phone, String code, int type, final RequestCallBack callBack) {
        userHttpTool().httpAuthCode(getSessionId(), phone, code, type, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int resultCode, JSONObject resultJsonObj, Object... args) {
                callBack.success(resultJsonObj);
            }
        });
    }

    public void httpRegiesterLogin(String phone, String psw, String code) {
        // Uses loginListener, so a successful registration logs the user in at once.
        userHttpTool().httpRegister(phone, psw, code, loginListener());
    }

    public void httpLoginCode(String phone, String code) {
        userHttpTool().httpLoginByCode(phone, code, loginListener());
    }

    public void httpBindWXPhone(String phone, String code, final RequestCallBack callBack) {
        // Sends the open id that otherTypeLogin stored; the caller's callback runs before
        // loginSuccess saves the session and navigates.
        userHttpTool().httpBindWXPhone(phone, code, LoginUserInfoBean.getInstance().getWxOpnId(), new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int resultCode, JSONObject resultJsonObj, Object... args) {
                callBack.success(resultJsonObj);
                loginSuccess(resultJsonObj.optJSONObject("data"));
            }
        });
    }

    public void httpBindPhone(String phone, String code, final RequestCallBack callBack) {
        // Binds the phone to the current session without logging in again; showDesc shows the
        // server message before the caller is told.
        userHttpTool().httpBindPhone(getSessionId(), phone, code, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int resultCode, JSONObject resultJsonObj, Object... args) {
                showDesc(resultJsonObj);
                callBack.success(resultJsonObj);
            }
        });
    }

    /**
     * 微信/QQ 登录; 账号还没有手机号时先绑定手机号
     */
    public void otherTypeLogin(final SHARE_MEDIA platform) {
        OtherLoginUtil.login((Activity) getContext(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                // QQ gives the id under "openid" and other platforms under "uid"; a missing or
                // empty id ends with a toast and no request.
                String openId = data.get(platform == SHARE_MEDIA.QQ ? "openid" : "uid");
                if (openId == null || openId.isEmpty()) {
                    showToast("授权失败，请稍后再试");
                    return;
                }
                LoginUserInfoBean.getInstance().setWxOpnId(openId);
                // Gender "女" is sent as "1" and anything else as "0", and the platform as 1 for QQ
                // and 0 otherwise; for example, a male WeChat user sends "0" and 0.
                userHttpTool().httpAuthorize(openId, data.get("profile_image_url"), data.get("screen_name"),
                        "女".equals(data.get("gender")) ? "1" : "0", platform == SHARE_MEDIA.QQ ? 1 : 0,
                        new LoadingErrorResultListener(getContext()) {
                            @Override
                            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                                JSONObject info = resultJsonObj.optJSONObject("data");
                                // isBind 0 means the account has no phone yet, so the user goes to
                                // phone entry in SET_BIND_WX mode instead of being logged in.
                                if (info.optInt("isBind") == 0) {
                                    IputPhoneAct.actionStart(getContext(), CodeAct.SET_BIND_WX);
                                } else {
                                    loginSuccess(info);
                                }
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                showToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                showToast("取消授权");
            }
        });
    }
}
