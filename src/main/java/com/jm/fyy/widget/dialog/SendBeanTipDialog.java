/*
 * Confirmation dialog showing the recipient's avatar, nickname, ID and gold amount before a
 * transfer. initDialogView looks up the views and setDataView fills them. The right button closes
 * the dialog and fires the RequestCallBack; the left button only closes it.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.bean.UserDetailBean;
import com.jm.fyy.utils.GlideUtil;

/**
 * 赠送金币前确认对方信息
 */
public class SendBeanTipDialog extends BaseSpecificDialog {
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvId;
    private TextView tvBean;
    private RequestCallBack requestCallBack;

    public SendBeanTipDialog(Context context) {
        super(context);
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        return new MySpecificDialog.Builder(getContext())
                .strLeft("取消").strRight("确定")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        // Cancel never fires the callback.
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        // success receives null; the callback only signals that the user
                        // confirmed.
                        if (requestCallBack != null) requestCallBack.success(null);
                    }
                });
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_send_bean_tip;
    }

    @Override
    public int requestDialogWidth() {
        // 80% of the screen width, for example 864 px on a 1080 px screen.
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.8);
    }

    @Override
    public void initDialogView(View view) {
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvId = view.findViewById(R.id.tv_id);
        tvBean = view.findViewById(R.id.tv_bean);
    }

    @Override
    public void onClick(View v) {
    }

    public void setDataView(UserDetailBean bean, String num) {
        // Needs the views found in initDialogView, so call it after the dialog's view is built;
        // bean must not be null.
        GlideUtil.loadHeadUrl(getContext(), bean.getAvatar(), ivAvatar);
        tvName.setText(bean.getNickname());
        tvId.setText("ID:" + bean.getAccId());
        // num is shown exactly as given, with no formatting or checks.
        tvBean.setText("赠送金币: " + num);
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }
}
