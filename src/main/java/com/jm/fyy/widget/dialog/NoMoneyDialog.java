/*
 * A dialog for when the user lacks money, built on MySpecificDialog. It offers a "取消" button,
 * which only closes it, and a "去充值" button, which closes it and opens the recharge screen. Its
 * width is 70% of the screen, and it uses the dialog_no_money layout.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.ui.mine.RechargeAct;

public class NoMoneyDialog extends BaseSpecificDialog {
    public NoMoneyDialog(Context context) {
        super(context);
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        return new MySpecificDialog.Builder(getContext())
                .strLeft("取消")
                .strRight("去充值")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        // The dialog is dismissed before the recharge screen starts, so it is not
                        // left open behind it.
                        dialog.dismiss();
                        RechargeAct.actionStart(getActivity());
                    }
                });
    }

    @Override
    public int requestDialogWidth() {
        // Width is 70% of the screen width, truncated to an int. For example, 1080 px gives 756.
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.7);
    }


    @Override
    public int requestLayoutId() {
        return R.layout.dialog_no_money;
    }

    @Override
    public void initDialogView(View customView) {

    }

    @Override
    public void onClick(View v) {

    }
}
