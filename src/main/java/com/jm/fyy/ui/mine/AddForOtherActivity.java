/*
 * Lets the user give coins to another user by id. The amount passed in under the "bean" extra is
 * shown and caps what can be typed. Pressing save looks up the recipient and shows a confirmation
 * dialog. It then checks a flag from requestOrSetPsw, asks for a password and sends the transfer,
 * and on success it posts a balance refresh and closes. Each step runs only from the success
 * callback of the step before it, so a failed request stops the chain there.
 */
package com.jm.fyy.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.bean.UserDetailBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.ClearEditText;
import com.jm.fyy.widget.dialog.InputPasswordDialog;
import com.jm.fyy.widget.dialog.SendBeanTipDialog;

import java.math.BigDecimal;

import org.json.JSONObject;

public class AddForOtherActivity extends MyTitleBarActivity {
    CircleImageView ivAvatar;
    TextView tvNickname;
    TextView tvBean;
    ClearEditText edBean;
    ClearEditText edUserId;
    TextView saveBtn;
    /**
     * Amount string received at launch; it is displayed in tvBean and parsed with BigDecimal as
     * the upper limit for edBean.
     */
    private String bean;
    public static void actionStart(Context context, String bean) {
        Bundle bundle = new Bundle();
        bundle.putString("bean", bean);
        IntentUtil.intentToActivity(context, AddForOtherActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        bean = bundle.getString("bean");
    }

    @Override
    protected int layoutResID() {
        return R.layout.addforother_main;
    }

    @Override
    public void initViewAndUtil() {
        // userUtil must exist before requestUserData and every later request, so it is created
        // here before anything else runs.
        userUtil = new UserUtil(getActivity());
        initEdit();
        requestUserData();
    }

    private void initEdit() {
        // Whenever edBean is filled, its text is corrected. A leading zero clears it, so both 0
        // and 05 become empty. An amount above the cap is replaced by the cap's integer part: cap
        // 100 and input 150 gives 100, and cap 99.5 and input 120 gives 99.
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void allFill() {
                String str = EditUtil.getEditString(edBean);
                if (str.startsWith("0")) {
                    edBean.setText("");
                } else {
                    if (!StringUtil.isEmpty(str)) {
                        if (new BigDecimal(str).doubleValue() > new BigDecimal(bean).doubleValue()) {
                            EditUtil.setText(edBean, String.valueOf((new BigDecimal(bean).intValue())));
                        }
                    }
                }
            }

            @Override
            public void haveNull(EditText text) {

            }
        },edBean);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "赠送金币", "赠送记录");
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddForOtherListAct.actionStart(getActivity());
            }
        });

        setStatusBarBlackFont();
    }

    private UserUtil userUtil;
    private MainUserBean userBean;

    private void requestUserData() {
        userUtil.requestGetAccountInfo(new RequestCallBack() {
            @Override
            public void success(Object data) {
                userBean = (MainUserBean) data;
                // fillView returns early on a null result, leaving the views unchanged.
                fillView(userBean);
            }
        });
    }

    private void requestOtherUserData() {
        // Looks up the recipient by the id typed into edUserId. The confirmation dialog shows that
        // user with the typed amount, and only its success callback continues to the password
        // check.
        userUtil.requestGetAccountInfo(EditUtil.getEditString(edUserId),new RequestCallBack() {
            @Override
            public void success(Object data) {
                UserDetailBean bean = (UserDetailBean) data;
                SendBeanTipDialog dialog = new SendBeanTipDialog(getActivity());
                dialog.setDataView(bean,EditUtil.getEditString(edBean));
                dialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        IsLoginPsw();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 查看提现密码
     */
    private void IsLoginPsw() {
        userUtil.requestOrSetPsw(2, new RequestCallBack() {
            @Override
            public void success(Object data) {
                JSONObject object = (JSONObject) data;
                JSONObject data1 = object.optJSONObject("data");
                // A flag of 0 shows a dialog asking the user to set a password first, whose right
                // button opens CodeAct with the stored phone number; any other flag goes straight
                // to the password prompt.
                if(data1.optInt("flag")==0){
                    MySpecificDialog builder = new MySpecificDialog.Builder(getActivity())
                            .strMessage("请先设置提现密码")
                            .strLeft("取消")
                            .strRight("去设置").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                                @Override
                                public void onLeftBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRightBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                    CodeAct.actionStart(getActivity(), LoginUserInfoBean.getInstance().getPhone(),6);
                                }
                            }).buildDialog();
                    builder.showDialog();
                }else {
                    submitData();
                }
            }
        });
    }

    private void submitData() {
        InputPasswordDialog dialog = new InputPasswordDialog(getActivity());
        dialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object data) {
                String pwd = (String) data;
                // Recipient id, password and amount are read from the fields at this moment, not
                // when save was pressed, so edits made while the dialogs were open are what gets
                // sent.
                userUtil.httpSendIntegral(EditUtil.getEditString(edUserId),pwd,EditUtil.getEditString(edBean), new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // The posted event lets other screens update the balance before this one
                        // closes.
                        postEvent(MessageEvent.REFRESH_BALANCE);
                        finish();
                    }
                });
            }
        });
        dialog.show();
    }

    private void fillView(MainUserBean userBean) {
        if (userBean == null) {
            return;
        }
        // Shows the launch amount rather than a value from userBean; only the nickname and avatar
        // come from the account info.
        tvBean.setText(bean);
        tvNickname.setText(userBean.getNickname());
        GlideUtil.loadHeadUrl(getActivity(), userBean.getAvatar(), ivAvatar);
    }

    @Override
    public void initNetLink() {

    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.savebtn:
                // Save does nothing unless both the amount and the recipient id are non-blank
                // after trimming.
                if(StringUtil.isEmpty(edBean.getText().toString().trim()) || StringUtil.isEmpty(edUserId.getText().toString().trim())){
                    return;
                }
                requestOtherUserData();
                break;
            default:
                break;
        }
    }
}
