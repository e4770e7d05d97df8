/*
 * Confirms blacklisting a user in a room. setData stores the user's mic position info and the room
 * ID. The right button dismisses the dialog, then calls BlackUtil.httpBlackSave with the room ID
 * and that user's account ID, and shows a toast on success. The left button only dismisses. The
 * right button reads blackUtil, which is created in initDialogView, and the fields set by setData,
 * so both must have run before it is tapped.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.http.util.BlackUtil;
import com.jm.fyy.rongcloud.model.MicPositionInfo;

public class UserCardBlackDialog extends BaseSpecificDialog {
    private MicPositionInfo homeUserInfoBean;
    private String currentRoomId;
    private BlackUtil blackUtil;

    public UserCardBlackDialog(Context context) {
        super(context);
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        return new MySpecificDialog.Builder(getContext())
                .strLeft("取消")
                .strRight("确定")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        // Cancel only closes the dialog and sends no request.
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        // currentRoomId and homeUserInfoBean are read when the button is pressed,
                        // not when the builder is built, so setData may be called after
                        // requestDialogBuilder.
                        blackUtil.httpBlackSave(currentRoomId, homeUserInfoBean.getAccountId(), new RequestCallBack() {
                            @Override
                            public void success(Object object) {
                                showToast("拉黑成功");
                            }
                        });

                    }
                });
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_black;
    }

    @Override
    public void initDialogView(View view) {
        blackUtil = new BlackUtil(getActivity());
    }

    @Override
    public int requestDialogWidth() {
        // The width is 80% of the screen width, truncated to int; for example, 1080 px gives 864.
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.8);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only stores references; nothing on screen changes until the confirm button uses them.
     */
    public void setData(MicPositionInfo microPositionInfo, String currentRoomId) {
        this.homeUserInfoBean = microPositionInfo;
        this.currentRoomId = currentRoomId;
    }
}
