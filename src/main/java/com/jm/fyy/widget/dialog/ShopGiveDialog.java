/*
 * A dialog with cancel and confirm buttons around a single user-id field from dialog_shop_give,
 * 80% of the screen wide. On confirm, the field is read through EditUtil. If that gives null, the
 * dialog stays open. Otherwise it closes, and the callback set by setRequestCallBack gets the
 * first entry of the array.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;

/**
 * 商城赠送：输入对方 ID，回调该 ID
 */
public class ShopGiveDialog extends BaseSpecificDialog {
    private EditText edUserId;
    private RequestCallBack requestCallBack;

    public ShopGiveDialog(Context context) {
        super(context);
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
                        String[] s = EditUtil.getEditsStringAutoTip(getActivity(), edUserId);
                        if (s == null) return;
                        dialog.dismiss();
                        // The callback is optional. With none set, confirm only closes the dialog.
                        if (requestCallBack != null) requestCallBack.success(s[0]);
                    }
                });
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_shop_give;
    }

    @Override
    public int requestDialogWidth() {
        // The width is truncated to whole pixels. For example, a 1080 px wide screen gives 864.
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.8);
    }

    @Override
    public void initDialogView(View view) {
        // edUserId stays null until this runs, and onRightBtnFun reads it.
        edUserId = view.findViewById(R.id.ed_user_id);
    }

    @Override
    public void onClick(View v) {
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }
}
