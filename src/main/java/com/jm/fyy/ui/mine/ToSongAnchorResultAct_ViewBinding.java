/*
 * Binds the result screen's six view fields by id and wires btn_submit clicks to
 * ToSongAnchorResultAct.onViewClicked; unbind clears the fields and the listener. Every lookup is
 * required, so a missing id or a view of the wrong type makes construction fail, with the
 * description string in the message.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ToSongAnchorResultAct_ViewBinding implements Unbinder {
    private ToSongAnchorResultAct target;

    /**
     * Kept only so unbind can detach the btn_submit listener.
     */
    private View view2131296377;

    public ToSongAnchorResultAct_ViewBinding(ToSongAnchorResultAct target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public ToSongAnchorResultAct_ViewBinding(final ToSongAnchorResultAct target, View source) {
        this.target = target;

        View view;
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.layBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        target.reasonLay = Utils.findRequiredViewAsType(source, R.id.reason_lay, "field 'reasonLay'", LinearLayout.class);
        // btn_submit is both a field and a click target, so it is found first and then cast to
        // TextView.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToSongAnchorResultAct target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvStatus = null;
        target.tvReason = null;
        target.layBack = null;
        target.reasonLay = null;
        target.btnSubmit = null;

        // Detaching the listener stops later clicks from reaching the activity after its fields
        // are cleared.
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
    }
}
