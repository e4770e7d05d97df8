/*
 * Shop screen with two tabs: mType 0 for the tv_head_shop tab and 1 for tv_join_shop. It lists the
 * items fetched for the current tab and lets the user preview, buy or use each one. Switching tabs
 * runs onViewClicked → SetSelectIndex → requestGiftList → fillView. fillView refills the shared
 * list and then rebuilds the RecyclerView's layout manager and adapter for that tab. Buying,
 * using, a payment success or a REFRESH_SHOP_GIFT event each call requestGiftList, so rows are
 * redrawn from a new server list rather than edited in place.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.click.NoDoubleClickListener;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.ShopGiftBean;
import com.jm.fyy.bean.ShopGiftListBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.GiftUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.dialog.ShopBuyDialog;
import com.jm.fyy.widget.dialog.ShowHeadDialog;
import com.jm.fyy.widget.dialog.ShowJoinDialog;

import java.util.ArrayList;
import java.util.List;

public class ShopAct extends MyTitleBarActivity  {

    /**
     * Current tab (0 or 1). It is read when a request is sent, when the adapter is built, and
     * again when a row's tv_show is clicked.
     */
    private int mType;
    private GiftUtil giftUtil;
    private BaseRecyclerAdapter<ShopGiftBean> adapter;
    /**
     * Index into list used by buyGift; -1 means nothing is chosen, and buyGift then only shows a
     * toast.
     */
    private int selectIndex = -1;
    /**
     * Shared with the adapter; fillView clears and refills this same instance.
     */
    private List<ShopGiftBean> list = new ArrayList<>();

    RecyclerView shopRecycler;
    TextView tvHeadShop;
    ImageView iv01;
    ImageView iv02;
    TextView tvNum;
    TextView tvJoinShop;


    @Override
    protected int layoutResID() {
        return R.layout.activity_shop;
    }

    @Override
    public void initViewAndUtil() {
        giftUtil = new GiftUtil(getActivity());
        // Starts on the first tab. SetSelectIndex both styles the tab views and sends the first
        // list request, so the bound view fields must already be set here.
        mType = 0;
        SetSelectIndex(mType);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "商城", "恢复默认");
        // The right title action sends httpShopGiftNoUser for the current tab. Its success
        // callback is empty, so the list is not reloaded by this action.
        setRightLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                giftUtil.httpShopGiftNoUser(mType,new RequestCallBack() {
                    @Override
                    public void success(Object response) {

                    }
                });
            }
        });
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ShopAct.class, new Bundle());
    }


    /**
     * Row layout depends on the tab: a grid cell for tab 0, a list row otherwise.
     */
    private int getLayId() {
        return mType == 0 ? R.layout.item_shop_gift : R.layout.item_shop_list_gift;
    }

    /**
     * Runs after every list load and creates a new layout manager and adapter each time. Tab 0
     * gets a 2-column grid with spacing 6; any other tab gets a linear list.
     */
    private void initRecyclerView() {
        if (mType == 0) {
            new LayoutManagerTool.Builder(getActivity(), shopRecycler)
                    .size(2)
                    .space(6)
                    .build()
                    .gridLayoutMgr();
        } else {
            new LayoutManagerTool.Builder(getActivity(), shopRecycler)
                    .build()
                    .linearLayoutMgr();
        }
        adapter = new BaseRecyclerAdapter<ShopGiftBean>(getActivity(), getLayId(), list) {
            @Override
            public void convert(ViewHolder holder, ShopGiftBean item, int position) {
                // An empty tag makes the badge INVISIBLE, which keeps its space. A missing effect
                // makes the preview button GONE, so there is nothing to preview.
                ImageView tagImg = holder.getView(R.id.iv_limit);
                if (StringUtil.isEmpty(item.getTag())) {
                    tagImg.setVisibility(View.INVISIBLE);
                } else {
                    tagImg.setVisibility(View.VISIBLE);
                    GlideUtil.loadHeadUrl(getActivity(), item.getTag(), tagImg);
                }

                if (StringUtil.isEmpty(item.getSpeEffects())) {
                    holder.setVisibility(R.id.tv_show, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_show, View.VISIBLE);
                }

                ImageView pic = holder.getView(R.id.iv_pic);
                GlideUtil.loadImageAddUrl(getActivity(), item.getImage(), pic);

                holder.setOnClickListener(R.id.tv_show, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The dialog type is chosen from mType at click time, not at bind time.
                        if (mType == 0) {
                            ShowHeadDialog dialog = new ShowHeadDialog(getActivity());
                            dialog.setData(item.getSpeEffects());
                            dialog.show();
                        } else {
                            ShowJoinDialog dialog = new ShowJoinDialog(getActivity());
                            dialog.setData(item.getSpeEffects());
                            dialog.show();
                        }
                    }
                });

                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_price, "" + item.getIntegral());

                ImageView iv_buy = holder.getView(R.id.iv_buy);
                // Owned item. setEnabled(true) undoes a disable that a recycled row may carry over
                // from the not-owned state == 1 branch.
                if (item.getMyShop() != null) {
                    iv_buy.setEnabled(true);
                    // smState 0 shows the use button, which calls httpShopUse and then reloads.
                    // Any other value shows the in-use image and removes the listener, so a
                    // recycled row cannot keep an older use or buy action.
                    if (item.getMyShop().getSmState() == 0) {
                        iv_buy.setImageResource(R.drawable.sc_syd);
                        iv_buy.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                giftUtil.httpShopUse(item.getId(),new RequestCallBack() {
                                    @Override
                                    public void success(Object response) {
                                        requestGiftList();
                                    }
                                });
                            }
                        });
                    } else {
                        iv_buy.setImageResource(R.drawable.sc_syzbj);
                        iv_buy.setOnClickListener(null);
                    }

                    // smTime 0 means permanent. Otherwise getSmHour is split as a count of minutes
                    // into days, hours and minutes.
                    if (item.getMyShop().getSmTime() == 0) {
                        holder.setText(R.id.tv_des, "(永久)");
                    } else {
                        // Strictly greater than 1440. For 1500: smDay = 1, hours = 25 - 24 = 1,
                        // minutes = 1500 - 1440 - 60 = 0, giving "(1天1小时0分)". Exactly 1440 falls
                        // to the else branch and shows "(24小时0分)".
                        if (item.getMyShop().getSmHour() > 24 * 60) {
                            int smDay = item.getMyShop().getSmHour() / (24 * 60);
                            holder.setText(R.id.tv_des, "(" + smDay + "天" + ((item.getMyShop().getSmHour() / 60) - smDay * 24) + "小时" +
                                    (item.getMyShop().getSmHour() - smDay * 24 * 60 - (item.getMyShop().getSmHour() / 60 - smDay * 24) * 60) + "分)");
                        } else {
                            // For 90: smHour = 1 and the remainder is 30, giving "(1小时30分)".
                            int smHour = item.getMyShop().getSmHour() / 60;
                            holder.setText(R.id.tv_des, "(" + smHour + "小时" + (item.getMyShop().getSmHour() - smHour * 60) + "分)");
                        }
                    }
                } else {
                    // Not owned. getTime is shown as a number of days, with 0 shown as permanent.
                    if (item.getTime() == 0) {
                        holder.setText(R.id.tv_des, "(永久)");
                    } else {
                        holder.setText(R.id.tv_des, "(" + item.getTime() + "天)");
                    }

                    // state 1 shows the disabled image and turns the buy button off.
                    if (item.getState() == 1) {
                        iv_buy.setImageResource(R.drawable.sc_zbcsbj);
                        iv_buy.setEnabled(false);
                    } else {
                        iv_buy.setEnabled(true);
                        iv_buy.setImageResource(R.drawable.sc_gmd);
                        iv_buy.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // The buy dialog receives the whole item and reloads the list on
                                // success. setOutNoCanClose is called before show.
                                ShopBuyDialog dialog = new ShopBuyDialog(getActivity());
                                dialog.setData(item);
                                dialog.setRequestCallBack(new RequestCallBack() {
                                    @Override
                                    public void success(Object response) {
                                        requestGiftList();
                                    }
                                });
                                dialog.setOutNoCanClose();
                                dialog.show();
                            }
                        });
                    }

                }


            }
        };
        shopRecycler.setAdapter(adapter);
    }


    /**
     * An id other than the two tabs leaves mType unchanged but still restyles and reloads.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_head_shop:
                mType = 0;
                break;
            case R.id.tv_join_shop:
                mType = 1;
                break;
        }
        SetSelectIndex(mType);
    }

    /**
     * Index 0 highlights the head tab; any other value highlights the join tab. The list is
     * reloaded either way.
     */
    private void SetSelectIndex(int index) {
        if (index == 0) {
            tvHeadShop.setTextColor(getResources().getColor(R.color.text_color));
            tvJoinShop.setTextColor(getResources().getColor(R.color.color999999));
            iv01.setVisibility(View.VISIBLE);
            iv02.setVisibility(View.INVISIBLE);
        } else {
            tvHeadShop.setTextColor(getResources().getColor(R.color.color999999));
            tvJoinShop.setTextColor(getResources().getColor(R.color.text_color));
            iv01.setVisibility(View.INVISIBLE);
            iv02.setVisibility(View.VISIBLE);
        }

        requestGiftList();
    }


    private void buyGift() {
        if (selectIndex == -1) {
            showToast("请选择礼物");
            return;
        }

        // selectIndex must be a valid position in the list as it is now, because list is replaced
        // on every reload.
        giftUtil.httpShopGiftBuyGift(list.get(selectIndex).getId(),new RequestCallBack() {
            @Override
            public void success(Object response) {
                requestGiftList();
            }
        });
    }

    private void requestGiftList() {
        // The response is cast straight to ShopGiftListBean and passed to fillView.
        giftUtil.httpShopGiftSpecialList(mType,new RequestCallBack() {
            @Override
            public void success(Object response) {
                ShopGiftListBean bean = (ShopGiftListBean) response;
                fillView(bean);
            }
        });
    }

    private void fillView(ShopGiftListBean bean) {
        // Shows the pearl balance formatted by DoubleUtil, then replaces the rows.
        tvNum.setText(DoubleUtil.getInstance().toNString(bean.getPearl()));
        list.clear();
        list.addAll(bean.getShops());
        initRecyclerView();
    }


    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // Both event ids are checked independently, and each triggers a fresh list request.
        if (event.getId() == MessageEvent.PAY_SUCCESS) {
            requestGiftList();//充值完成后再请求一次列表
        }
        if (event.getId() ==MessageEvent.REFRESH_SHOP_GIFT){
            requestGiftList();
        }
    }

    @Override
    public void initNetLink() {

    }
}
