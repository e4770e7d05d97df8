/*
 * Collects a six-character password through a PasswordInputEdt inside a two-button
 * MySpecificDialog. Confirm passes the text to the callback's success only when it has at least
 * six characters, and otherwise shows a toast; cancel just closes the dialog. The forgot-password
 * link opens CodeAct with the logged-in user's phone and 6.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.widget.edittext.PasswordInputEdt;
import com.jm.fyy.R;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.ui.login.act.CodeAct;

public class InputPasswordDialog extends BaseSpecificDialog {
    @BindView(R.id.passwordInput)
    PasswordInputEdt passwordInput;

    private RequestCallBack requestCallBack;

    public InputPasswordDialog(Context context) {
        super(context);
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        return new MySpecificDialog.Builder(getContext())
                .strLeft("取消").strRight("确定")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        String psw=passwordInput.getPswText();
                        // Input that is empty or shorter than six characters is rejected with a
                        // toast and the callback is not called: "12345" stops here, while "123456"
                        // reaches success.
                        if(TextUtils.isEmpty(psw)||psw.length()<6){
                            showToast("请输入六位数密码");
                            return;
                        }
                        // Without a callback the password is dropped silently.
                        if (requestCallBack != null) requestCallBack.success(psw);
                    }
                });
    }


    @Override
    public int requestLayoutId() {
        return R.layout.dialog_input_password;
    }

    @Override
    public int requestDialogWidth() {
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.8);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initDialogView(View v) {
        ButterKnife.bind(this, v);



    }
    
    /**
     * Reads the phone from the LoginUserInfoBean singleton at click time.
     */
    @OnClick(R.id.tv_forget_psw)
    public void onViewClicked() {
        CodeAct.actionStart(getActivity(), LoginUserInfoBean.getInstance().getPhone(),6);
    }
}
