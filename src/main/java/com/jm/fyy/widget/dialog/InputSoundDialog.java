/*
 * A dialog with one text field that hands the typed text to a caller-supplied callback when the
 * right button is pressed. The base class builds the dialog from requestDialogBuilder, inflates
 * the layout from requestLayoutId, and calls initDialogView, where ButterKnife fills editUserId.
 * Callers set the callback with setRequestCallBack and can pre-fill the field with setHeartFlet.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;

/**
 * 改变音效
 */
public class InputSoundDialog extends BaseSpecificDialog {

    EditText editUserId;

    /**
     * Receives the field's text on save; if it is null, saving only closes the dialog.
     */
    private RequestCallBack requestCallBack;

    public InputSoundDialog(Context context) {
        super(context);
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        // The left button ("取消") only dismisses. The right button ("保存") dismisses and then
        // reports the text.
        return new MySpecificDialog.Builder(getContext()).strLeft("取消").strRight("保存").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
            @Override
            public void onLeftBtnFun(Dialog noticeDialog) {
                noticeDialog.dismiss();
            }

            @Override
            public void onRightBtnFun(Dialog noticeDialog) {
                noticeDialog.dismiss();

                // editUserId still refers to the bound field after dismiss, so its text can be
                // read after the dialog closes.
                String userId = EditUtil.getEditString(editUserId);

                if (requestCallBack!=null){
                    requestCallBack.success(userId);
                }

            }
        });
    }

    @Override
    public void initDialogView(View dialog) {
        ButterKnife.bind(this, dialog);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int requestDialogWidth() {
        // 80% of the screen width, truncated to an int; a 1080 px wide screen gives 864 px.
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.8);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_input_sound;
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    /**
     * editUserId is only assigned by the binding in initDialogView, so call this after the dialog
     * view has been bound.
     */
    public void setHeartFlet(String heartFlet) {
        EditUtil.setText(editUserId,heartFlet);
    }
}
