/*
 * A small seat-lock menu. updateViewData switches its lock labels and shows or hides three option
 * rows. A tap on any option closes the menu and reports a numeric code through the callback. The
 * binder wires tv_lock, tv_all_lock, the three rows and tv_cancel to onViewClicked, and it assigns
 * the five view fields used by updateViewData.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.bean.SeatBean;

public class LockDialog extends BaseCustomDialog {

    TextView tvLock;
    TextView tvAllLock;
    RelativeLayout movem_lay;
    RelativeLayout upm_lay;
    RelativeLayout voice_lay;
    private RequestCallBack requestCallBack;

    public LockDialog(Context context) {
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
        // 46% of the screen width; a 1000 px wide screen gives 460 px.
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.46);
    }

    @Override
    public int requestDialogHeight() {
        // 217 dp converted to pixels for the current density.
        return PixelsTools.dip2Px(getContext(), 217);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_lock;
    }

    /**
     * Codes are tv_lock 0, tv_all_lock 1, voice_lay 2, upm_lay 3, movem_lay 4. tv_cancel matches
     * no case, so it only dismisses.
     */
    public void onViewClicked(View view) {
        dismiss();
        if (requestCallBack == null) return;
        switch (view.getId()) {
            case R.id.tv_lock:
                requestCallBack.success(0);
                break;
            case R.id.tv_all_lock:
                requestCallBack.success(1);
                break;
            case R.id.voice_lay:
                requestCallBack.success(2);
                break;
            case R.id.upm_lay:
                requestCallBack.success(3);
                break;
            case R.id.movem_lay:
                requestCallBack.success(4);
                break;
        }
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    /**
     * Uses the bound views, so it must run after initDialogView. seatBean is read only when both
     * isBandVia and isBandMove are false.
     */
    public void updateViewData(boolean isBandVia, boolean isBandMove,boolean isMoveMode, SeatBean seatBean) {

        // With isBandVia true, the labels switch to unlock and open-all, and all three option rows
        // are hidden.
        if (isBandVia) {
            tvLock.setText("解锁");
            tvAllLock.setText("一键全开");
            movem_lay.setVisibility(View.GONE);
            upm_lay.setVisibility(View.GONE);
            voice_lay.setVisibility(View.GONE);
        } else {
            tvLock.setText("上锁");
            tvAllLock.setText("一键全锁");
            voice_lay.setVisibility(View.VISIBLE);
            // With isBandMove true, both seat rows are hidden and only voice_lay stays visible.
            if (isBandMove) {
                movem_lay.setVisibility(View.GONE);
                upm_lay.setVisibility(View.GONE);
            } else {
                // The rows change only when the seat has no account id. If the seat has one,
                // movem_lay and upm_lay keep whatever visibility they had before. For example, an
                // empty seat with isMoveMode true shows movem_lay and hides upm_lay.
                if (TextUtils.isEmpty(seatBean.getAccountId())){
                    if (isMoveMode){
                        movem_lay.setVisibility(View.VISIBLE);
                        upm_lay.setVisibility(View.GONE);
                    }else {
                        movem_lay.setVisibility(View.GONE);
                        upm_lay.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }
}
