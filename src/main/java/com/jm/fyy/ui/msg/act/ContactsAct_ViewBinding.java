package com.jm.fyy.ui.msg.act;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.viewpager.NoScrollViewPager;
import com.jm.fyy.R;

/**
 * Binds the layout views into ContactsAct by id and routes their clicks to onViewClicked. The
 * clickable views are kept so unbind can detach their listeners.
 */
public class ContactsAct_ViewBinding implements Unbinder {
    private ContactsAct target;

    @UiThread
    public ContactsAct_ViewBinding(ContactsAct target) {
        // Binding from the activity uses the whole window decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactsAct_ViewBinding(final ContactsAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
        target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        msgClickView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one is handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewMsg = Utils.findRequiredView(source, R.id.view_msg, "field 'viewMsg'");
        view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
        target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
        friendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewFriend = Utils.findRequiredView(source, R.id.view_friend, "field 'viewFriend'");
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        attentionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewAttention = Utils.findRequiredView(source, R.id.view_attention, "field 'viewAttention'");
        view = Utils.findRequiredView(source, R.id.tv_fan, "field 'tvFan' and method 'onViewClicked'");
        target.tvFan = Utils.castView(view, R.id.tv_fan, "field 'tvFan'", TextView.class);
        fanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewFan = Utils.findRequiredView(source, R.id.view_fan, "field 'viewFan'");
        // viewPager only gets a field and no click listener.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        settingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Tapping the menu overlay itself closes the menu.
        view = Utils.findRequiredView(source, R.id.rl_msg_menu, "field 'rlMsgMenu' and method 'onViewClicked'");
        target.rlMsgMenu = Utils.castView(view, R.id.rl_msg_menu, "field 'rlMsgMenu'", RelativeLayout.class);
        menuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three ids are bound for clicks only; the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.tv_msg_read, "method 'onViewClicked'");
        msgReadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_friend, "method 'onViewClicked'");
        delFriendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_attention_friend, "method 'onViewClicked'");
        attentionFriendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactsAct target = this.target;
        // A second unbind throws; target is cleared first so this check catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;
        target.viewMsg = null;
        target.tvFriend = null;
        target.viewFriend = null;
        target.tvAttention = null;
        target.viewAttention = null;
        target.tvFan = null;
        target.viewFan = null;
        // After this, viewPager is null in the activity, which is why it null-checks the pager.
        target.viewPager = null;
        target.ivSetting = null;
        target.rlMsgMenu = null;
        target.ivBack = null;

        // Removing the listeners stops the views from keeping this binding and its activity
        // reachable.
        msgClickView.setOnClickListener(null);
        msgClickView = null;
        friendClickView.setOnClickListener(null);
        friendClickView = null;
        attentionClickView.setOnClickListener(null);
        attentionClickView = null;
        fanClickView.setOnClickListener(null);
        fanClickView = null;
        settingClickView.setOnClickListener(null);
        settingClickView = null;
        menuClickView.setOnClickListener(null);
        menuClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        msgReadClickView.setOnClickListener(null);
        msgReadClickView = null;
        delFriendClickView.setOnClickListener(null);
        delFriendClickView = null;
        attentionFriendClickView.setOnClickListener(null);
        attentionFriendClickView = null;
    }

    /**
     * Held only so unbind can detach the click listeners.
     */
    private View msgClickView;
    private View friendClickView;
    private View attentionClickView;
    private View fanClickView;
    private View settingClickView;
    private View menuClickView;
    private View backClickView;
    private View msgReadClickView;
    private View delFriendClickView;
    private View attentionFriendClickView;
}
