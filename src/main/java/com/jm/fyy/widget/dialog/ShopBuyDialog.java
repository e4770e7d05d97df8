/*
 * Purchase confirmation dialog. setData remembers the item's id and writes a prompt with its gold
 * price and name. The right button buys that id through GiftUtil; on success it closes the dialog
 * and hands the result to the RequestCallBack. The left button only closes the dialog.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.bean.ShopGiftBean;
import com.jm.fyy.http.util.GiftUtil;

/**
 * 商城购买确认
 */
public class ShopBuyDialog extends BaseSpecificDialog {
    TextView tvContent;
    /**
     * Item id captured by setData; it stays 0 if setData was never called.
     */
    int id;
    private RequestCallBack requestCallBack;

    public ShopBuyDialog(Context context) {
        super(context);
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        return new MySpecificDialog.Builder(getContext())
                .strLeft("取消").strRight("购买")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(final Dialog dialog) {
                        // id is read at tap time, so the latest setData call decides what is
                        // bought.
                        httpBuy(id, new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                // Closes only on success and passes the result o on unchanged.
                                dialog.dismiss();
                                if (requestCallBack != null) requestCallBack.success(o);
                            }
                        });
                    }
                });
    }

    void httpBuy(int id, RequestCallBack callBack) {
        // Creates a new GiftUtil for each purchase, bound to the dialog's activity.
        new GiftUtil(getActivity()).httpBuyShop(id, callBack);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_shop_buy;
    }

    @Override
    public int requestDialogWidth() {
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.8);
    }

    @Override
    public void initDialogView(View view) {
        tvContent = view.findViewById(R.id.tv_content);
    }

    @Override
    public void onClick(View v) {
    }

    public void setData(ShopGiftBean bean) {
        id = bean.getId();
        // Needs tvContent from initDialogView, so call it after the view is built.
        tvContent.setText("确定花费" + bean.getIntegral() + "金币" + "购买" + bean.getName() + "吗？");
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }
}
