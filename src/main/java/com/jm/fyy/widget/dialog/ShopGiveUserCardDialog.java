/*
 * Shows a confirmation card for giving a shop item to another user. setData fills the card with
 * the recipient's nickname, account ID and avatar, plus the item's name, price and currency icon.
 * It also stores the item and the recipient ID for later. Tapping tv_buy sends the item ID and the
 * stored user ID through GiftUtil.httpGiveShopV3; on success the dialog closes and the result goes
 * to the callback set by setRequestCallBack. initDialogView has to run before setData or any tap,
 * because it binds the views and creates giftUtil.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.bean.ShopGiftBean2;
import com.jm.fyy.http.util.GiftUtil;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.utils.GlideUtil;

public class ShopGiveUserCardDialog extends BaseCustomDialog {

    ImageView ivGood;
    TextView tvName;
    TextView tvDes;
    TextView tvPrice;
    TextView tvGoodName;
    /**
     * Kept from setData so the buy tap can read the item ID at click time.
     */
    ShopGiftBean2 shopGiftBean;
    String userId;
    private RequestCallBack requestCallBack;

    GiftUtil giftUtil;

    public ShopGiveUserCardDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_shop_give_user_card;
    }

    @Override
    public void initDialogView(View view) {
        ButterKnife.bind(this, view);
        // Created here so it already exists when tv_buy is first tapped.
        giftUtil=new GiftUtil(getActivity());
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.dip2Px(getActivity(), 265);
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reached from the listeners that the binding class puts on tv_cancel and tv_buy; the empty
     * onClick above is not involved.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_buy:
                giftUtil.httpGiveShopV3(shopGiftBean.getId(), userId, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        // The dialog is dismissed before the result is forwarded, so the caller's
                        // callback runs with the card already closed.
                        dismiss();
                        requestCallBack.success(object);
                    }
                });
                break;
        }

    }

    public void setData(ShopGiftBean2 shopGiftBean, UserCardBean userCardBean, String user) {
        this.shopGiftBean = shopGiftBean;
        userId = user;
        tvName.setText(userCardBean.getInfo().getNick());
        tvGoodName.setText("头像框:" + shopGiftBean.getName());
        tvDes.setText("ID:" + userCardBean.getInfo().getAccountId());
        // A getIsGold value of 0 selects the sc_dbzz icon and any other value selects sc_dbjb. The
        // icon is drawn to the left of the price text.
        if(shopGiftBean.getIsGold()==0){
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.sc_dbzz), null, null, null);
        }else{
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(getActivity().getDrawable(R.drawable.sc_dbjb), null, null, null);
        }
        // Concatenating with an empty string turns the integral value into text; for example, 120
        // shows as "120".
        tvPrice.setText("" + shopGiftBean.getIntegral());
        GlideUtil.loadHeadUrl(getActivity(), userCardBean.getInfo().getAvatar(), ivGood);
    }
}
