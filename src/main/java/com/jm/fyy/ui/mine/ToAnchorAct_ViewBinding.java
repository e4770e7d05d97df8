/*
 * Connects the anchor application screen's layout to ToAnchorAct. It looks up seven clickable
 * views and two ClearEditText inputs and stores them in the activity's fields. Every click goes to
 * the activity's single onViewClicked method, which branches on the view id. The constructor must
 * run after the layout is inflated, because each lookup fails when its id is absent. unbind
 * reverses this work and may be called only once.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class ToAnchorAct_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null so that a second unbind call is detected.
     */
    private ToAnchorAct target;

    /**
     * Each of these keeps the view that received a click listener, so unbind can detach that
     * listener without looking the view up again.
     */
    private View ivOneClick;
    private View ivTwoClick;
    private View tvProtocolClick;
    private View tvAgreeClick;
    private View btnSubmitClick;
    private View ivDelOneClick;
    private View ivDelTwoClick;

    /**
     * Searches from the window's decor view, so any id in the activity's content tree can be
     * found; the activity must already have set its content view.
     */
    public ToAnchorAct_ViewBinding(ToAnchorAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public ToAnchorAct_ViewBinding(final ToAnchorAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the quoted description is
        // used only in that error message; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
        target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
        ivOneClick = view;
        // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
        // double tap reaches onViewClicked once. All seven listeners call the same method and pass
        // the tapped view so it can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
        target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        ivTwoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
        target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        tvProtocolClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        tvAgreeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_one, "field 'ivDelOne' and method 'onViewClicked'");
        target.ivDelOne = Utils.castView(view, R.id.iv_del_one, "field 'ivDelOne'", ImageView.class);
        ivDelOneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_two, "field 'ivDelTwo' and method 'onViewClicked'");
        target.ivDelTwo = Utils.castView(view, R.id.iv_del_two, "field 'ivDelTwo'", ImageView.class);
        ivDelTwoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two inputs get no listener, so they are only stored and have no click field to clear
        // later.
        target.edUserId = Utils.findRequiredViewAsType(source, R.id.ed_user_id, "field 'edUserId'", ClearEditText.class);
        target.edUserName = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'edUserName'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind hit the null check and throw instead of
        // clearing fields twice.
        ToAnchorAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOne = null;
        target.ivTwo = null;
        target.tvProtocol = null;
        target.tvAgree = null;
        target.btnSubmit = null;
        target.ivDelOne = null;
        target.ivDelTwo = null;
        target.edUserId = null;
        target.edUserName = null;

        // Each anonymous listener captured the final target parameter, so removing it stops the
        // view from keeping the activity reachable after unbind.
        ivOneClick.setOnClickListener(null);
        ivOneClick = null;
        ivTwoClick.setOnClickListener(null);
        ivTwoClick = null;
        tvProtocolClick.setOnClickListener(null);
        tvProtocolClick = null;
        tvAgreeClick.setOnClickListener(null);
        tvAgreeClick = null;
        btnSubmitClick.setOnClickListener(null);
        btnSubmitClick = null;
        ivDelOneClick.setOnClickListener(null);
        ivDelOneClick = null;
        ivDelTwoClick.setOnClickListener(null);
        ivDelTwoClick = null;
    }
}
