/*
 * Binds the views of an EggWinningDialog layout into the dialog's fields and wires five clickable
 * views to the dialog's onViewClicked(View), then undoes both in unbind. The constructor fills the
 * target's fields and also keeps its own reference to each clicked view. Those references let
 * unbind detach the listeners after the dialog's fields are nulled. The constructor runs once on
 * the UI thread against the inflated root, and unbind may run only once after it.
 */
package com.jm.fyy.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class EggWinningDialog_ViewBinding implements Unbinder {
    private EggWinningDialog target;

    /**
     * These are kept only so unbind can remove the click listeners; the cacrlebtn and iv_buy_bk
     * views have no field on the dialog, so these are their only references.
     */
    private View ivOneView;
    private View ivTenView;
    private View ivHundredView;
    private View cacrlebtnView;
    private View ivBuyBkView;

    @UiThread
    public EggWinningDialog_ViewBinding(EggWinningDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view has another
        // type, so a layout missing any of these ids fails at bind time instead of leaving a null
        // field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
        target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
        ivOneView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap reaches onViewClicked once; the clicked view is
        // passed through as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {target.onViewClicked(clickedView);}
        });
        view = Utils.findRequiredView(source, R.id.iv_ten, "field 'ivTen' and method 'onViewClicked'");
        target.ivTen = Utils.castView(view, R.id.iv_ten, "field 'ivTen'", ImageView.class);
        ivTenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {target.onViewClicked(clickedView);}
        });
        view = Utils.findRequiredView(source, R.id.iv_hundred, "field 'ivHundred' and method 'onViewClicked'");
        target.ivHundred = Utils.castView(view, R.id.iv_hundred, "field 'ivHundred'", ImageView.class);
        ivHundredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {target.onViewClicked(clickedView);}
        });
        target.tvBk = Utils.findRequiredViewAsType(source, R.id.tv_bk, "field 'tvBk'", TextView.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", LinearLayout.class);
        target.tv_leftjbnum = Utils.findRequiredViewAsType(source, R.id.tv_leftjbnum, "field 'tv_leftjbnum'", TextView.class);
        // Bound for its click only: the dialog keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.cacrlebtn, "method 'onViewClicked'");
        cacrlebtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {target.onViewClicked(clickedView);}
        });
        view = Utils.findRequiredView(source, R.id.iv_buy_bk, "method 'onViewClicked'");
        ivBuyBkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {target.onViewClicked(clickedView);}
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EggWinningDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");this.target = null;

        target.recyclerView = null;
        target.ivOne = null;
        target.ivTen = null;
        target.ivHundred = null;
        target.tvBk = null;
        target.rel_root = null;
        target.tv_leftjbnum = null;

        ivOneView.setOnClickListener(null);
        ivOneView = null;
        ivTenView.setOnClickListener(null);
        ivTenView = null;
        ivHundredView.setOnClickListener(null);
        ivHundredView = null;
        cacrlebtnView.setOnClickListener(null);
        cacrlebtnView = null;
        ivBuyBkView.setOnClickListener(null);
        ivBuyBkView = null;
    }
}
