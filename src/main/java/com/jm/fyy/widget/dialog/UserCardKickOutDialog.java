/*
 * A confirm dialog that removes a user from a microphone seat in the current voice room. The
 * caller must call setDate before the user can press the right button, since that button reads the
 * stored seat info's account id. The two-button frame comes from the builder returned by
 * requestDialogBuilder, and the layout supplies the body.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.task.RoomManager;

public class UserCardKickOutDialog extends BaseSpecificDialog {



    private MicPositionInfo homeUserInfoBean;
    private int micPosition;


    public UserCardKickOutDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_kick_out;
    }

    @Override
    public void initDialogView(View view) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int requestDialogWidth() {
        // Width is 80% of the screen width, truncated by the cast: 1080 px gives 864.
        return (int) (PixelsTools.getWidthPixels(getContext())*0.80);
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        return new MySpecificDialog.Builder(getContext()).strLeft("取消").strRight("确定").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
            @Override
            public void onLeftBtnFun(Dialog dialog) {
                dialog.dismiss();

            }

            @Override
            public void onRightBtnFun(Dialog dialog) {
                // The dialog is closed before the request is sent; on success a toast reports the
                // kick.
                dialog.dismiss();


                RoomManager.getInstance().killMicPosition(homeUserInfoBean.getAccountId(), new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        showToast("踢人成功");
                    }
                });
            }
        });
    }

    public void setDate(MicPositionInfo homeUserInfoBean, int micPosition) {
        this.homeUserInfoBean = homeUserInfoBean;
        this.micPosition = micPosition;

    }



}
