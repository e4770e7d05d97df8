/*
 * A full-width share sheet anchored at the bottom of the screen. It has six tappable views whose
 * clicks the generated binder routes to onViewClicked. Each tap closes the sheet, and every tap
 * except the close icon reports a numeric choice to the caller's callback.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fyy.R;

public class InviteShareDialog extends BaseCustomDialog {
    private RequestCallBack requestCallBack;

    public InviteShareDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogView(View dialog) {

        ButterKnife.bind(this, dialog);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogHeight() {
        // 266 dp converted to pixels for the current screen density.
        return PixelsTools.dip2Px(getContext(), 266);
    }

    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER_BOTTOM;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_invite_share;
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    /**
     * Maps the tapped view id to a choice: tv_friend 0, tv_wechat 1, tv_qq 2, tv_qq_zone 3,
     * tv_friend_square 4. iv_close sends nothing.
     */
    public void onViewClicked(View view) {

        // The sheet closes on every tap, even when no callback has been set.
        dismiss();

        if (requestCallBack == null) return;

        switch (view.getId()) {
            case R.id.iv_close:
                break;
            case R.id.tv_friend:
                requestCallBack.success(0);
                break;
            case R.id.tv_wechat:
                requestCallBack.success(1);
                break;
            case R.id.tv_qq:
                requestCallBack.success(2);
                break;
            case R.id.tv_qq_zone:
                requestCallBack.success(3);
                break;
            case R.id.tv_friend_square:
                requestCallBack.success(4);
                break;
        }
    }
}
