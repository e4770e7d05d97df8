/*
 * Headline dialog. It validates the note and price inputs and sends them through AdvertUtil. After
 * a successful send it closes, fetches the latest headline data and posts it as
 * REFRESH_BROAD_INFO. The AdvertUtil is created in initDialogView, so the button handler depends
 * on that having run.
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
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.AdvertUtil;

/**
 * 上头条：输入内容和出价，成功后刷新头条信息
 */
public class SendBroadDialog extends BaseSpecificDialog {
    private EditText edNote;
    private EditText edPrice;
    private AdvertUtil advertUtil;

    public SendBroadDialog(Context context) {
        super(context);
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        return new MySpecificDialog.Builder(getContext())
                .strLeft("取消").strRight("上头条")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(final Dialog dialog) {
                        // A null result leaves the dialog open with nothing sent. Otherwise s[0]
                        // is the note and s[1] the price, in the order the fields are passed.
                        String[] s = EditUtil.getEditsStringAutoTip(getActivity(), edNote, edPrice);
                        if (s == null) return;
                        advertUtil.httpSendBroadData(s[0], s[1], new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                // The dialog closes only in the success callback, so a send that
                                // never succeeds leaves it open with the input intact.
                                dialog.dismiss();
                                advertUtil.httpBroadData(new RequestCallBack() {
                                    @Override
                                    public void success(Object bean) {
                                        // The fetched headline bean travels inside the event, so
                                        // listeners receive it without requesting it again.
                                        postEvent(MessageEvent.REFRESH_BROAD_INFO, bean);
                                    }
                                });
                            }
                        });
                    }
                });
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_send_broad;
    }

    @Override
    public int requestDialogWidth() {
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.8);
    }

    @Override
    public void initDialogView(View view) {
        edNote = view.findViewById(R.id.ed_note);
        edPrice = view.findViewById(R.id.ed_price);
        // Built here, once the view exists; onRightBtnFun relies on it.
        advertUtil = new AdvertUtil(getActivity());
    }

    @Override
    public void onClick(View v) {
    }
}
