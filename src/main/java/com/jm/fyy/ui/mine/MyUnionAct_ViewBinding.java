/*
 * ButterKnife binding for MyUnionAct. It fills six view fields and wires six views to
 * onViewClicked, which switches on the view id. rl_union_menu is the only view that is both a
 * field and a click target. unbind clears all six fields and all six listeners, and fails if
 * called twice.
 */
package com.jm.fyy.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyUnionAct_ViewBinding implements Unbinder {
    private MyUnionAct target;

    private View rlUnionMenuView;
    private View ivBackView;
    private View tvMangeView;
    private View tvUnionUsersView;
    private View tvUnionNoticeView;
    private View tvUnionWaterView;

    public MyUnionAct_ViewBinding(MyUnionAct target) {
        // Lookups start from the activity's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MyUnionAct_ViewBinding(final MyUnionAct target, View source) {
        this.target = target;

        // Required lookup: a missing id or a wrong view class throws, with the quoted field name
        // in the message.
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The menu overlay is clickable so a tap outside its entries reaches onViewClicked, which
        // hides it.
        view = Utils.findRequiredView(source, R.id.rl_union_menu, "field 'rlUnionMenu' and method 'onViewClicked'");
        target.rlUnionMenu = Utils.castView(view, R.id.rl_union_menu, "field 'rlUnionMenu'", RelativeLayout.class);
        rlUnionMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The header views are fields only; their text and image are set by the activity's network
        // callback.
        target.tvUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'tvUnionName'", TextView.class);
        target.ivUnionAvatar = Utils.findRequiredViewAsType(source, R.id.iv_union_avatar, "field 'ivUnionAvatar'", RoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The back arrow has no field. Its reference is kept only so unbind can detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // Each listener forwards the tapped view, and onViewClicked picks the action by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The manage button toggles the overlay's visibility.
        view = Utils.findRequiredView(source, R.id.tv_mange, "method 'onViewClicked'");
        tvMangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three menu entries open the member, application and water-list screens.
        view = Utils.findRequiredView(source, R.id.tv_union_users, "method 'onViewClicked'");
        tvUnionUsersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_union_notice, "method 'onViewClicked'");
        tvUnionNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_union_water, "method 'onViewClicked'");
        tvUnionWaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyUnionAct target = this.target;
        // Clearing target first makes any later unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the destroyed views.
        target.rlEmpty = null;
        target.recyclerView = null;
        target.rlUnionMenu = null;
        target.tvUnionName = null;
        target.ivUnionAvatar = null;
        target.tvTitle = null;

        // Detaching each listener removes the anonymous classes that hold the old activity.
        rlUnionMenuView.setOnClickListener(null);
        rlUnionMenuView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMangeView.setOnClickListener(null);
        tvMangeView = null;
        tvUnionUsersView.setOnClickListener(null);
        tvUnionUsersView = null;
        tvUnionNoticeView.setOnClickListener(null);
        tvUnionNoticeView = null;
        tvUnionWaterView.setOnClickListener(null);
        tvUnionWaterView = null;
    }
}
