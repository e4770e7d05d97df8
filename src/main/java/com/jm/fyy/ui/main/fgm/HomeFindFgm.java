/*
 * Builds a home-screen tab with three parts: an advert carousel with its own dot indicator, a
 * short hot list of entries, and a two-column staggered recommendation feed, plus an empty layout
 * shown when there is no network. initViewAndUtil sets these up in order, starts the hot-list
 * request and, when connected, the advert request; that request's reply rebuilds the carousel. The
 * feed pages through XPRefreshLoadUtil on the shared refresh layout, and each page-1 reply after
 * the first also refetches the hot list. Tapping a hot-list row enters that row's room, asking for
 * a password first when the room is marked as locked. Tapping a feed image opens ZoomAct.
 */
package com.jm.fyy.ui.main.fgm;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.layout.RefreshLoadTool;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.GuideIndexUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseCustomRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.AdvertBean;
import com.jm.fyy.bean.SongBean;
import com.jm.fyy.http.util.AdvertUtil;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.main.act.AdvWebAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideImageLoader;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.jm.fyy.widget.dialog.InputHomePswDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFindFgm extends MyTitleBarFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_guide)
    LinearLayout llGuide;
    @BindView(R.id.hot_song_recyView)
    NoScrollRecyclerView hotSongRecyView;
    @BindView(R.id.recyclerView_song)
    RecyclerView recyclerViewSong;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;

    /**
     * adapter draws songList in hotSongRecyView; adapterSong draws list in recyclerViewSong. Each
     * adapter keeps the list reference it was built with, so those lists are changed in place and
     * never reassigned.
     */
    private BaseCustomRecyclerAdapter<SongBean> adapter;
    private BaseCustomRecyclerAdapter<SongBean> adapterSong;
    private int selectPosition = 0;
    /**
     * Counts page-1 replies of the feed. The first reply skips the hot-list refetch because
     * initViewAndUtil has already requested it.
     */
    private int getTop3Times = 0;

    private GuideIndexUtil guideIndexUtil;
    /**
     * Set to null in onDestroyView. requestAdvert checks for null so that a reply arriving after
     * that is dropped.
     */
    private List<AdvertBean> bannerImageList = new ArrayList<>();
    private XPRefreshLoadUtil<SongBean> xpRefreshLoadUtil1;
    private ArrayList<SongBean> songList = new ArrayList<>();
    /**
     * Filled page by page through xpRefreshLoadUtil1, which receives this list together with
     * adapterSong in startCustomRefresh.
     */
    private List<SongBean> list = new ArrayList<>();

    private AdvertUtil advertUtil;
    private RoomUtil roomUtil;

    public static HomeFindFgm newInstance() {
        return new HomeFindFgm();
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_home_find;
    }

    @Override
    public void initViewAndUtil(View view) {
        // roomUtil must exist before initRecyclerViewUser and getHttpSongPageTop3, which both call
        // it. advertUtil likewise must exist before requestAdvert.
        roomUtil = new RoomUtil(getActivity());
        // Recreates the list when the view is built again after onDestroyView has nulled it.
        if (bannerImageList == null) {
            bannerImageList = new ArrayList<>();
        }
        RefreshLoadTool.init(R.color.transparent, R.color.text_color);
        initRefreshLayout();
        initRecyclerViewUser();
        advertUtil = new AdvertUtil(getActivity());
        getHttpSongPageTop3();
        initSongRecyclerView();
        // Without a connection the advert request is not made and the empty layout stays visible
        // until the refresh button is pressed.
        if (NetworkUtils.isConnected()) {
            layEmpty.setVisibility(View.GONE);
            requestAdvert();
        } else {
            layEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs before initRecyclerViewUser, which hands this same refreshLayout to XPRefreshLoadUtil.
     */
    private void initRefreshLayout() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });
        //加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
    }

    /**
     * Called after every advert reply, so the indicator dots and banner images are rebuilt from
     * the current bannerImageList. The early return covers a view that is already unbound.
     */
    private void initBanner() {
        if (llGuide == null) return;
        // The dot count equals the number of adverts; onPageSelected below moves the selected dot
        // to match the banner page.
        guideIndexUtil = new GuideIndexUtil(getActivity(), llGuide, R.drawable.sy_lbdxz, R.drawable.sy_lbdw, bannerImageList.size());
        guideIndexUtil.setIndexMargin(dip2Px(2));
        guideIndexUtil.initGuideIndex();
        banner.setImageLoader(new GlideImageLoader());
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置图片源
        banner.setImages(bannerImageList);
        // 页面切换时同步自定义指示器
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                guideIndexUtil.selectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置广告或者banner点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerImageList directly. A click opens AdvWebAct only when the
                // advert has a non-empty link.
                AdvertBean bean = bannerImageList.get(position);
                if (bean != null && !TextUtils.isEmpty(bean.getLink())) {
                    AdvWebAct.actionStart(getActivity(), bean.getLink(), bean.getName());
                }
            }
        });
        //启动
        banner.start();
    }

    /**
     * Uses a vertical linear layout. Each row shows avatar, note, sex icon, nick, voice and fan
     * count, and the whole row is clickable.
     */
    private void initSongRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), hotSongRecyView)
                .orientation(LinearLayoutManager.VERTICAL)
                .build()
                .linearLayoutMgr();
        adapter = new BaseCustomRecyclerAdapter<SongBean>(getActivity(), R.layout.item_song_line1, R.layout.item_song_line1, songList) {
            @Override
            public void convert(ViewHolder holder, final SongBean bean, int position) {
                ImageView ivHead = holder.getView(R.id.iv_avatar);
                holder.setText(R.id.tv_song_des, bean.getNote());

                GlideUtil.loadRoundImage(getActivity(), bean.getAvatar(),
                        PixelsTools.dip2Px(getActivity(), 60),
                        PixelsTools.dip2Px(getActivity(), 45),
                        ivHead);

                TextView tvSex = holder.getView(R.id.tv_song_sex);
                // A sex value of 0 shows icon_sex_0; every other value shows icon_sex_1.
                if (bean.getSex() == 0) {
                    holder.setImageResource(R.id.iv_song_sex, R.mipmap.icon_sex_0);
                } else {
                    holder.setImageResource(R.id.iv_song_sex, R.mipmap.icon_sex_1);
                }
                tvSex.setText(bean.getNick());

                holder.setText(R.id.tv_song_type, bean.getVoice());
                holder.setText(R.id.tv_hot_num, "" + bean.getFans());
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An entry with no room id only gets a toast; no room is joined.
                        if (StringUtil.isEmpty(bean.getRoomId())) {
                            showToast("该用户已离开当前房间");
                            return;
                        }
                        // Locked room: the password typed into the dialog is first checked with
                        // httpCheckRoomPsw, and only a successful check leads on to joining or
                        // reopening the room.
                        if (bean.getIsSign() == 1) {//密码房
                            InputHomePswDialog dialog = new InputHomePswDialog(getActivity());
                            dialog.setRequestCallBack(new RequestCallBack() {
                                @Override
                                public void success(Object pswObj) {
                                    String pswStr = (String) pswObj;
                                    roomUtil.httpCheckRoomPsw(bean.getRoomId(), pswStr, new RequestCallBack() {
                                        @Override
                                        public void success(Object obj) {
                                            // When ChartRoomAct is alive and a room id is current,
                                            // that same room is reopened through actionChartStart
                                            // without rejoining. A different room is joined with
                                            // the checked password before ChartRoomAct opens.
                                            if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                                                if (RoomManager.getInstance().getCurrentRoomId().equals(bean.getRoomId())) {
                                                    ChartRoomAct.actionChartStart(getActivity());
                                                } else {
                                                    RoomManager.getInstance().joinRoom(bean.getRoomId(), pswStr, new RequestCallBack() {
                                                        @Override
                                                        public void success(Object object) {
                                                            ChartRoomAct.actionStart(getActivity(), 3);
                                                        }
                                                    });
                                                }
                                            } else {
                                                RoomManager.getInstance().joinRoom(bean.getRoomId(), pswStr, new RequestCallBack() {
                                                    @Override
                                                    public void success(Object object) {
                                                        ChartRoomAct.actionStart(getActivity(), 3);
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            });
                            dialog.setOutNoCanClose();
                            dialog.show();
                        } else {
                            // Open room: same decision as the locked case, but the same room is
                            // reopened with actionStart(…, 3), and joinRoom is given an empty
                            // password.
                            if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                                if (RoomManager.getInstance().getCurrentRoomId().equals(bean.getRoomId())) {
                                    ChartRoomAct.actionStart(getActivity(), 3);
                                } else {
                                    RoomManager.getInstance().joinRoom(bean.getRoomId(), "", new RequestCallBack() {
                                        @Override
                                        public void success(Object object) {
                                            ChartRoomAct.actionStart(getActivity(), 3);
                                        }
                                    });
                                }
                            } else {
                                RoomManager.getInstance().joinRoom(bean.getRoomId(), "", new RequestCallBack() {
                                    @Override
                                    public void success(Object object) {
                                        ChartRoomAct.actionStart(getActivity(), 3);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        };
        hotSongRecyView.setAdapter(adapter);
    }

    /**
     * Builds the two-column staggered feed and starts paging. Each page request goes to
     * httpSongPageRecommend with the current and total page numbers that XPRefreshLoadUtil
     * supplies.
     */
    private void initRecyclerViewUser() {
        xpRefreshLoadUtil1 = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerViewSong)
                .size(2)
                .space(0)
                .orientation(LinearLayoutManager.VERTICAL)
                .build()
                .StaggerLayoutMgr();
        adapterSong = new BaseCustomRecyclerAdapter<SongBean>(getActivity(), R.layout.item_list_songer1, R.layout.item_list_songer1, list) {
            @Override
            public void convert(ViewHolder holder, final SongBean bean, int position) {
                // Items without a positive height and width are left unbound, which keeps a zero
                // width out of the division below.
                if (bean.getHeight() <= 0 || bean.getWidth() <= 0) return;
                RelativeLayout layImage = holder.getView(R.id.lay_image);
                BigDecimal b1 = new BigDecimal(PixelsTools.getWidthPixels(getActivity()));
                BigDecimal b2 = new BigDecimal("2");
                BigDecimal b3 = new BigDecimal(PixelsTools.dip2Px(getActivity(), 14));
                // Column width is half the screen, rounded to two decimals, minus 14dp in pixels.
                // For example, a 1080px screen at density 3 gives 540.00 − 42 = 498.
                double widthD = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).
                        subtract(b3).doubleValue();

                BigDecimal b4 = new BigDecimal(widthD);
                BigDecimal b5 = new BigDecimal(bean.getHeight());
                BigDecimal b6 = new BigDecimal(bean.getWidth());
                // Height keeps the item's aspect ratio. With width 498, an item of 800 high by 600
                // wide gets 498 × 800 / 600 = 664.00. Both values are truncated to int for the
                // layout params.
                double heightD = b4.multiply(b5).divide(b6, 2, BigDecimal.ROUND_HALF_UP).doubleValue();

                RoundedImageView ivHead = holder.getView(R.id.iv_avatar2);
                RoundedImageView ivHeading = holder.getView(R.id.iv_avatar1);
                ViewGroup.LayoutParams layParams = ivHead.getLayoutParams();
                layParams.height = (int) heightD;
                layParams.width = (int) widthD;
                ivHead.setLayoutParams(layParams);

                // The large image is loaded at the computed size, and the small avatar at 18dp.
                GlideUtil.loadRoundImage(getActivity(), bean.getAvatar(), layParams.width, layParams.height, ivHead);
                GlideUtil.loadRoundImage(getActivity(), bean.getAvatar(), PixelsTools.dip2Px(getActivity(), 18), ivHeading);

                holder.setText(R.id.tv_song_type, bean.getVoice());
                holder.setText(R.id.tv_hot_num, "" + bean.getFans());
                ((TextView) holder.getView(R.id.tv_song_sex)).setText(bean.getNick());
                holder.setText(R.id.tv_song_des, bean.getNote());
                if (bean.getSex() == 0) {
                    holder.setImageResource(R.id.iv_song_sex, R.mipmap.icon_sex_0);
                } else {
                    holder.setImageResource(R.id.iv_song_sex, R.mipmap.icon_sex_1);
                }
                ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZoomAct.actionStart(getActivity(), bean.getId());
                    }
                });
            }

        };
        recyclerViewSong.setAdapter(adapterSong);
        // On success, the "data" object is handed to refreshListData and the refresh/load spinner
        // is stopped. On error only the spinner is stopped.
        xpRefreshLoadUtil1.startCustomRefresh(list, adapterSong, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(final int currentPage, int totalPage) {
                roomUtil.httpSongPageRecommend(0, currentPage, totalPage, new RequestCallBack() {
                    @Override
                    public void success(Object bean) {
                        // Example: the first page-1 reply sees 0 and only bumps the counter to 1;
                        // a later pull-to-refresh sees 1, refetches the hot list and bumps it to
                        // 2. Replies for pages 2 and on leave the counter alone.
                        if (currentPage == 1) {
                            if (getTop3Times != 0) {
                                getHttpSongPageTop3();
                            }
                            getTop3Times++;
                        }
                        JSONObject jsonObject = (JSONObject) bean;
                        JSONObject object = jsonObject.optJSONObject("data");
                        xpRefreshLoadUtil1.refreshListData(object, SongBean.class);
                        xpRefreshLoadUtil1.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object errorData) {
                        super.error(errorData);
                        xpRefreshLoadUtil1.stopRefreshLoad();
                    }
                });
            }
        });
    }

    /**
     * Replaces the whole hot list with the parsed "data" array, then redraws adapter.
     */
    private void getHttpSongPageTop3() {
        roomUtil.httpSongPageTop3(0, 1, 3, new RequestCallBack() {
            @Override
            public void success(Object bean) {
                // The reply can arrive after the host activity is gone or finishing; it is then
                // only logged and ignored.
                if (getActivity() == null || getActivity().isFinishing()) {
                    LogUtil.e("歌手页面销毁不在加载");
                    return;
                }
                // Clearing first means a repeated fetch replaces the rows rather than appending to
                // them.
                songList.clear();
                JSONObject jsonObject = (JSONObject) bean;
                String replaceStr = jsonObject.optJSONArray("data").toString();
                // This local list hides the feed's list field; only songList is changed here.
                List<SongBean> list = GsonUtil.gsonToList(replaceStr, SongBean.class);
                songList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(Object errorData) {
                super.error(errorData);
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************当前页-- HomeFindFgm ----isPrepare----" + mIsPrepare + "----isVisible---"
                + mIsVisible + "------hasLoad--------" + hasLoad);
        // Nothing is loaded until the base class marks the view as prepared; the visible branch
        // does no work.
        if (!mIsPrepare) return;
        if (mIsVisible) {

        }
    }

    @Override
    public void initNetLink() {

    }

    /**
     * The refresh button on the empty layout. It always refetches the hot list. The adverts are
     * requested, and the empty layout hidden, only when the network is connected.
     */
    @OnClick(R.id.tv_refresh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                getHttpSongPageTop3();
                if (NetworkUtils.isConnected()) {
                    layEmpty.setVisibility(View.GONE);
                    requestAdvert();
                }
                break;
        }
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the views are bound, so a missing banner is skipped. Autoplay
        // otherwise follows the tab's visibility.
        if (banner == null) return;
        if (isVisibleToUser) {
            banner.startAutoPlay();
        } else {
            banner.stopAutoPlay();
        }
    }

    private void requestAdvert() {
        advertUtil.httpNewsDetail(new RequestCallBack() {
            @Override
            public void success(Object bean) {
                List adverts = (List) bean;
                // The reply list replaces the current adverts and then rebuilds the carousel.
                if (bannerImageList != null) {
                    bannerImageList.clear();
                    bannerImageList.addAll(adverts);
                    initBanner();
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The nulled list is what makes requestAdvert ignore late replies and makes
        // initViewAndUtil create a fresh list.
        if (bannerImageList != null) {
            bannerImageList.clear();
            bannerImageList = null;
        }
    }
}
