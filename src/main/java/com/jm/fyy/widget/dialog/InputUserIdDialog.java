/*
 * A dialog that takes an id typed by the user and sends it to RoomUtil.httpAccountRoomHoldMike
 * together with the seat's record id and room id. The caller must supply a SeatBean through
 * setSeatBean before the user confirms. initDialogView binds editUserId and creates the RoomUtil,
 * so both exist only once the view is built. The dialog closes on confirm only after the request
 * reports success.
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
import com.jm.fyy.bean.SeatBean;
import com.jm.fyy.http.util.RoomUtil;

/**
 * 抱麦
 */
public class InputUserIdDialog extends BaseSpecificDialog {

    EditText editUserId;
    private RoomUtil roomUtil;
    /**
     * Read only when the right button is pressed; it supplies getSeatRecordId and getRoomId.
     */
    private SeatBean seatBean;

    public InputUserIdDialog(Context context) {
        super(context);
    }

    public void setSeatBean(SeatBean seatBean) {
        this.seatBean = seatBean;
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        // The left button ("取消") dismisses at once. The right button ("确定") validates the field
        // and starts the request.
        return new MySpecificDialog.Builder(getContext()).strLeft("取消").strRight("确定").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
            @Override
            public void onLeftBtnFun(Dialog noticeDialog) {

                noticeDialog.dismiss();

            }

            @Override
            public void onRightBtnFun(Dialog dialog) {

                String[] toString = EditUtil.getEditsStringAutoTip(getActivity(),editUserId);

                // A null result from the validation helper stops here and leaves the dialog open
                // for correction.
                if (toString==null) return;

                // The seat record id is turned into a String by concatenating it with "". The
                // dialog is dismissed only inside success, so it stays open when the request does
                // not succeed.
                roomUtil.httpAccountRoomHoldMike(EditUtil.getEditString(editUserId), "" + seatBean.getSeatRecordId(), seatBean.getRoomId(), new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        dialog.dismiss();
                    }
                });

            }
        });
    }

    @Override
    public void initDialogView(View dialog) {
        ButterKnife.bind(this, dialog);

        // Built here rather than in the constructor, so it exists once the dialog view has been
        // set up.
        roomUtil = new RoomUtil(getContext());

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public int requestDialogWidth() {
        // 70% of the screen width; a 1080 px wide screen gives 756 px.
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.7);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_input_user_id;
    }
}
