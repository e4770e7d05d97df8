/*
 * Shows the broadcast hall as a bottom panel across the full screen width and 70% of its height,
 * holding a BroadCastFgm added to fl_content when the view is set up.
 */
package com.jm.fyy.widget.dialog;

import android.view.Gravity;
import android.view.View;

import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.ui.home.fgm.BroadCastFgm;
import com.jm.fyy.widget.DialogFragment.BaseCustomDialog;

/**
 * 房间内的广播大厅
 */
public class BroadCastDialog extends BaseCustomDialog {

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_fragment_container;
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogHeight() {
        return (int) (PixelsTools.getHeightPixels(getContext()) * 0.7);
    }

    @Override
    public int requestDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initDialogView(View view) {
        // Added through the child fragment manager, so the fragment is tied to this dialog's
        // lifecycle.
        getChildFragmentManager().beginTransaction().add(R.id.fl_content, new BroadCastFgm()).commit();
    }
}
