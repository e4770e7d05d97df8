/*
 * Binds ToAnchorResultAct's layout to it. Four display views are only looked up and stored, while
 * the submit button also gets a debounced click listener that forwards to onViewClicked. unbind
 * clears all five fields and that one listener, and it throws on a second call.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class ToAnchorResultAct_ViewBinding implements Unbinder {
    private ToAnchorResultAct target;

    /**
     * Only the submit button has a listener, so it is the only view kept for unbind.
     */
    private View btnSubmitClick;

    public ToAnchorResultAct_ViewBinding(ToAnchorResultAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public ToAnchorResultAct_ViewBinding(final ToAnchorResultAct target, View source) {
        this.target = target;

        View view;
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        // Cast to TextView to match the activity's field type, so a TextView subclass in the
        // layout is also accepted.
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToAnchorResultAct target = this.target;
        // Fails fast on a repeated unbind, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvStatus = null;
        target.tvUserName = null;
        target.tvUserId = null;
        target.btnSubmit = null;

        btnSubmitClick.setOnClickListener(null);
        btnSubmitClick = null;
    }
}
