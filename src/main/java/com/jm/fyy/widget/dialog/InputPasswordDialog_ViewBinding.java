/*
 * Binds the PasswordInputEdt of an InputPasswordDialog layout into its passwordInput field, and
 * routes clicks on tv_forget_psw to the dialog's no-argument onViewClicked through a debouncing
 * listener. The clicked view is kept here only so unbind can detach its listener, since the dialog
 * has no field for it. A second unbind throws because target is cleared first.
 */
package com.jm.fyy.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.edittext.PasswordInputEdt;
import com.jm.fyy.R;

public class InputPasswordDialog_ViewBinding implements Unbinder {
    private InputPasswordDialog target;

    private View tvForgetPswView;

    @UiThread
    public InputPasswordDialog_ViewBinding(InputPasswordDialog target, View source) {
        this.target = target;

        View view;
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.passwordInput, "field 'passwordInput'", PasswordInputEdt.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'onViewClicked'");
        tvForgetPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {target.onViewClicked();}
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputPasswordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");this.target = null;

        target.passwordInput = null;

        tvForgetPswView.setOnClickListener(null);
        tvForgetPswView = null;
    }
}
