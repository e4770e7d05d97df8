/*
 * Prompts for a password in a two-button dialog built by MySpecificDialog.Builder, with a settable
 * title. Cancel closes the dialog and reports error(dialog). Confirm reads editPsw and reports
 * success with its text. Both reports are skipped when no callback is set.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;

public class InputHomePswDialog extends BaseSpecificDialog {

    @BindView(R.id.edit_psw)
    EditText editPsw;

    @BindView(R.id.tv_psw_title)
    TextView tvPswTitle;

    private RequestCallBack requestCallBack;

    public InputHomePswDialog(Context context) {
        super(context);
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        MySpecificDialog.Builder builder = new MySpecificDialog.Builder(getContext())
                .strLeft("取消").strRight("确定")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        if (requestCallBack != null) requestCallBack.error(dialog);
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        // When this returns null the dialog stays open and no callback runs;
                        // otherwise s[0] holds the text of editPsw, the only field passed.
                        String[] s = EditUtil.getEditsStringAutoTip(getActivity(), editPsw);
                        if (s == null) return;
                        dialog.dismiss();
                        if (requestCallBack != null) requestCallBack.success(s[0]);
                    }
                });
        return builder;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_input_home_psw;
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

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }
    /**
     * Needs initDialogView to have run, since tvPswTitle is null until ButterKnife binds it.
     */
    public void setTitle(String title){
        tvPswTitle.setText(title);
    }
}
