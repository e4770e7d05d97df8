/*
 * Asks for a password, enabling the confirm text only while the password input reports it is
 * complete. Confirm submits the typed password to UserUtil.OpenChildMode with 2; on success the
 * "showChild" preference is set to false and the dialog closes. The reset link opens ChildRestPsw
 * instead.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.widget.edittext.PasswordInputEdt;
import com.jm.fyy.R;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.main.act.ChildRestPsw;
import com.jm.fyy.utils.Pref_Utils;

public class InputChildPswDialog extends BaseCustomDialog {

    @BindView(R.id.input_psw)
    PasswordInputEdt inputPsw;

    @BindView(R.id.tv_open_child)
    TextView tvOpenChild;

    private RequestCallBack requestCallBack;


    public InputChildPswDialog(Context context) {
        super(context);
    }

    UserUtil userUtil;

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_input_child_psw;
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
        // userUtil is built here, before any click can reach Closed, which relies on it.
        userUtil=new UserUtil(getActivity());
        ButterKnife.bind(this, v);
        // Confirm is enabled when the input reports it is full and disabled again whenever it
        // reports it is not.
        inputPsw.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String psw) {
                tvOpenChild.setEnabled(true);
            }

            @Override
            public void onInputUnFinish(String psw) {
                tvOpenChild.setEnabled(false);
            }
        });
    }


    @OnClick({R.id.tv_open_child, R.id.tv_reset_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_child:
                Closed();
                break;
            case R.id.tv_reset_psw:
            	ChildRestPsw.actionStart(getActivity());
                break;
        }
    }

    private void Closed(){
        // The preference write and the dismiss happen only in the success callback, so on any
        // other outcome the dialog stays open and the preference is unchanged.
        userUtil.OpenChildMode(2, inputPsw.getPswText(), new RequestCallBack() {
            @Override
            public void success(Object object) {
            	Pref_Utils.putBoolean(getActivity(),"showChild",false);
                dismiss();
            }
        });
    }


    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }
}
