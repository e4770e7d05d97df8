/*
 * ButterKnife binding for MoneyBagAct. The constructor looks up the views in a root view, stores
 * three of them in the activity's fields, and wires four views to onViewClicked. unbind undoes
 * both steps and works once per instance.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class MoneyBagAct_ViewBinding implements Unbinder {
    private MoneyBagAct target;

    private View tvSurrogateView;
    private View tvAddbtnView;
    private View tvTxbtnView;
    private View btnJbdhView;

    public MoneyBagAct_ViewBinding(MoneyBagAct target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MoneyBagAct_ViewBinding(final MoneyBagAct target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has the wrong class. The
        // quoted text only names the field in that error.
        target.tvjbnum = Utils.findRequiredViewAsType(source, R.id.tv_jbnum, "field 'tvjbnum'", TextView.class);
        target.tvzsnum = Utils.findRequiredViewAsType(source, R.id.tv_zsnum, "field 'tvzsnum'", TextView.class);
        View view;
        // tv_surrogate is both a field and a click target, so it is found once, then cast for the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_surrogate, "field 'tvSurrogate' and method 'onViewClicked'");
        target.tvSurrogate = Utils.castView(view, R.id.tv_surrogate, "field 'tvSurrogate'", TextView.class);
        tvSurrogateView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not open
        // a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only views have no field in the activity. They are kept here only so unbind can
        // detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_addbtn, "method 'onViewClicked'");
        tvAddbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_txbtn, "method 'onViewClicked'");
        tvTxbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_jbdh, "method 'onViewClicked'");
        btnJbdhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoneyBagAct target = this.target;
        // A second unbind fails loudly instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvjbnum = null;
        target.tvzsnum = null;
        target.tvSurrogate = null;

        // Removing the listeners stops these views from holding anonymous listeners that reference
        // the old activity.
        tvSurrogateView.setOnClickListener(null);
        tvSurrogateView = null;
        tvAddbtnView.setOnClickListener(null);
        tvAddbtnView = null;
        tvTxbtnView.setOnClickListener(null);
        tvTxbtnView = null;
        btnJbdhView.setOnClickListener(null);
        btnJbdhView = null;
    }
}
