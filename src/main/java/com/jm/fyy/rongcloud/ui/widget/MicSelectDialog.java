/*
 * Shows a plain list dialog of the given labels and reports the tapped index through the
 * callback's success. setData and setRequestCallBack must both be called before show; tapping an
 * item also dismisses the dialog.
 */
package com.jm.fyy.rongcloud.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.jm.api.util.RequestCallBack;

import java.util.List;

/**
 * 麦位操作菜单, 选中后回调下标
 */
public class MicSelectDialog {
    private final Context context;
    private List<String> data;
    private RequestCallBack requestCallBack;

    public MicSelectDialog(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    public void show() {
        new AlertDialog.Builder(context).setItems(data.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The zero-based index into data, which the caller maps back to its own list of
                // actions.
                requestCallBack.success(which);
            }
        }).show();
    }
}
