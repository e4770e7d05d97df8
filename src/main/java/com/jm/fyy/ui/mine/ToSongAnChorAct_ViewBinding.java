/*
 * Binds the ToSongAnChorAct screen's views to its fields and sends clicks on four views to its
 * onViewClicked method. The constructor looks up each required view by id under the source root
 * and casts it where a field holds it. It also keeps a private reference to every clickable view
 * so that unbind can detach its listener later. unbind undoes all of this, and it may run only
 * once, because it clears target on the first call.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.widget.ClearEditText;

public class ToSongAnChorAct_ViewBinding implements Unbinder {
    private ToSongAnChorAct target;

    /**
     * These references exist only so unbind can remove the listeners. They hold the views found
     * for tv_agree, rl_avatar, btn_submit and tv_protocol, in that order.
     */
    private View view2131297489;
    private View view2131297303;
    private View view2131296377;
    private View view2131297685;

    public ToSongAnChorAct_ViewBinding(ToSongAnChorAct target) {
        // Uses the window's decor view as the lookup root, so the layout must already be on the
        // window or the required lookups fail with an exception.
        this(target, target.getWindow().getDecorView());
    }

    public ToSongAnChorAct_ViewBinding(final ToSongAnChorAct target, View source) {
        this.target = target;

        View view;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.edSongType = Utils.findRequiredViewAsType(source, R.id.ed_song_type, "field 'edSongType'", ClearEditText.class);
        target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", NoScrollRecyclerView.class);
        // tv_agree is both a field and a click target, so it is fetched untyped first and cast
        // separately. The description string names both uses for the error message if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        view2131297489 = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_avatar, btn_submit and tv_protocol get no field, only a listener. All four views
        // share one handler, which receives the clicked view so it can tell them apart.
        view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
        view2131297303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        view2131297685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToSongAnChorAct target = this.target;
        // target is nulled right after this check, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references into the layout that is being released.
        target.ivAvatar = null;
        target.edSongType = null;
        target.recyclerViewPhoto = null;
        target.tvAgree = null;

        // Each listener is removed before its reference is dropped, so later clicks no longer call
        // into the released activity.
        view2131297489.setOnClickListener(null);
        view2131297489 = null;
        view2131297303.setOnClickListener(null);
        view2131297303 = null;
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
        view2131297685.setOnClickListener(null);
        view2131297685 = null;
    }
}
