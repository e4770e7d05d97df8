/*
 * Full-width bottom dialog offering album, camera or cancel. All three buttons route to this
 * dialog's onClick, which closes the dialog and reports the choice through the RequestCallBack.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fyy.R;

/**
 * 选择图片来源：回调 0 相册，1 拍照
 */
public class SelectAvatarDialog extends BaseCustomDialog {
    private RequestCallBack requestCallBack;

    public SelectAvatarDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_select_avatar;
    }

    @Override
    public void initDialogView(View view) {
        view.findViewById(R.id.tv_album).setOnClickListener(this);
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER_BOTTOM;
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    @Override
    public void onClick(View v) {
        // Dismisses on every tap, including cancel, before any callback runs.
        dismiss();
        if (v.getId() != R.id.tv_cancel && requestCallBack != null) {
            // Any non-cancel button other than the album reports 1, so the camera maps to 1. If no
            // callback is set, the choice is dropped.
            requestCallBack.success(v.getId() == R.id.tv_album ? 0 : 1);
        }
    }
}
