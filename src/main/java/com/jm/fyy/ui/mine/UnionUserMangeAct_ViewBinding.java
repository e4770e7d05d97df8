/*
 * Binds six view fields of UnionUserMangeAct by id and nulls them on unbind. No click listeners
 * are attached here, because the activity wires its own clicks. Each lookup is required, so a
 * missing id or a wrong view type fails construction. unbind throws if it is called twice, because
 * the first call clears target.
 */
package com.jm.fyy.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnionUserMangeAct_ViewBinding implements Unbinder {
    private UnionUserMangeAct target;

    public UnionUserMangeAct_ViewBinding(UnionUserMangeAct target) {
        // Defaults the root to the window's decor view, so the layout must already be on the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public UnionUserMangeAct_ViewBinding(UnionUserMangeAct target, View source) {
        this.target = target;

        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_user_num = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tv_user_num'", TextView.class);
        target.tvUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'tvUnionName'", TextView.class);
        target.ivUnionAvatar = Utils.findRequiredViewAsType(source, R.id.iv_union_avatar, "field 'ivUnionAvatar'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        UnionUserMangeAct target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields that point into the layout, so the activity no longer references those
        // views.
        target.rlEmpty = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tv_user_num = null;
        target.tvUnionName = null;
        target.ivUnionAvatar = null;
    }
}
