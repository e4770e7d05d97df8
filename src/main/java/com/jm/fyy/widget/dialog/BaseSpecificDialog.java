/*
 * Makes the base dialog's Dialog from a MySpecificDialog builder, with the inflated layout as its
 * custom view.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jm.api.widget.MySpecificDialog;

/**
 * 自定义内容 + 左右按钮（MySpecificDialog）的对话框基类
 */
public abstract class BaseSpecificDialog extends BaseCustomDialog {

    public BaseSpecificDialog(Context context) {
        super(context);
    }

    @Override
    Dialog createDialog(View view) {
        return requestDialogBuilder().customView(view).buildDialog();
    }

    /**
     * Called from the base constructor, before this subclass's constructor body runs.
     */
    public abstract MySpecificDialog.Builder requestDialogBuilder();
}
