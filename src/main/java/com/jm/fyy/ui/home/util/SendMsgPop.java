/*
 * Shows a bottom popup with a text field for sending chat messages to one room. SendMsgPopView
 * inflates the layout, builds and shows a new PopupWindow, then MsgPopView opens the keyboard and
 * wires the send button. The button is enabled only while the field is filled, and a tap sends the
 * text through roomUtil. isHasClick blocks further sends until the request succeeds or fails, and
 * a success clears the field but leaves the popup open. destroyMsgPop dismisses the popup and
 * nulls the context, image view and RoomUtil, so this object can't show or send again afterwards.
 */
package com.jm.fyy.ui.home.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fyy.R;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.utils.KeybordUtil;

public class SendMsgPop {

    /**
     * Holds the popup built by the latest SendMsgPopView call; each call replaces it with a new
     * one.
     */
    private PopupWindow SendMsgPop;

    private EditText edt_input_text;
    private TextView tv_send_text;
    private Context mContext;
    private String roomId;
    private RoomUtil roomUtil;
    /**
     * Used only as the anchor passed to showAtLocation.
     */
    private ImageView imageView;
    /**
     * True from the moment a send starts until its request returns, which blocks double sends.
     */
    private boolean isHasClick;

    public SendMsgPop(Context context, String roomId, ImageView imageView) {
        mContext = context;
        this.roomId = roomId;
        this.imageView = imageView;
        roomUtil = new RoomUtil(context);
    }

    /**
     * Each call inflates a new view and creates a new popup, so the input text is not kept between
     * calls.
     */
    public void SendMsgPopView() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.chartroommsginput_pop, null);
        SendMsgPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Together with ADJUST_RESIZE, this lets the popup sit above the soft keyboard instead of
        // being covered by it.
        SendMsgPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        SendMsgPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        SendMsgPop.setAnimationStyle(R.style.request_dialog_Animation);
        SendMsgPop.setOutsideTouchable(true);
        SendMsgPop.setTouchable(true);
        SendMsgPop.setFocusable(true);
        // A background drawable is needed for outside touches to close the popup; a fully
        // transparent color keeps the layout's own look.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        SendMsgPop.setBackgroundDrawable(dw);
        SendMsgPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SendMsgPop.dismiss();
                // 延时收起软键盘
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mContext != null && mContext instanceof Activity) {
                            KeyboardUtils.hideSoftInput((Activity) mContext);
                        }

                    }
                }, 200);
            }
        });
        // Placed at the bottom of the window that holds imageView, with no offset.
        SendMsgPop.showAtLocation(imageView, Gravity.BOTTOM, 0, 0);

        MsgPopView(popView);


    }

    private void MsgPopView(View view) {
        edt_input_text = (EditText) view.findViewById(R.id.edt_input_text);
        tv_send_text = (TextView) view.findViewById(R.id.tv_send_text);
        // Opens the keyboard on the input field as soon as the popup is shown.
        KeybordUtil.showSoftInput(mContext, edt_input_text);

        // Keeps the send button disabled with the yuanjiao_2 background while the field is
        // reported empty, and enables it with yuanjiao_1 once it is filled.
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText editText) {
                tv_send_text.setEnabled(false);
                tv_send_text.setBackgroundResource(R.drawable.yuanjiao_2);
            }

            @Override
            public void allFill() {
                tv_send_text.setEnabled(true);
                tv_send_text.setBackgroundResource(R.drawable.yuanjiao_1);
            }
        }, edt_input_text);


        tv_send_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMsg();
            }

        });
    }


    private void sendMsg() {
        // Ignores taps while a previous request is still pending.
        if (isHasClick) {
            return;
        }
        isHasClick = true;
        String trim = EditUtil.getEditString(edt_input_text);
        // Empty text clears the flag without a request, so the next tap can try again.
        if (StringUtils.isEmpty(trim)) {
            isHasClick = false;
            return;
        }
        roomUtil.httpAccountRoomSendRoomTextMessage(trim, roomId, new RequestCallBack() {
            @Override
            public void success(Object response) {
                // The field is cleared only on success; on failure the text stays so it can be
                // sent again.
                isHasClick = false;
                EditUtil.setText(edt_input_text, "");
            }

            @Override
            public void error(Object response) {
                // Runs RequestCallBack's default error handling before unlocking sending.
                super.error(response);
                isHasClick = false;
            }
        });

    }


    public void destroyMsgPop() {
        // Dismissing here runs the dismiss listener, but mContext is set to null right after, so
        // the delayed keyboard hide finds null and skips.
        if (SendMsgPop != null && SendMsgPop.isShowing()) {
            SendMsgPop.dismiss();
            SendMsgPop = null;
        }
        imageView = null;
        roomUtil = null;
        mContext = null;
    }
}
