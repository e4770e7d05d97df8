/*
 * Shows a two-column grid of shop items for one item type and records the tapped item in a
 * ShopParamasBean that other code reads through getShopParamasBean. initData takes the type from
 * the fragment arguments. initViewAndUtil then creates the request helper and the selection holder
 * and starts the first fetch. Each successful response replaces the list, builds a new adapter,
 * selects the first item and posts the pearl and integral balance as an event. Four shop result
 * events trigger a new fetch, which resets the selection to the first item.
 */
package com.jm.fyy.ui.mine.fgm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.click.NoDoubleClickListener;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.ShopGiftBean2;
import com.jm.fyy.bean.ShopGiftListBean2;
import com.jm.fyy.bean.ShopGoldMoneyBean;
import com.jm.fyy.bean.ShopParamasBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.GiftUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.dialog.ShowHeadDialog2;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/*
 * 礼物
 * */
public class ShopHeadFgm extends MyTitleBarFragment {
    /**
     * Package-private so ShopHeadFgm_ViewBinding can assign it. It is null until that binding has
     * run.
     */
    RecyclerView shopRecycler;
    /**
     * The same list instance is handed to every adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<ShopGiftBean2> list = new ArrayList<>();
    private BaseRecyclerAdapter<ShopGiftBean2> adapter;

    private GiftUtil giftUtil;
    /**
     * Holds the selected index and item for outside readers. It is created with 0 and updated on
     * each response and each tap.
     */
    private ShopParamasBean shopParamasBean;

    /**
     * Defaults to 0 when no "type" argument is supplied, because getInt returns 0 for a missing
     * key.
     */
    private int mType;

