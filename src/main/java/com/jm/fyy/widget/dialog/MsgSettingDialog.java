/*
 * A popup with a transparent backdrop, placed at the left edge and at a vertical offset taken from
 * an anchor image through SetView. Taps on its three views reach onViewClicked through the binder.
 * The read and delete items report 0 and 1 through the callback, and the background tap only
 * closes the popup.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.log.CLog;
import com.jm.fyy.R;

public class MsgSettingDialog extends BaseCustomDialog {

    private RequestCallBack requestCallBack;
    /**
     * Vertical position in pixels returned by requestDialogY; it stays 0 until SetView runs.
     */
    private int y;

    public MsgSettingDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogView(View dialog) {

        ButterKnife.bind(this, dialog);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int requestDialogBgAlpha() {
        // An alpha of 0 gives a fully transparent backdrop behind the popup.
        return 0;
    }

    @Override
    public int requestDialogX() {
        return 0;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_msg_setting;
    }

    @Override
    public int requestDialogY() {
        return y;
    }

    public void onViewClicked(View view) {

        dismiss();

        if (requestCallBack == null) return;

        // Codes are tv_msg_read 0 and tv_del_friend 1. ll_bg reports nothing.
        switch (view.getId()) {
            case R.id.tv_msg_read:
                requestCallBack.success(0);
                break;
            case R.id.tv_del_friend:
                requestCallBack.success(1);
                break;
            case R.id.ll_bg:
                dismiss();
                break;
        }
    }

    /**
     * Call this before the dialog is positioned so that requestDialogY returns the anchor's offset
     * rather than 0.
     */
    public void SetView(ImageView imageView) {
        //获取位置
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);

        // The screen y minus the status bar height; an icon at y 300 with a 60 px status bar gives
        // 240.
        y = location[1] - BarUtils.getStatusBarHeight();
        CLog.e("taasdd",y);

    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }
}
