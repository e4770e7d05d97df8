/*
 * Settings screen. On setup it creates a UserUtil and shows the current cache size, and a single
 * click handler routes each settings row by view id. Most rows simply open another screen.
 * Clearing the cache and logging out first ask for confirmation in a two-button dialog. The two
 * password rows first ask the server which flow applies: SMS verification or a direct change
 * screen.
 */
package com.jm.fyy.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.CleanUtils;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.utils.DataCleanManager;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.ui.setting.act.AlterBindMobileHaveMobileAct;
import com.jm.fyy.ui.setting.act.AlterPswAct;
import com.jm.fyy.ui.setting.act.ChildMouldAct;
import com.jm.fyy.ui.setting.act.SubmitSuggestAct;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * description:APP设置
 */
public class AppSettingAct extends MyTitleBarActivity {
    /**
     * Shows the formatted total cache size from DataCleanManager; it is set at startup and again
     * after each cache clear.
     */
    @BindView(R.id.tv_cache_num)
    TextView tvCacheNum;
    @BindView(R.id.tv_set_psw)
    TextView tvSetPsw;

    /**
     * Created in initViewAndUtil; logout and both password lookups depend on it, so no click may
     * be handled before setup has run.
     */
    private UserUtil userUtil;

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());

        // Reads the cache size once on open; it is not refreshed again until clearAppCache runs.
        showCacheNum();
    }

    /**
     * Nothing is fetched on open; password state is requested only when a password row is tapped.
     */
    @Override
    public void initNetLink() {


    }

    @Override
    protected void initTitle() {
        setTitle(true, "设置");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_app_setting;
    }

    /**
     * Opens this screen through IntentUtil with no extras.
     */
    public static void actionStart(Context mContext) {
        IntentUtil.intentToActivity(mContext, AppSettingAct.class);
    }

    @OnClick({R.id.tv_set_psw, R.id.tv_other, R.id.tv_alter_psw, R.id.tv_alter_bind_mobile, R.id.tv_question, R.id.
            tv_feedback, R.id.tv_about_us, R.id.tv_clear_cache, R.id.tv_call_us, R.id.tv_logout, R.id.tv_child_mould, R
            .id.tv_us_agree, R.id.tv_hint_agree})
    public void onViewClicked(View view) {
        // Each case matches one id listed in @OnClick; an id without a case does nothing when
        // tapped.
        switch (view.getId()) {
            case R.id.tv_set_psw://设置账户中心密码
                // Type 2 selects the account-centre (transaction) password flow in IsLoginPsw.
                IsLoginPsw(2);
                break;
            case R.id.tv_alter_psw://修改/设置登录密码
                // Type 1 selects the login password flow in IsLoginPsw.
                IsLoginPsw(1);
                break;
            case R.id.tv_alter_bind_mobile://修改绑定手机号
                AlterBindMobileHaveMobileAct.actionStart(getActivity());
                break;
            case R.id.tv_question://常见问题
                QuestionAct.actionStart(getActivity());
                break;
            case R.id.tv_feedback://意见反馈
                SubmitSuggestAct.actionStart(getActivity());
                break;
            case R.id.tv_about_us://关于我们
                AboutAppAct.actionStart(getActivity());
                break;
            case R.id.tv_clear_cache://清除APP缓存
                // Only the right button ("确定") clears the cache; the left button just closes the
                // dialog.
                new MySpecificDialog.Builder(getActivity()).strMessage("是否确认清除缓存数据？").strLeft("取消").strRight("确定").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        clearAppCache();
                    }
                }).buildDialog().showDialog();

                break;
            case R.id.tv_logout://退出登录
                new MySpecificDialog.Builder(getActivity()).strMessage("是否确认退出登录？").strLeft("取消").strRight("确定").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        // The logout request and whatever follows it are handled inside UserUtil.
                        userUtil.httpUserLogout();
                    }
                }).buildDialog().showDialog();
                break;
            case R.id.tv_child_mould:
                ChildMouldAct.actionStart(getActivity());
                break;
            case R.id.tv_us_agree:
                ProtocolAct.actionStart(getActivity(), 1);
                break;
            case R.id.tv_hint_agree:
                ProtocolAct.actionStart(getActivity(), 2);
                break;
            case R.id.tv_call_us://联系我们
                // Contact-us reuses ProtocolAct, with its own numeric code, rather than a separate
                // screen.
                ProtocolAct.actionStart(getActivity(), 18);
                break;
        }
    }

    /**
     * description:清除app缓存
     */
    private void clearAppCache() {
        // Both cache directories are cleared at once. The size is read again 1500 ms later on
        // myHandler, and only then is the loading indicator hidden.
        showLoading();
        CleanUtils.cleanExternalCache();
        CleanUtils.cleanInternalCache();
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCacheNum();
                hiddenLoading();
            }
        }, 1500);
    }

    //显示缓存
    private void showCacheNum() {
        // If DataCleanManager throws, the trace is printed and the label keeps its previous text.
        try {
            tvCacheNum.setText(DataCleanManager.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the password state, then reads data.flag. When flag is 0 it sends the
     * user to SMS verification in CodeAct with the stored phone; otherwise it opens the change
     * screen directly. Example: type 1 with flag 0 opens CodeAct with code 7, while type 2 with
     * flag 1 opens SetOrAlterInterchangePswAct.
     */
    private void IsLoginPsw(final int type) {
        userUtil.requestOrSetPsw(type, new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The success payload is cast straight to JSONObject, so the callback must deliver
                // the raw JSON response.
                JSONObject data = ((JSONObject) o).optJSONObject("data");
                // optInt returns 0 when "flag" is absent, so a missing flag leads to the SMS
                // route.
                int flag = data.optInt("flag");
                if (type == 1) {
                    if (flag == 0) {
                        //请使用短信方式进行修改密码
                        CodeAct.actionStart(getActivity(), LoginUserInfoBean.getInstance().getPhone(), 7);
                    } else
                        AlterPswAct.actionStart(getActivity(), 0, "");
                } else {
                    if (flag == 0) {
                        //请短信的方式进行验证
                        CodeAct.actionStart(getActivity(), LoginUserInfoBean.getInstance().getPhone(), 6);
                    } else
                        //交易密码修改
                        SetOrAlterInterchangePswAct.actionStart(getActivity(), 0, "");
                }
            }
        });
    }
}