    @Override
    public void initViewAndUtil(View rootView) {
        giftUtil = new GiftUtil(getActivity());
        shopParamasBean = new ShopParamasBean(0);
        // The parameter is never read: the request below uses the field mType, so initData must
        // run first for the argument to take effect.
        SetSelectIndex(mType);
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_shop_head;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
        }
    }

    @Override
    protected void initTitle() {
        setTitleBarVisibility(View.GONE);
    }

    private void SetSelectIndex(int mType) {
        requestGiftList();
    }

    private void requestGiftList() {
        // Only success is handled. On failure the grid and the selection keep their previous
        // state.
        giftUtil.httpShopGiftSpecialListV3(mType, new RequestCallBack() {
            @Override
            public void success(Object result) {
                ShopGiftListBean2 bean = (ShopGiftListBean2) result;
                // The adapter reads selectIndex when it binds rows, not when it is built, so
                // setting it to 0 after fillView still decides which row is highlighted.
                fillView(bean);
                // An empty or null shop list leaves shopParamasBean pointing at the previously
                // selected item and posts no balance event.
                if (bean != null && bean.getShops() != null && bean.getShops().size() > 0) {
                    selectIndex = 0;
                    shopParamasBean.setSelectIndex(selectIndex);
                    shopParamasBean.setShopGiftBean2(bean.getShops().get(0));
                    postEvent(MessageEvent.SHOP_GIFT_GOLD_NUM, new ShopGoldMoneyBean(bean.getPearl(), bean.getIntegral()));
                }
            }
        });
    }

    private void fillView(ShopGiftListBean2 bean) {
        // Cleared even when bean is null, so a null response shows an empty grid.
        list.clear();
        if (bean != null && bean.getShops() != null) {
            list.addAll(bean.getShops());
        }
        initRecyclerView();
    }

    private int selectIndex = 0;

    private void initRecyclerView() {

        new LayoutManagerTool.Builder(getActivity(), shopRecycler)
                .size(2).space(6).build()
                .gridLayoutMgr();


        // A fresh adapter is built on every response. Each row closes over its own item and
        // position for the click handlers.
        adapter = new BaseRecyclerAdapter<ShopGiftBean2>(getActivity(), R.layout.item_shop_2_gift, list) {
            @Override
            public void convert(final ViewHolder holder, final ShopGiftBean2 bean, final int position) {
                ImageView ivLimit = (ImageView) holder.getView(R.id.iv_limit);
                TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
                // The tag holds an image URL shown as a badge. INVISIBLE, not GONE, keeps the
                // badge's space so the cards stay aligned.
                if (StringUtil.isEmpty(bean.getTag())) {
                    ivLimit.setVisibility(View.INVISIBLE);
                } else {
                    ivLimit.setVisibility(View.VISIBLE);
                    GlideUtil.loadHeadUrl(getActivity(), bean.getTag(), ivLimit);
                }
                // The preview button appears only when speEffects is set. The isSpe 0 listener
                // below is therefore reachable only for items that also have effects.
                if (StringUtil.isEmpty(bean.getSpeEffects())) {
                    holder.setVisibility(R.id.tv_show, View.GONE);

                } else {
                    holder.setVisibility(R.id.tv_show, View.VISIBLE);
                }
                ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtil.loadImageAddUrl(getActivity(), bean.getImage(), ivPic);
                // Decides what the preview dialog shows: the static image when isSpe is 0,
                // otherwise the speEffects value. isSpe is passed along so the dialog knows which
                // kind it is.
                if (bean.getIsSpe() == 0) {
                    ivPic.setVisibility(View.VISIBLE);
                    holder.setOnClickListener(R.id.tv_show, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ShowHeadDialog2 dialog = new ShowHeadDialog2(getActivity());
                            dialog.setData(bean.getImage(), bean.getIsSpe());
                            dialog.show();
                        }
                    });
                } else {
                    holder.setOnClickListener(R.id.tv_show, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ShowHeadDialog2 dialog = new ShowHeadDialog2(getActivity());
                            dialog.setData(bean.getSpeEffects(), bean.getIsSpe());
                            dialog.show();
                        }
                    });
                }
                holder.setText(R.id.tv_name, bean.getName());

                // isGold 0 gives the sc_dbzz icon, any other value sc_dbjb. The number shown is
                // the integral value either way.
                if (bean.getIsGold() == 0) {
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.sc_dbzz), null, null, null);
                } else {
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.sc_dbjb), null, null, null);
                }
                holder.setText(R.id.tv_price, bean.getIntegral() + "");
                ImageView ivBuy = (ImageView) holder.getView(R.id.iv_buy);
                holder.setText(R.id.tv_des, bean.getTime() + "");
                LinearLayout llAll = (LinearLayout) holder.getView(R.id.ll_all);

                // Example: if selectIndex is 2, the row at position 2 gets sc_spxz and every other
                // row gets sc_spdb.
                if (selectIndex == position) {
                    llAll.setBackground(getResources().getDrawable(R.drawable.sc_spxz));

                } else {
                    llAll.setBackground(getResources().getDrawable(R.drawable.sc_spdb));
                }

                // A tap on row 3 while row 0 is selected sets selectIndex to 3 and stores that
                // item. notifyDataSetChanged then rebinds every row, so row 0 loses the highlight
                // and row 3 gains it.
                llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectIndex = position;
                        shopParamasBean.setSelectIndex(selectIndex);
                        shopParamasBean.setShopGiftBean2(bean);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        shopRecycler.setAdapter(adapter);
    }


    /**
     * Returns the same mutable instance each time. It is null before initViewAndUtil has run.
     */
    public ShopParamasBean getShopParamasBean() {
        return shopParamasBean;
    }

    @Override
    public void initNetLink() {

    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        // Refetching after these events reloads the items and balances, and moves the selection
        // back to the first item.
        if (messageEvent.getId() == MessageEvent.SHOP_GIFT_BUY_SUC || messageEvent.getId() == MessageEvent.SHOP_GIFT_GIVE_SUC
                || messageEvent.getId() == MessageEvent.SHOP_GIFT_ZHUANGBAN_SUC || messageEvent.getId() == MessageEvent.SHOP_GIFT_ZHUANGBAN_XIEXIA_SUC) {
            requestGiftList();
        }
    }

    /**
     * Decodes an SVGA animation from a URL and starts it once decoding completes. A malformed URL
     * is only logged, and a decode error does nothing.
     */
    private void loadSVGA(final SVGAImageView animationView, String src) {
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(src), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    animationView.setVideoItem(videoItem);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
