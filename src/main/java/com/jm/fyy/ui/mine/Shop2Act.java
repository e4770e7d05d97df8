/*
 * Runs a shop screen whose four-tab pager shows three ShopHeadFgm item lists and one
 * ShopPackageFgm page, with a bottom bar that switches between buy/give buttons and a single
 * dress-up button. The pager adapter stores each page fragment in a field when it is created or
 * restored. The click handler then reads the selected item from the fragment that matches
 * tabIndex. Buy, give and dress-up results are announced through postEvent, while incoming events
 * refresh the pearl and gold counts and the dress-up button label. initGuide must fill the tab
 * arrays before initViewPager runs, since the adapter's page count and the tab highlighting both
 * read them.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.viewpager.ViewPagerFgmUtil2;
import com.jm.core.common.widget.viewpager.NoScrollViewPager;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.ShopGoldMoneyBean;
import com.jm.fyy.bean.ShopParamasBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.GiftUtil;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.ui.mine.fgm.ShopHeadFgm;
import com.jm.fyy.ui.mine.fgm.ShopPackageFgm;
import com.jm.fyy.widget.dialog.ShopBuyDialog2;
import com.jm.fyy.widget.dialog.ShopGiveDialog;
import com.jm.fyy.widget.dialog.ShopGiveUserCardDialog;

/**
 * des:商店Act
 */
public class Shop2Act extends MyTitleBarActivity {

    /**
     * Views assigned by Shop2Act_ViewBinding from the activity layout; they are null until binding
     * runs and are set back to null by its unbind.
     */
    ImageView iv01;
    ImageView iv02;
    TextView tvNum;
    TextView tvJoinShop;
    NoScrollViewPager viewPager;
    ImageView ivBack;
    TextView tv_0_title;
    TextView tv_1_title;
    TextView tv_3_title;
    TextView tv_4_title;
    TextView tvHeadShop;
    ImageView iv_0_bg;
    ImageView iv_1_bg;
    ImageView iv_3_bg;
    ImageView iv_4_bg;
    TextView tvGold;
    TextView tvPearl;
    LinearLayout llBuy;
    LinearLayout llZhuangbanAll;
    RelativeLayout rlZhuangban;
    TextView tvZhuangban;
    RelativeLayout rlBuy;
    RelativeLayout rlGive;

    private ViewPagerFgmUtil2 viewPagerFgmUtil2;
    /**
     * Tab titles and their highlight images are index-aligned: entry i of each array belongs to
     * pager page i, and the array length fixes the page count at four.
     */
    private TextView[] tvArray;
    private ImageView[] ivArray;
    /**
     * Page currently selected, written only by selectIndex; it starts at 0, so the first tab's
     * fragment is used until a page change is reported.
     */
    private int tabIndex;
    private int shopID;
    private GiftUtil giftUtil;
    private RoomUtil roomUtil;
    /**
     * Live page fragments, set in getItem and again in instantiateItem; shopHeadFgm3 holds page 2,
     * which is created with type 3. Each one is null until its page has been instantiated.
     */
    private ShopHeadFgm shopHeadFgm0;
    private ShopHeadFgm shopHeadFgm1;
    private ShopHeadFgm shopHeadFgm3;
    private ShopPackageFgm shopPackageFgm;

    @Override
    public void initViewAndUtil() {
        giftUtil = new GiftUtil(getActivity());
        roomUtil = new RoomUtil(getActivity());
        // Following setScrollState's convention, false leaves swiping between pages enabled.
        viewPager.setNoScroll(false);
        initGuide();
    }

    private void initGuide() {
        // The order must match the pager pages, because selectIndex pairs tvArray[i] and
        // ivArray[i] with page i and the adapter takes its count from tvArray.
        tvArray = new TextView[]{tv_0_title, tv_1_title, tv_3_title, tv_4_title};
        ivArray = new ImageView[]{iv_0_bg, iv_1_bg, iv_3_bg, iv_4_bg};
    }

    /**
     * 设置是否禁止滑动
     *
     * @param scroll true为不能滑动，false为可以滑动
     */
    private void setScrollState(boolean scroll) {
        // viewPager is set to null in onDestroy and in unbind, so a late call does nothing instead
        // of throwing.
        if (viewPager != null) {
            viewPager.setNoScroll(scroll);
        }
    }


