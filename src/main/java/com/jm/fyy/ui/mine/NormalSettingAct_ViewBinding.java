/*
 * ButterKnife binding for NormalSettingAct. It stores the cache-size label in tvCacheNum and wires
 * four click-only rows (question, feedback, about, clear cache) to onViewClicked. unbind nulls the
 * field and detaches all four listeners, and throws if called a second time.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class NormalSettingAct_ViewBinding implements Unbinder {
    private NormalSettingAct target;

    private View tvQuestionView;
    private View tvFeedbackView;
    private View tvAboutUsView;
    private View tvClearCacheView;

    public NormalSettingAct_ViewBinding(NormalSettingAct target) {
        // Uses the decor view as the lookup root. ButterKnife.bind(Activity) builds the binding
        // through this path.
        this(target, target.getWindow().getDecorView());
    }

    public NormalSettingAct_ViewBinding(final NormalSettingAct target, View source) {
        this.target = target;

        // tv_cache_num is a field only. It has no click handler.
        target.tvCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_cache_num, "field 'tvCacheNum'", TextView.class);
        View view;
        // The rows have no activity fields. The references are kept only so unbind can remove
        // their listeners.
        view = Utils.findRequiredView(source, R.id.tv_question, "method 'onViewClicked'");
        tvQuestionView = view;
        // Debounced, so a quick double tap does not open two copies of a screen or two clear-cache
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        tvFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
        tvAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This tap opens the confirmation dialog; it does not clear the cache directly.
        view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onViewClicked'");
        tvClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NormalSettingAct target = this.target;
        // The null check makes this binding usable for one unbind only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCacheNum = null;

        // Each row drops its listener, so it no longer references the finished activity.
        tvQuestionView.setOnClickListener(null);
        tvQuestionView = null;
        tvFeedbackView.setOnClickListener(null);
        tvFeedbackView = null;
        tvAboutUsView.setOnClickListener(null);
        tvAboutUsView = null;
        tvClearCacheView.setOnClickListener(null);
        tvClearCacheView = null;
    }
}
