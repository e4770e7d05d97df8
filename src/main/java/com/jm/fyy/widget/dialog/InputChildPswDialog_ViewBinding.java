/*
 * Binds the password input and confirm text of an InputChildPswDialog layout, and routes clicks on
 * tv_open_child and tv_reset_psw to onViewClicked(View) through debouncing listeners. It keeps its
 * own references to both clicked views so unbind can detach their listeners; tv_reset_psw has no
 * field on the dialog.
 */
package com.jm.fyy.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.edittext.PasswordInputEdt;
import com.jm.fyy.R;

public class InputChildPswDialog_ViewBinding implements Unbinder {
    private InputChildPswDialog target;

    private View tvOpenChildView;
    private View tvResetPswView;

    @UiThread
    public InputChildPswDialog_ViewBinding(InputChildPswDialog target, View source) {
        this.target = target;

        View view;
        target.inputPsw = Utils.findRequiredViewAsType(source, R.id.input_psw, "field 'inputPsw'", PasswordInputEdt.class);
        // tv_open_child is both a field and a click target, so the same found view is cast into
        // the field and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_open_child, "field 'tvOpenChild' and method 'onViewClicked'");
        target.tvOpenChild = Utils.castView(view, R.id.tv_open_child, "field 'tvOpenChild'", TextView.class);
        tvOpenChildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {target.onViewClicked(clickedView);}
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_psw, "method 'onViewClicked'");
        tvResetPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {target.onViewClicked(clickedView);}
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputChildPswDialog target = this.target;
        // Clearing target first makes a repeated unbind throw; the dialog fields are nulled before
        // the listeners are removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");this.target = null;

        target.inputPsw = null;
        target.tvOpenChild = null;

        tvOpenChildView.setOnClickListener(null);
        tvOpenChildView = null;
        tvResetPswView.setOnClickListener(null);
        tvResetPswView = null;
    }
}