    private void initViewPager() {
        viewPagerFgmUtil2 = new ViewPagerFgmUtil2(this);
        // The callback passed here is the path by which a page change reaches selectIndex, which
        // keeps the tab styling and tabIndex in step with the visible page.
        viewPagerFgmUtil2.init(
                viewPager, new ShopFragmentPagerAdapter(getSupportFragmentManager()),
                tvArray, new ViewPagerFgmUtil2.TabBarCallBack() {
                    @Override
                    public void changeTabBar(int position) {
                        selectIndex(position);
                    }
                });
    }

    private void selectIndex(int position) {
        tabIndex = position;
        // Exactly one tab is highlighted: the selected one gets white text and a visible
        // background image, and every other tab gets the second colour and an INVISIBLE image,
        // which still keeps its layout space.
        for (int i = 0; i < tvArray.length; i++) {
            if (i == position) {
                if (getActivity() != null) {
                    tvArray[i].setTextColor(ColorUtil.getColor(getActivity(), R.color.white));
                }
                ivArray[i].setVisibility(View.VISIBLE);
            } else {
                if (getActivity() != null) {
                    tvArray[i].setTextColor(ColorUtil.getColor(getActivity(), R.color.colorDDC7FF));
                }
                ivArray[i].setVisibility(View.INVISIBLE);
            }
        }
        // The last tab (index 3 of four) is the package page, so it shows the dress-up bar instead
        // of the buy/give bar. For example, position 2 still shows llBuy.
        if (position == tvArray.length - 1) {
            llZhuangbanAll.setVisibility(View.VISIBLE);
            llBuy.setVisibility(View.GONE);
        } else {
            llZhuangbanAll.setVisibility(View.GONE);
            llBuy.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 装配netLink
     */
    @Override
    public void initNetLink() {
        // The pager is built here rather than in initViewAndUtil, and it relies on tvArray already
        // being filled by initGuide.
        initViewPager();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_2_shop;
    }

    @Override
    protected void initTitle() {
        setTitleBarVisibility(View.GONE);
        setStatusBarBlackFont();
    }

    /**
     * 跳转
     */
    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, Shop2Act.class, bundle);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_buy:
                // Tabs 0 and 1 map to their own fragments. Any other index falls to shopHeadFgm3,
                // which covers page 2, since the buy bar is hidden on page 3.
                if (tabIndex == 0) {
                    buy(shopHeadFgm0);
                } else if (tabIndex == 1) {
                    buy(shopHeadFgm1);
                } else {
                    buy(shopHeadFgm3);
                }
                break;
            case R.id.rl_give:
                if (tabIndex == 0) {
                    give(shopHeadFgm0);
                } else if (tabIndex == 1) {
                    give(shopHeadFgm1);
                } else {
                    give(shopHeadFgm3);
                }
                break;
            case R.id.rl_zhuangban:
                // Acts only on the package page and only when an item has been picked there. State
                // 1 is the state for which the label reads 卸下, so that branch takes the item off
                // by type, and the other branch puts it on by id.
                if (tabIndex == 3 && shopPackageFgm.getShopParamasBean().getShopPackageBean() != null) {
                    if (shopPackageFgm.getShopParamasBean().getShopPackageBean().getState() == 1) {
                        giftUtil.httpShopGiftNoUser(shopPackageFgm.getShopParamasBean().getShopPackageBean().getType(), new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                // No view changes here; tvZhuangban only changes when a
                                // SHOP_GIFT_ZHUANGBAN_STATE event arrives.
                                postEvent(MessageEvent.SHOP_GIFT_ZHUANGBAN_XIEXIA_SUC);
                            }
                        });
                    } else {
                        giftUtil.httpShopUse(shopPackageFgm.getShopParamasBean().getShopPackageBean().getId(), new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                postEvent(MessageEvent.SHOP_GIFT_ZHUANGBAN_SUC);
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        //珍珠和金币数量刷新
        if (event.getId() == MessageEvent.SHOP_GIFT_GOLD_NUM) {
            // The first message element is cast without a type check, so the poster must send a
            // ShopGoldMoneyBean first. The empty-string concatenation turns the numbers into text
            // for setText.
            ShopGoldMoneyBean shopGoldMoneyBean = (ShopGoldMoneyBean) event.getMessage()[0];
            if (shopGoldMoneyBean != null) {
                tvPearl.setText("" + shopGoldMoneyBean.getPearl());
                tvGold.setText("" + shopGoldMoneyBean.getIntegral());
            }
        }

        //装扮状态改变
        if (event.getId() == MessageEvent.SHOP_GIFT_ZHUANGBAN_STATE) {
            ShopParamasBean shopParamasBean = (ShopParamasBean) event.getMessage()[0];
            if (shopParamasBean != null) {
                // The label follows the package item's state: 1 shows 卸下 and any other value shows
                // 装扮, matching the branch taken by the rl_zhuangban click.
                if (shopParamasBean.getShopPackageBean().getState() == 1) {
                    tvZhuangban.setText("卸下");
                } else {
                    tvZhuangban.setText("装扮");
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewPager != null) {
            viewPager = null;
        }
    }

    /**
     * Four pages, one per tab title; the fragments it produces are mirrored into the activity
     * fields so that click handling can read their current selection.
     */
    private class ShopFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public ShopFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tvArray.length;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                shopHeadFgm0 = new ShopHeadFgm();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                shopHeadFgm0.setArguments(bundle);
                return shopHeadFgm0;
            } else if (position == 1) {
                shopHeadFgm1 = new ShopHeadFgm();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                shopHeadFgm1.setArguments(bundle);
                return shopHeadFgm1;
            } else if (position == 2) {
                shopHeadFgm3 = new ShopHeadFgm();
                Bundle bundle = new Bundle();
                // Page 2 is handed type 3, so the three item pages carry types 0, 1 and 3.
                bundle.putInt("type", position + 1);
                shopHeadFgm3.setArguments(bundle);
                return shopHeadFgm3;
            } else {
                // The package page gets no arguments.
                shopPackageFgm = new ShopPackageFgm();
                return shopPackageFgm;
            }
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentStatePagerAdapter can hand back a fragment restored from saved state without
            // calling getItem, so the fields are refreshed here from the instance that is actually
            // shown.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                shopHeadFgm0 = (ShopHeadFgm) item;
            } else if (position == 1) {
                shopHeadFgm1 = (ShopHeadFgm) item;
            } else if (position == 2) {
                shopHeadFgm3 = (ShopHeadFgm) item;
            } else {
                shopPackageFgm = (ShopPackageFgm) item;
            }
            return item;
        }

