/*
 * Binds the pager RecyclerView and the indicator LinearLayout of an EmoMangeDialog layout into its
 * fields, and nulls them again on unbind. Each lookup throws if its id is missing, and a second
 * unbind throws because target is cleared first.
 */
package com.jm.fyy.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jm.fyy.R;

public class EmoMangeDialog_ViewBinding implements Unbinder {
    private EmoMangeDialog target;

    @UiThread
    public EmoMangeDialog_ViewBinding(EmoMangeDialog target, View source) {
        this.target = target;

        target.mbviewpg = Utils.findRequiredViewAsType(source, R.id.mbviewpg, "field 'mbviewpg'", RecyclerView.class);
        target.mbindex = Utils.findRequiredViewAsType(source, R.id.mbindex, "field 'mbindex'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmoMangeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");this.target = null;

        target.mbviewpg = null;
        target.mbindex = null;
    }
}
