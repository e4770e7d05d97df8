/*
 * Binds the password field and title text of an InputHomePswDialog layout into its fields,
 * throwing if either id is missing, and nulls both on unbind. A second unbind throws because
 * target is cleared first.
 */
package com.jm.fyy.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class InputHomePswDialog_ViewBinding implements Unbinder {
    private InputHomePswDialog target;

    @UiThread
    public InputHomePswDialog_ViewBinding(InputHomePswDialog target, View source) {
        this.target = target;

        target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'editPsw'", EditText.class);
        target.tvPswTitle = Utils.findRequiredViewAsType(source, R.id.tv_psw_title, "field 'tvPswTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputHomePswDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");this.target = null;

        target.editPsw = null;
        target.tvPswTitle = null;
    }
}
