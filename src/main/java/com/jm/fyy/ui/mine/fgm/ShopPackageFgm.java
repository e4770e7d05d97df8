/*
 * Shows the user's purchased shop packages as a two-column grid of cards and keeps one card
 * selected. giftUtil fetches the list, and fillView rebuilds the adapter from it. Every fetch
 * resets the selection to the first card, stores that card in the shared shopParamasBean and posts
 * the pearl and integral balances. Tapping a card updates shopParamasBean and posts
 * SHOP_GIFT_ZHUANGBAN_STATE so other screens can act on it. Buy, give, dress and undress success
 * events trigger a fresh fetch.
 */
package com.jm.fyy.ui.mine.fgm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.click.NoDoubleClickListener;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.ShopGoldMoneyBean;
import com.jm.fyy.bean.ShopPackageBean;
import com.jm.fyy.bean.ShopPackageListBean;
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

public class ShopPackageFgm extends MyTitleBarFragment {


    @Override
    public void initViewAndUtil(View vContentView) {
        // Both helpers must exist before the first request below, because every request goes
        // through giftUtil and its callback writes into shopParamasBean.
        giftUtil = new GiftUtil(getActivity());
        shopParamasBean = new ShopParamasBean(0);

        SetSelectIndex(mType);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //打开指定分类
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when "type" is absent, so mType falls back to 0.
            mType = bundle.getInt("type");
        }
    }
    @Override
    protected void initTitle() {
        setTitleBarVisibility(View.GONE);
    }

    private int mType;

    private void SetSelectIndex(int type) {
        requestGiftList();
    }
    private GiftUtil giftUtil;
    /**
     * Fetches the package list and rebuilds the grid from it. The selection is reset to the first
     * card on every call, including reloads triggered by events.
     */
    private void requestGiftList() {
        giftUtil.httpShopPackageListV3(new RequestCallBack() {
            @Override
            public void success(Object data) {
                ShopPackageListBean shopPackageListBean = (ShopPackageListBean) data;
                fillView(shopPackageListBean);
                selectIndex = 0;

//商城默认选中第一个
                if(null!=shopPackageListBean&&null!=shopPackageListBean.getList()&&shopPackageListBean.getList().size()>0){
                    shopParamasBean.setSelectIndex(0);
                    shopParamasBean.setShopPackageBean(shopPackageListBean.getList().get(0));

//同步设置金币数量
                    postEvent(MessageEvent.SHOP_GIFT_GOLD_NUM, new ShopGoldMoneyBean(shopPackageListBean.getPearl(), shopPackageListBean.getIntegral()));
                }

            }
        });
    }

    private List<ShopPackageBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<ShopPackageBean> adapter;
    /**
     * Refills the shared list in place, or leaves it empty when data or its list is null, and then
     * builds a new adapter over it.
     */
    private void fillView(ShopPackageListBean data) {
        list.clear();
        if (data != null && data.getList() != null) {
            list.addAll(data.getList());
        }
        initRecyclerView();

    }
    private int selectIndex=0;
    private void initRecyclerView() {
        // Grid of two columns with spacing 6, applied to shopRecycler, which the view binding must
        // already have set.
        new LayoutManagerTool.Builder(getActivity(),shopRecycler).size(2).space(6).build().gridLayoutMgr();
        adapter = new BaseRecyclerAdapter<ShopPackageBean>(getActivity(), R.layout.item_shop_package, list) {

            @SuppressLint("SetTextI18n")
            @Override
            public void convert(ViewHolder holder, final ShopPackageBean item, final int position) {

                RelativeLayout rl_status = holder.getView(R.id.rl_status);
                TextView tv_status = holder.getView(R.id.tv_status);

                // The preview label is hidden when there is no special-effect string.
                if(StringUtil.isEmpty(item.getSpeEffects())){
                    holder.setVisibility(R.id.tv_show,View.GONE);
                }else{
                    holder.setVisibility(R.id.tv_show,View.VISIBLE);
                }
                ImageView head = holder.getView(R.id.iv_pic);
                GlideUtil.loadImageAddUrl(getActivity(),item.getImage(),head);
                // When isSpe is 0 the preview shows the plain image. Any other value previews
                // getSpeEffects instead. Both branches pass isSpe so the dialog can choose how to
                // render.
                if(item.getIsSpe()==0){
                    head.setVisibility(View.VISIBLE);
                    holder.setOnClickListener(R.id.tv_show, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            //动态视频预览工具
                            ShowHeadDialog2 showHeadDialog =  new ShowHeadDialog2(getActivity());
                            showHeadDialog.setData(item.getImage(),item.getIsSpe());
                            showHeadDialog.show();
                        }
                    });
                }else{
                    holder.setOnClickListener(R.id.tv_show, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            //动态视频预览工具
                            ShowHeadDialog2 showHeadDialog =  new ShowHeadDialog2(getActivity());
                            showHeadDialog.setData(item.getSpeEffects(),item.getIsSpe());
                            showHeadDialog.show();
                        }
                    });
                }


                holder.setText(R.id.tv_name, item.getName());

                // State 1 gets the in-use background, text and colour. Every other state value
                // gets the unused style.
                if (item.getState() == 1) {
                    rl_status.setBackground(getResources().getDrawable(R.drawable.sc_zbzd));
                    tv_status.setText("装扮中");
                    tv_status.setTextColor( getResources().getColor(R.color.colorDF8FFF));
                } else {
                    rl_status.setBackground(getResources().getDrawable(R.drawable.sc_wsyd));
                    tv_status.setText("未使用");
                    tv_status.setTextColor( getResources().getColor(R.color.colorBBBBBB));
                }
                //计算包含时分秒
                int minute = item.getEffectiveMinute();// 总时长
                // Splits the total minutes into days, hours and minutes. For example, 1565 gives
                // day 1, hour 26 - 24 = 2, and mints 1565 - 1440 - 120 = 5.
                int day = minute/1440;
                int hour = minute/60-day*24;
                int mints = minute-day*24*60-hour*60;
                String minutes = mints+"分";
                String hours = hour+"时";
                String days = day+"天";

                // Only the two largest units are shown. For 1565 the card reads days plus hours (1
                // and 2), for 125 it reads hours plus minutes (2 and 5), and for 45 it reads
                // minutes only.
                if(day>0){
                    holder.setText(R.id.tv_des, "剩" + days + hours);
                }else{
                    if (hour>0){
                        holder.setText(R.id.tv_des, "剩" + hours + minutes);
                    }else{
                        holder.setText(R.id.tv_des, "剩" + minutes);
                    }
                }

                LinearLayout lay_all =holder.getView(R.id.ll_all);

                // The highlighted background marks the card at selectIndex. All other cards get
                // the default background.
                if(selectIndex==position){
                    lay_all.setBackground( getResources().getDrawable(R.drawable.sc_spxz));
                }else{
                    lay_all.setBackground( getResources().getDrawable(R.drawable.sc_spdb));
                }

                lay_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection, the shared shopParamasBean and the posted event always
                        // refer to the same tapped item.
                        selectIndex = position;
                        shopParamasBean.setSelectIndex(selectIndex);
                        shopParamasBean.setShopPackageBean(item);

                        postEvent(MessageEvent.SHOP_GIFT_ZHUANGBAN_STATE,shopParamasBean);
                        // Rebinds every card so the old highlight is cleared and the new one is
                        // drawn.
                        notifyDataSetChanged();

                    }
                });



            }
        };
        shopRecycler.setAdapter(adapter);


    }
    RecyclerView shopRecycler;
    /**
     * Returns the live shared instance, which later taps and fetches keep changing.
     */
    public ShopParamasBean getShopParamasBean() {
        return shopParamasBean;
    }

    //商城的参数
    private ShopParamasBean shopParamasBean;

    @Override
public void initNetLink() {

}
    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
//购买、赠送、装扮变化后刷新
        if (event.getId() == MessageEvent.SHOP_GIFT_BUY_SUC
                ||event.getId() == MessageEvent.SHOP_GIFT_GIVE_SUC
                ||event.getId() == MessageEvent.SHOP_GIFT_ZHUANGBAN_SUC
        ||event.getId() == MessageEvent.SHOP_GIFT_ZHUANGBAN_XIEXIA_SUC) {
            requestGiftList();
        }
    }
    /**
     * Decodes an SVGA animation from the URL and starts it on the given view when decoding
     * finishes. A malformed URL only prints the stack trace, and decode errors are ignored.
     */
    private void loadSVGA(final SVGAImageView animationView, String ulr) {
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(ulr), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    animationView.setVideoItem(svgaVideoEntity);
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
    @Override
    protected int layoutResID() {
        return R.layout.fragment_shop_head;
    }
}
