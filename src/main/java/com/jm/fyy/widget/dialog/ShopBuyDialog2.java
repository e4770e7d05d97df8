package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.bean.ShopGiftBean2;
import com.jm.fyy.http.util.GiftUtil;

/**
 * 商城购买确认
 */
public class ShopBuyDialog2 extends BaseSpecificDialog {
    private TextView tvContent;
    private ShopGiftBean2 bean;
    private RequestCallBack requestCallBack;

    public ShopBuyDialog2(Context context) {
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
                        new GiftUtil(getActivity()).httpBuyShopV3(bean.getId(), new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                dialog.dismiss();
                                if (requestCallBack != null) requestCallBack.success(o);
                            }
                        });
                    }
                });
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

    public void setData(ShopGiftBean2 bean) {
        this.bean = bean;
        tvContent.setText("确定花费" + bean.getIntegral() + (bean.getIsGold() == 0 ? "珍珠" : "金币") + "购买" + bean.getName() + "吗？");
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }
}
