/*
 * A full-width sheet at the bottom of the screen that offers report and block actions for a user.
 * Its generated binding routes clicks on the report, block and cancel views to onViewClicked. That
 * method closes the dialog and passes the choice as a numeric code to the callback set with
 * setRequestCallBack.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fyy.R;

public class UserCardFuncDialog extends BaseCustomDialog {

    private RequestCallBack requestCallBack;


    public UserCardFuncDialog(Context context) {
        super(context);
    }


    @Override
    public void initDialogView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onClick(View view) {
    }

    public void onViewClicked(View view) {
        // The dialog closes on every click, including cancel and when no callback is set; report
        // sends 0, block sends 1, and cancel matches no case, so it only dismisses.
        dismiss();
        if (requestCallBack == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_report:
                requestCallBack.success(0);
                break;
            case R.id.tv_l_black:
                requestCallBack.success(1);
                break;
        }
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_user_card_func;
    }

    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER_BOTTOM;
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;

    }
}