        /**
         * With no call to super, pages that leave the pager's range stay in the fragment manager,
         * so the stored fragment fields keep referring to live pages.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    private void buy(MyTitleBarFragment myTitleBarFragment) {
        // The cast assumes the caller passes a ShopHeadFgm. Nothing opens while no item is
        // selected, that is, while getShopGiftBean2 is null.
        ShopHeadFgm shopHeadFgm = (ShopHeadFgm) myTitleBarFragment;
        if (shopHeadFgm.getShopParamasBean().getShopGiftBean2() != null) {
            ShopBuyDialog2 shopBuyDialog = new ShopBuyDialog2(getActivity());
            shopBuyDialog.setData(shopHeadFgm.getShopParamasBean().getShopGiftBean2());
            shopBuyDialog.setRequestCallBack(new RequestCallBack() {
                @Override
                public void success(Object data) {
                    postEvent(MessageEvent.SHOP_GIFT_BUY_SUC);
                }
            });
            shopBuyDialog.setOutNoCanClose();
            shopBuyDialog.show();
        }
    }

    private void give(MyTitleBarFragment myTitleBarFragment) {
        // Two dialogs run in sequence: ShopGiveDialog yields a recipient user id, that id is used
        // to fetch a user card, and only a non-null card opens ShopGiveUserCardDialog with the
        // item, the card and the id.
        if (((ShopHeadFgm) myTitleBarFragment).getShopParamasBean().getShopGiftBean2() != null) {
            ShopGiveDialog shopGiveDialog = new ShopGiveDialog(getActivity());
            shopGiveDialog.setRequestCallBack(new RequestCallBack() {
                @Override
                public void success(Object data) {
                    String userId = data.toString();
                    roomUtil.httpRoomInfoCard(null, userId, new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            UserCardBean userCardBean = (UserCardBean) data;
                            if (userCardBean != null) {
                                ShopGiveUserCardDialog shopGiveUserCardDialog = new ShopGiveUserCardDialog(getActivity());
                                // The item is read again from the fragment when the card arrives,
                                // so it reflects the selection at that moment rather than at the
                                // time the give button was pressed.
                                shopGiveUserCardDialog.setData(((ShopHeadFgm) myTitleBarFragment).getShopParamasBean().getShopGiftBean2(), userCardBean, userId);
                                shopGiveUserCardDialog.setRequestCallBack(new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        postEvent(MessageEvent.SHOP_GIFT_GIVE_SUC);
                                        LogUtil.e("dev 赠送 成功");
                                    }
                                });
                                shopGiveUserCardDialog.setOutNoCanClose();
                                shopGiveUserCardDialog.show();
                            }
                        }
                    });

                }
            });
            shopGiveDialog.setOutNoCanClose();
            shopGiveDialog.show();
        }
    }
}
