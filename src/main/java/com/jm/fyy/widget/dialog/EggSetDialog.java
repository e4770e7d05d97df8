/*
 * Shows a single switch for the egg notice setting. On setup it reads the flag from the server.
 * Each tap asks the server to store the opposite value, and the local state and icon flip only
 * after that request succeeds.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.http.util.EggUtil;

public class EggSetDialog extends BaseCustomDialog {

    ImageView ivSwitch;
    private RequestCallBack requestCallBack;

    private boolean open = true;
    private EggUtil eggUtil;

    public EggSetDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_egg_set;
    }

    @Override
    public void initDialogView(View v) {
        ButterKnife.bind(this, v);
        eggUtil = new EggUtil(getActivity());
        requestEggNoticeFlag();
    }

    private void requestEggNoticeFlag() {
        eggUtil.httpEggGetNoticeFlag(new RequestCallBack() {
            @Override
            public void success(Object object) {
                int flag = (Integer) object;
                // Flag 0 means on: 0 gives open = true and the egg_a18 icon, and any other value
                // gives egg_a17.
                open = flag == 0;
                changeStatus();
            }
        });
    }

    @Override
    public int requestDialogWidth() {
        // A fixed size of 290 by 54 dp, converted to pixels for the current density.
        return PixelsTools.dip2Px(getContext(), 290);
    }

    @Override
    public int requestDialogHeight() {
        return PixelsTools.dip2Px(getContext(), 54);
    }


    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    public void onViewClicked() {

        // Sends the new flag: 1 while open, to turn it off, and 0 while closed. A failed request
        // leaves the state and icon unchanged.
        eggUtil.httpEggUpdateNoticeFlag(open ? 1 : 0, new RequestCallBack() {
            @Override
            public void success(Object object) {
                open = !open;
                changeStatus();

            }
        });
    }

    private void changeStatus() {
        if (open) {
            ivSwitch.setImageResource(R.drawable.egg_a18);
        } else {
            ivSwitch.setImageResource(R.drawable.egg_a17);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
