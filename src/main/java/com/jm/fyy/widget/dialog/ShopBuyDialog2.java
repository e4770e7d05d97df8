/*
 * Reuses ShopBuyDialog's confirmation, but buys through GiftUtil's V3 shop request and fills the
 * item id and prompt from a ShopGiftBean2.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.fyy.bean.ShopGiftBean2;
import com.jm.fyy.http.util.GiftUtil;

/**
 * 商城购买确认（V3 接口，金币或珍珠）
 */
public class ShopBuyDialog2 extends ShopBuyDialog {

    public ShopBuyDialog2(Context context) {
        super(context);
    }

    @Override
    void httpBuy(int id, RequestCallBack callBack) {
        new GiftUtil(getActivity()).httpBuyShopV3(id, callBack);
    }

    public void setData(ShopGiftBean2 bean) {
        id = bean.getId();
        // An isGold of 0 names pearls and any other value names gold.
        tvContent.setText("确定花费" + bean.getIntegral() + (bean.getIsGold() == 0 ? "珍珠" : "金币") + "购买" + bean.getName() + "吗？");
    }
}
