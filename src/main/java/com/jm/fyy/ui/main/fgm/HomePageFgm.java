/*
 * Builds a home screen made of a headline strip, an advert banner, a two-page rank flipper, a
 * featured hot room with a grid of the other hot rooms, a horizontal topic strip that drives a
 * pager of per-topic fragments, and a paged grid of recommended singers. initViewAndUtil wires the
 * views, fires the advert, topic and headline requests, and starts a Timer that every three
 * seconds takes up to two broadcast messages from a queue, passes them to the Handler for the
 * scrolling message view, and sends the first one as a danmaku. The queue refills from stored
 * LitePal rows, or from four fixed greeting messages when none are stored. The timer does this
 * work only while three flags all hold: isShow from onHiddenChanged, fragmentShow from an event,
 * and isContinue from onResume and onPause. A page-1 load of the singer list also re-requests the
 * rank, hot-room and topic data, so pulling to refresh reloads most of the page.
 */
package com.jm.fyy.ui.main.fgm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.layout.RefreshLoadTool;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.GuideIndexUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.tools.viewpager.ViewPagerFgmUtil2;
import com.jm.core.common.widget.adapter.listadapter.BaseCustomRecyclerAdapter;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.danmaku.TCDanmuMgr;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.core.common.widget.viewpager.WrapContentViewPager;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.AdvertBean;
import com.jm.fyy.bean.BroadCastBean;
import com.jm.fyy.bean.HomeDataBean;
import com.jm.fyy.bean.HomeHotBean;
import com.jm.fyy.bean.RoomListTopicBean;
import com.jm.fyy.bean.SongBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.database.DataBean;
import com.jm.fyy.http.util.AdvertUtil;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.im.message.BroadMessage;
import com.jm.fyy.rongcloud.model.BaseUserInfo;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.BroadcastingHallAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.RecommendListAct;
import com.jm.fyy.ui.home.act.SongListAct;
import com.jm.fyy.ui.home.fgm.HomeOtherFgm;
import com.jm.fyy.ui.main.act.AdvWebAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideImageLoader;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.jm.fyy.widget.BroadMessageView;
import com.jm.fyy.widget.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;
import master.flame.danmaku.controller.IDanmakuView;

import org.json.JSONObject;
import org.litepal.LitePal;

public class HomePageFgm extends MyTitleBarFragment {


    @BindView(R.id.ll_guide)
    LinearLayout llGuide;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_grade_level)
    ImageView ivGradeLevel;
    @BindView(R.id.iv_ml_level)
    ImageView ivMlLevel;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.hotRoomRecyView)
    NoScrollRecyclerView hotRoomRecyView;
    @BindView(R.id.hot_user_head_bg)
    ImageView hot_user_head_bg;
    @BindView(R.id.hotUserHead)
    ImageView hotUserHead;
    @BindView(R.id.hotUserName)
    TextView hotUserName;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.HomePage)
    WrapContentViewPager HomePage;
    @BindView(R.id.hotSongRecyView)
    NoScrollRecyclerView hotSongRecyView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One handler for three entry points: the broadcast area opens the broadcasting hall, the song
     * button opens the song list, and the "more" text opens the recommend list; each starts a new
     * activity from the hosting one.
     */
    @OnClick({R.id.lay_broadcast, R.id.btn_song, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_broadcast:
                BroadcastingHallAct.actionStart(getActivity());
                break;
            case R.id.btn_song:
                SongListAct.actionStart(getActivity());
                break;
            case R.id.tv_more:
                RecommendListAct.actionStart(getActivity());
                break;
        }
    }

    @BindView(R.id.broad_message_view)
    BroadMessageView broad_message_view;

    /**
     * Adapter for the grid of hot rooms shown under the featured room; it is rebuilt by
     * initRecyclerView each time the home data arrives.
     */
    private BaseRecyclerAdapter<HomeHotBean> recyclerAdapter;
    /**
     * Backing list for the banner; requestAdvert replaces its contents, and banner clicks index
     * into it by position.
     */
    private List<AdvertBean> bannerImageList = new ArrayList<>();


    /**
     * Adapter for the recommended singer grid; XPRefreshLoadUtil fills songList and refreshes this
     * adapter page by page.
     */
    private BaseCustomRecyclerAdapter<SongBean> adapter;
    /**
     * Draws the banner's dot indicator; it is recreated in initBanner with one dot per banner
     * item.
     */
    private GuideIndexUtil guideIndexUtil;


    /**
     * 发布广播的model
     */
    private Queue<BroadMessage> broadMessages;


    /**
     * Danmaku surface that mDanmuMgr draws on; it is attached to the manager in initViewAndUtil.
     */
    @BindView(R.id.mDanmuView)
    IDanmakuView mDanmuView;

    /**
     * Created in initViewAndUtil, paused and resumed by the timer task and the lifecycle
     * callbacks, and destroyed and nulled in onDestroyView, which is why every use checks it for
     * null.
     */
    private TCDanmuMgr mDanmuMgr = null;

    /**
     * True while the fragment is not hidden; set in onHiddenChanged and read by the timer task.
     */
    private boolean isShow = true;
    /**
     * Set from a REFRESH_DM_FRAGMENT event; when false the timer task pauses the danmaku instead
     * of adding messages.
     */
    private boolean fragmentShow = true;
    /**
     * Index of the highlighted topic tab, shared by the tab click handler and the pager's
     * page-change callback so that both keep the strip and the pager in step.
     */
    private int selectPosition = 0;
    private BaseRecyclerAdapter<RoomListTopicBean> recyclerAdapterTopic;

    /**
     * Stays null until the topic pager is built, and requestListTopic uses that null to build the
     * pager only once; onDestroyView nulls it again so a re-created view builds a new pager.
     */
    private Fragment[] fragments = null;
    private ViewPagerFgmUtil2 viewPagerFgmUtil2;
    private AdvertUtil advertUtil;
    private RoomUtil roomUtil;


    /**
     * Runs on the thread that constructed the fragment, normally the main thread, so the timer
     * task can post here to update broad_message_view instead of touching the view from the Timer
     * thread. The timer sends what 9527, and only that code is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 9527) {
                // broadMessageList holds the one or two messages the timer task just polled;
                // flipping starts only if it has stopped, so the running animation is not
                // restarted.
                broad_message_view.addMessage(broadMessageList);
                if (!broad_message_view.isFlipping()) {
                    broad_message_view.startFlipping();
                }
            }
        }
    };


    /**
     * Drives paging of the singer grid; created in initHotRecyclerView with the shared
     * refreshLayout.
     */
    private XPRefreshLoadUtil<SongBean> xpRefreshLoadUtil;


    public static HomePageFgm newInstance() {
        return new HomePageFgm();
    }


    /**
     * Headline data for the top strip; set either by the broadcast-data request or by a
     * REFRESH_BROAD_INFO event, and rendered by FillView.
     */
    BroadCastBean mainUserBean = null;

    /**
     * Fetches the current headline once at setup; on success it stores the result and renders it.
     * Only the success path is handled, so on failure the strip keeps its layout defaults.
     */
    private void getHttpBroadData() {
        advertUtil.httpBroadData(new RequestCallBack() {
            @Override
            public void success(Object data) {
                mainUserBean = (BroadCastBean) data;
                FillView();
            }
        });

    }

    /**
     * Renders mainUserBean into the headline strip. It does nothing while mIsPrepare is false.
     * With a headline it shows the level and sex icons, the avatar, the nickname followed by " :",
     * and the note in the marquee; sex 0 picks one icon and any other value the other. Without a
     * headline it hides the three icons and shows fixed placeholder text and a default avatar.
     */
    private void FillView() {
        if (!mIsPrepare) return;
        if (mainUserBean.getHeadline() != null) {
            ivGradeLevel.setVisibility(View.VISIBLE);
            ivMlLevel.setVisibility(View.VISIBLE);
            ivSex.setVisibility(View.VISIBLE);
            GlideUtil.loadHeadUrl(getActivity(), mainUserBean.getHeadline().getAvatar(), ivAvatar);
            GlideUtil.loadImagesmallUrl(getActivity(), mainUserBean.getHeadline().getGradeImg(), ivGradeLevel);
            GlideUtil.loadImagesmallUrl(getActivity(), mainUserBean.getHeadline().getAnchorGradeImg(), ivMlLevel);
            if (mainUserBean.getHeadline().getSex() == 0) {
                ivSex.setImageResource(R.drawable.gbdt_xbnan);
            } else {
                ivSex.setImageResource(R.drawable.gbdt_xbn);
            }
            tvNickname.setText(mainUserBean.getHeadline().getNick() + " :");
            marqueeView.setContent(mainUserBean.getHeadline().getNote());
        } else {
            ivGradeLevel.setVisibility(View.GONE);
            ivMlLevel.setVisibility(View.GONE);
            ivSex.setVisibility(View.GONE);
            tvNickname.setText("浪浪君 :");
            marqueeView.setContent("当前无人上头条,赶紧来抢占热门头条吧~");
            ivAvatar.setImageResource(R.drawable.zwicon);
        }

    }


    /**
     * The home screen has no title bar of its own.
     */
    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void initViewAndUtil(View view) {
        // The request helpers must exist before the requests fired further down this method, and
        // viewPagerFgmUtil2 before the topic response can build the pager.
        advertUtil = new AdvertUtil(getActivity());
        roomUtil = new RoomUtil(getActivity());
        viewPagerFgmUtil2 = new ViewPagerFgmUtil2(this);
        RefreshLoadTool.init(R.color.transparent, R.color.text_color);
        initRefreshLayout();

        // Sizes the featured-room image as a square of half the screen width minus 22dp; for
        // example, on a 1080-pixel-wide screen where 22dp is 66 pixels, it is 540 − 66 = 474
        // pixels on each side.
        ViewGroup.LayoutParams layoutParams = hotUserHead.getLayoutParams();
        layoutParams.width = (PixelsTools.getWidthPixels(getActivity()) / 2 - PixelsTools.dip2Px(getActivity(), 22));
        layoutParams.height = (PixelsTools.getWidthPixels(getActivity()) / 2 - PixelsTools.dip2Px(getActivity(), 22));

        hotUserHead.setLayoutParams(layoutParams);

        // The frame behind the featured image is a little wider (minus 20dp) and taller (minus
        // 17dp) than the image itself, so it shows around its edges; with 1dp at 3 pixels that is
        // 480 by 489 pixels.
        ViewGroup.LayoutParams layoutParams2 = hot_user_head_bg.getLayoutParams();
        layoutParams2.width = (PixelsTools.getWidthPixels(getActivity()) / 2 - PixelsTools.dip2Px(getActivity(), 20));
        layoutParams2.height = (PixelsTools.getWidthPixels(getActivity()) / 2 - PixelsTools.dip2Px(getActivity(), 17));
        hot_user_head_bg.setLayoutParams(layoutParams2);


        // The featured room name is limited to half the screen width minus 28dp, so a long name
        // stays within the frame.
        ViewGroup.LayoutParams layoutParams1 = hotUserName.getLayoutParams();
        layoutParams1.width = (PixelsTools.getWidthPixels(getActivity()) / 2 - PixelsTools.dip2Px(getActivity(), 28));
        hotUserName.setLayoutParams(layoutParams1);

        mDanmuMgr = new TCDanmuMgr(getActivity());
        mDanmuMgr.setDanmakuView(mDanmuView);

        marqueeView.setTextColor(R.color.white);

        // The queue is created once and emptied on each view setup, so messages queued for an
        // earlier view are not shown again.
        if (broadMessages == null) {
            broadMessages = new LinkedList<>();
        }
        broadMessages.clear();
        // With a limit of 0 the pager falls back to its own minimum of one page on each side of
        // the current one.
        HomePage.setOffscreenPageLimit(0);
        initRecyclerViewRoom();
        requestAdvert();
        requestListTopic();
        getHttpBroadData();
        initHotRecyclerView();

        // Cancels any timer left from an earlier view before starting a new one, so only one
        // AsyncAddTask runs. The first run happens at once, and then every 3000 ms.
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();
        timer.schedule(new AsyncAddTask(), 0, 3000);
    }

    /**
     * Body of the broadcast ticker, run on the Timer's own thread. On each tick it takes up to two
     * messages: both go to the scrolling view through the handler, and the first also becomes a
     * danmaku. For example, a queue of five gives 2, 2, then 1 message on three ticks; the third
     * tick empties the queue, so AddQueue refills it within that same tick.
     */
    class AsyncAddTask extends TimerTask {

        @Override
        public void run() {
            // isContinue starts false and becomes true only in onResume, so no tick does work
            // before the fragment first resumes; when any flag is false the danmaku is paused
            // instead.
            if (fragmentShow && isShow && isContinue) {
                if (mDanmuMgr != null) {
                    mDanmuMgr.resume();
                }
                LogUtil.e("开始执行添加弹幕");
                BroadMessage bg = broadMessages.poll();
                BroadMessage bg1 = broadMessages.poll();
                LogUtil.e("broadMessages" + broadMessages.size());
                // The handler message is sent only when at least one message was polled, so an
                // empty queue never clears what the view already shows.
                if (broad_message_view != null && bg != null) {
                    broadMessageList.clear();
                    broadMessageList.add(bg);

                    if (bg1 != null) {
                        broadMessageList.add(bg1);
                    }
                    Message msg = new Message();
                    msg.what = 9527;
                    handler.sendMessage(msg);
                }
                if (mDanmuMgr != null && bg != null) {
                    // Only the first of the two polled messages is sent as a danmaku; it uses the
                    // sender's avatar, nickname and text.
                    mDanmuMgr.addDanmu(bg.getInfo().getAvatar(), bg.getInfo().getNick(), bg.getSendMsg());
                }
                // Refilling only on an empty queue means each batch is shown in full before it is
                // loaded again.
                if (broadMessages.isEmpty()) {
                    AddQueue();
                }

            } else {
                if (mDanmuMgr != null) {
                    mDanmuMgr.pause();
                }

            }
        }
    }

    /**
     * Loads every stored DataBean row and parses each row's JSON into a BroadMessage at the end of
     * the queue. When the table has no rows, it queues four fixed greeting messages with a default
     * sender instead, and the loop below adds nothing. The same rows are read again on every
     * refill, so stored messages repeat in a cycle.
     */
    private void AddQueue() {
        List<DataBean> dataBeans = LitePal.findAll(DataBean.class);
        LogUtil.e("dataBeans" + dataBeans.size());
        if (dataBeans.size() == 0) {
            for (int i = 0; i < 4; i++) {
                BroadMessage info = new BroadMessage();
                BaseUserInfo baseUserInfo = new BaseUserInfo();
                baseUserInfo.setNick("浪浪君");
                baseUserInfo.setGradeImg("http://cdn.example/admin/level/666e6f1489d24d3fb3e794d990b1a24e.png");
                baseUserInfo.setAnchorGradeImg("http://cdn.example/admin/level/37df4f1b013e4b12916f741c217cc5aa.png");
                baseUserInfo.setAvatar("http://cdn.example/app/avatar/da136eceed734e03b5218d1a844e44c0.jpg");
                info.setInfo(baseUserInfo);
                // Position i picks the text: 0, 1 and 2 each have their own, and 3 takes the last
                // branch.
                if (i == 0) {
                    info.setSendMsg("欢迎来到浪浪语音~");
                } else if (i == 1) {
                    info.setSendMsg("发送广播认识更多的人吧！");
                } else if (i == 2) {
                    info.setSendMsg("绿色聊天，文明交友，爱护语音环境。");
                } else {
                    info.setSendMsg("警惕诈骗行为，避免意外损失。");
                }
                broadMessages.offer(info);

            }


        }

        for (DataBean dataBean : dataBeans) {
            BroadMessage info = GsonUtil.gsonToBean(dataBean.getData(), BroadMessage.class);

            broadMessages.offer(info);
        }

    }

    /**
     * Only logs the load flags after the base class's lazy-load step.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************2---当前页-- HomePageFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible + "------hasLoad--------" + hasLoad);
    }

    /**
     * Requests start from initViewAndUtil and the refresh callback instead, so nothing is needed
     * here.
     */
    @Override
    public void initNetLink() {

    }


    @Override
    protected int layoutResID() {
        return R.layout.fragment_home_page;
    }


    /**
     * Hiding the fragment stops the rank flipper, the broadcast view and the banner's autoplay,
     * and clears isShow so the timer task pauses the danmaku; showing it restarts each one. Each
     * view is null-checked because this callback can arrive while no view is bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("------------------------------" + hidden);
        if (hidden) {
            isShow = false;
            if (flipper != null) {
                if (flipper.isFlipping()) {
                    flipper.stopFlipping();
                }
            }
            if (broad_message_view != null) {
                if (broad_message_view.isFlipping()) {
                    broad_message_view.stopFlipping();
                }
            }
            if (banner != null) {
                banner.stopAutoPlay();
            }
        } else {
            isShow = true;
            if (flipper != null) {
                if (!flipper.isFlipping()) {
                    flipper.startFlipping();
                }
            }
            if (broad_message_view != null) {
                if (!broad_message_view.isFlipping()) {
                    broad_message_view.startFlipping();
                }
            }
            if (banner != null) {
                banner.startAutoPlay();
            }


        }
    }

    /**
     * Resumes the danmaku and lets the timer task run again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }
        isContinue = true;
    }

    /**
     * Third gate for the timer task, true only between onResume and onPause.
     */
    private boolean isContinue = false;

    /**
     * Pauses the danmaku and stops the timer task from polling while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
        isContinue = false;
    }

    /**
     * Clears the pager marker so the next topic response rebuilds the pager, stops the ticker
     * timer, and releases the danmaku manager. The nulls let a later initViewAndUtil tell that
     * nothing is running.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("onDestroyView-------");
        if (fragments != null) {
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = null;
            }
            fragments = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        isContinue = false;
    }

    /**
     * Both listeners end the refresh or load-more at once without fetching.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                HomePageFgm.this.refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Builds the banner and its dots from bannerImageList. It returns at once if the view is
     * already unbound, since the response can arrive after the view is gone. Items change every
     * 5000 ms, and each page change moves the selected dot to the same position.
     */
    private void initBanner() {
        if (llGuide == null) return;
        guideIndexUtil = new GuideIndexUtil(getActivity(), llGuide, R.drawable.sy_lbdxz, R.drawable.sy_lbdw, bannerImageList.size());
        guideIndexUtil.setIndexMargin(dip2Px(2));
        guideIndexUtil.initGuideIndex();
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(0);
        banner.setDelayTime(5000);
        banner.setImages(bannerImageList);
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
        // A click opens the item's link in the in-app web page, titled with the item's name; items
        // with no link ignore the click.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                AdvertBean item = bannerImageList.get(position);
                if (item != null && !TextUtils.isEmpty(item.getLink())) {
                    AdvWebAct.actionStart(getActivity(), item.getLink(), item.getName());
                }

            }
        });
        banner.start();
    }

    /**
     * Replaces the banner list with the advert response and rebuilds the banner from it. Only the
     * success path is handled, so on failure the banner keeps its current items.
     */
    private void requestAdvert() {

        advertUtil.httpNewsDetail(new RequestCallBack() {
            @Override
            public void success(Object data) {
                List<AdvertBean> dataList = (List<AdvertBean>) data;
                bannerImageList.clear();
                bannerImageList.addAll(dataList);

                initBanner();
            }
        });
    }


    /**
     * Loads the rank and hot-room data. The callback returns early if the flipper is unbound, the
     * view is not prepared, or the activity is finishing. It then rebuilds the flipper as two
     * pages, wealth rank first and charm rank second, and shows the first hot room as the featured
     * item.
     */
    private void requestTopData() {
        roomUtil.httpHomeData(new RequestCallBack() {
            @Override
            public void success(Object data) {
                if (flipper == null || !mIsPrepare || getActivity().isFinishing()) {
                    LogUtil.e("页面销毁不在加载");
                    return;
                }
                final HomeDataBean bean = (HomeDataBean) data;

                // Clearing first means each response replaces the two pages instead of adding to
                // them.
                flipper.removeAllViews();

                View gundView = LayoutInflater.from(getActivity()).inflate(R.layout.vscrollview_lay, null);
                LinearLayout root_lay = (LinearLayout) gundView.findViewById(R.id.root_lay);
                ImageView img_text = (ImageView) gundView.findViewById(R.id.img_text);
                CircleImageView img_no1 = (CircleImageView) gundView.findViewById(R.id.img_no1);
                CircleImageView img_no2 = (CircleImageView) gundView.findViewById(R.id.img_no2);
                CircleImageView img_no3 = (CircleImageView) gundView.findViewById(R.id.img_no3);
                img_text.setImageResource(R.drawable.sy_phbcfz);
                root_lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the rank list on tab 0 for the wealth page; the charm page below
                        // uses tab 1.
                        RankListFgm.actionStart(getActivity(), 0);
                    }
                });
                // Only the first three entries are used, one avatar slot each; a null entry is
                // skipped, so its slot keeps the layout's default image.
                if (bean.getWealth() != null && bean.getWealth().size() > 0) {
                    for (int i = 0; i < bean.getWealth().size(); i++) {

                        BaseUserInfo userInfo = bean.getWealth().get(i);
                        if (userInfo == null) continue;
                        if (i == 0) {
                            GlideUtil.loadHeadUrl(getActivity(), userInfo.getAvatar(), img_no1);
                        } else if (i == 1) {
                            GlideUtil.loadHeadUrl(getActivity(), userInfo.getAvatar(), img_no2);
                        } else if (i == 2) {
                            GlideUtil.loadHeadUrl(getActivity(), userInfo.getAvatar(), img_no3);
                        }

                    }
                }
                flipper.addView(gundView);

                View gundView1 = LayoutInflater.from(getActivity()).inflate(R.layout.vscrollview_lay, null);
                LinearLayout root_lay1 = (LinearLayout) gundView1.findViewById(R.id.root_lay);
                ImageView img_text1 = (ImageView) gundView1.findViewById(R.id.img_text);
                CircleImageView img_no11 = (CircleImageView) gundView1.findViewById(R.id.img_no1);
                CircleImageView img_no22 = (CircleImageView) gundView1.findViewById(R.id.img_no2);
                CircleImageView img_no33 = (CircleImageView) gundView1.findViewById(R.id.img_no3);
                img_text1.setImageResource(R.drawable.sy_phbmlz);
                root_lay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RankListFgm.actionStart(getActivity(), 1);
                    }
                });
                if (bean.getCharm() != null && bean.getCharm().size() > 0) {
                    for (int i = 0; i < bean.getCharm().size(); i++) {

                        BaseUserInfo userInfo = bean.getCharm().get(i);
                        if (userInfo == null) continue;
                        if (i == 0) {
                            GlideUtil.loadHeadUrl(getActivity(), userInfo.getAvatar(), img_no11);
                        } else if (i == 1) {
                            GlideUtil.loadHeadUrl(getActivity(), userInfo.getAvatar(), img_no22);
                        } else if (i == 2) {
                            GlideUtil.loadHeadUrl(getActivity(), userInfo.getAvatar(), img_no33);
                        }

                    }
                }
                flipper.addView(gundView1);
                // The hot-room list is used only when it has entries; otherwise arrayList and the
                // grid keep their earlier contents.
                if (bean.getHotRoom() != null && bean.getHotRoom().size() > 0) {
                    arrayList.clear();


                    final HomeHotBean homeHotBean = bean.getHotRoom().get(0);

                    if (homeHotBean != null) {
                        // The featured avatar is loaded at half the screen width, in line with the
                        // square sized in initViewAndUtil.
                        GlideUtil.loadRoundImage(getActivity(), homeHotBean.getAvatar(),
                                PixelsTools.getWidthPixels(getActivity()) / 2,
                                PixelsTools.getWidthPixels(getActivity()) / 2, hotUserHead);
                        hotUserName.setText(homeHotBean.getName());

                        hotUserHead.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A room must be joined first when no chat-room activity exists or
                                // no room is current; the same room is reopened without joining,
                                // and a different room is joined before opening. The chat activity
                                // starts only in the join success callback.
                                if (ChartRoomAct.GetActivity() == null
                                        || StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {

                                    RoomManager.getInstance().joinRoom(homeHotBean.getRoomId(), "", new RequestCallBack() {
                                        @Override
                                        public void success(Object data) {
                                            ChartRoomAct.actionStart(getActivity(), 2);
                                        }
                                    });
                                } else {
                                    if (RoomManager.getInstance().getCurrentRoomId().equals(homeHotBean.getRoomId())) {
                                        ChartRoomAct.actionStart(getActivity(), 2);
                                    } else {
                                        RoomManager.getInstance().joinRoom(homeHotBean.getRoomId(), "", new RequestCallBack() {
                                            @Override
                                            public void success(Object data) {
                                                ChartRoomAct.actionStart(getActivity(), 2);
                                            }
                                        });
                                    }

                                }

                            }
                        });

                        // The featured room is taken out of the response list so the grid below
                        // shows only the other rooms.
                        bean.getHotRoom().remove(homeHotBean);
                        arrayList.addAll(bean.getHotRoom());

                        initRecyclerView();
                    }
                }


            }
        });
    }


    /**
     * Replaces the topic list and refreshes the tab strip. The pager is built only on the first
     * response, while fragments is still null, and later responses update only the tabs.
     */
    private void requestListTopic() {
        roomUtil.httpAccountRoomListTopic(new RequestCallBack() {
            @Override
            public void success(Object data) {
                List<RoomListTopicBean> dataList = (List<RoomListTopicBean>) data;
                arrayListTopic.clear();
                arrayListTopic.addAll(dataList);
                if (recyclerAdapterTopic != null) {
                    recyclerAdapterTopic.notifyDataSetChanged();
                }
                if (fragments == null) {
                    initFragment();
                }

            }
        });

    }

    /**
     * Sizes the marker array from the current topic count and attaches the pager through
     * viewPagerFgmUtil2. When the user swipes, the page-change callback moves the highlight and
     * scrolls the tab strip to that page, so the tabs follow the pager.
     */
    private void initFragment() {
        fragments = new Fragment[arrayListTopic.size()];
        if (viewPagerFgmUtil2 != null) {
            viewPagerFgmUtil2.init(HomePage, new FindFragmentPagerAdapter(getChildFragmentManager()), null, new ViewPagerFgmUtil2.TabBarCallBack() {
                @Override
                public void changeTabBar(int position) {
                    selectPosition = position;
                    if (recyclerAdapterTopic != null) {
                        recyclerAdapterTopic.notifyDataSetChanged();
                    }
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(position);
                    }

                }
            });
        }


    }

    /**
     * Sets up the horizontal topic strip. Each tab is styled as selected or not by comparing its
     * position with selectPosition.
     */
    private void initRecyclerViewRoom() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView).
                orientation(LinearLayoutManager.HORIZONTAL).build().linearLayoutMgr();
        recyclerAdapterTopic = new BaseRecyclerAdapter<RoomListTopicBean>(getActivity(),
                R.layout.item_home_guide, arrayListTopic) {
            @Override
            public void convert(ViewHolder holder, RoomListTopicBean item, final int position) {

                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);
                tv_name.setText(item.getName());
                // The selected tab gets dark bold text, the select image and the indicator; the
                // others get grey normal text with the select image left INVISIBLE so it still
                // takes space, and the indicator GONE.
                if (selectPosition == position) {
                    ColorUtil.setTextColor(tv_name, R.color.color333333);
                    iv_select.setVisibility(View.VISIBLE);
                    tv_name.getPaint().setFakeBoldText(true);

                    holder.setVisibility(R.id.iv_indicator, View.VISIBLE);
                } else {
                    ColorUtil.setTextColor(tv_name, R.color.colorA6A6A6);
                    iv_select.setVisibility(View.INVISIBLE);
                    tv_name.getPaint().setFakeBoldText(false);
                    holder.setVisibility(R.id.iv_indicator, View.GONE);

                }

                // Clicking a tab moves the pager to that page, records it as selected, and redraws
                // every tab so only one keeps the highlight. Nothing happens until
                // viewPagerFgmUtil2 exists.
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPagerFgmUtil2 != null) {
                            viewPagerFgmUtil2.changeViewPagerIndex(position);
                            selectPosition = position;
                            notifyDataSetChanged();
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(selectPosition);
                            }
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(recyclerAdapterTopic);
    }

    /**
     * Backing lists shared with the adapters: hot rooms without the featured one, topics for the
     * tabs and the pager, singers for the paged grid, and the one or two broadcast messages passed
     * from the timer task to the handler.
     */
    private List<HomeHotBean> arrayList = new ArrayList<>();
    private List<RoomListTopicBean> arrayListTopic = new ArrayList<>();
    private ArrayList<SongBean> songList = new ArrayList<>();
    private List<BroadMessage> broadMessageList = new ArrayList<>();
    private Timer timer = null;

    /**
     * Builds a two-column grid with 12 of spacing and scrolling turned off, and a new adapter over
     * arrayList; it runs again on every hot-room response.
     */
    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), hotRoomRecyView).size(2).space(12).canScroll(false).build().gridLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<HomeHotBean>(getActivity(), R.layout.item_hot_room, arrayList) {
            @Override
            public void convert(ViewHolder holder, final HomeHotBean item, int position) {
                TextView tv_user_name = (TextView) holder.getView(R.id.tv_user_name);
                ImageView iv_user_head = (ImageView) holder.getView(R.id.iv_user_head);
                GlideUtil.loadRoundImage(getActivity(), item.getAvatar(),
                        PixelsTools.getWidthPixels(getActivity()) / 3,
                        PixelsTools.getWidthPixels(getActivity()) / 3, iv_user_head);
                tv_user_name.setText(item.getName());

                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same room rules as the featured room: join first when no chat activity
                        // exists or no room is current, or when a different room is current; open
                        // directly when the tapped room is already current.
                        if (ChartRoomAct.GetActivity() == null
                                || StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {

                            RoomManager.getInstance().joinRoom(item.getRoomId(), "", new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    ChartRoomAct.actionStart(getActivity(), 2);
                                }
                            });
                        } else {
                            if (RoomManager.getInstance().getCurrentRoomId().equals(item.getRoomId())) {
                                ChartRoomAct.actionStart(getActivity(), 2);
                            } else {
                                RoomManager.getInstance().joinRoom(item.getRoomId(), "", new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        ChartRoomAct.actionStart(getActivity(), 2);
                                    }
                                });
                            }

                        }
                    }
                });
            }
        };
        hotRoomRecyView.setAdapter(recyclerAdapter);
    }

    /**
     * Builds the recommended-singer grid with three columns and hands paging to xpRefreshLoadUtil.
     * Items of view type 1 use the line layout with a 45dp avatar and a note; others get a square
     * avatar a third of the screen wide.
     */
    private void initHotRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), hotSongRecyView).size(3).build().gridLayoutMgr()
                .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // the first three items share one row, every later item takes a full row
                        if (position != 0 && position != 1 && position != 2) {
                            return 3;
                        }
                        return 1;
                    }
                });
        adapter = new BaseCustomRecyclerAdapter<SongBean>(getActivity(), R.layout.item_song,
                R.layout.item_hot_song_line, songList) {
            @Override
            public void convert(ViewHolder holder, final SongBean item, int position) {
                ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
                if (getItemViewType(position) == 1) {
                    holder.setText(R.id.tv_song_des, item.getNote());
                    GlideUtil.loadRoundImage(getActivity(), item.getAvatar(),
                            PixelsTools.dip2Px(getActivity(), 45),
                            PixelsTools.dip2Px(getActivity(), 45), iv_avatar);
                } else {
                    GlideUtil.loadRoundImage(getActivity(), item.getAvatar(),
                            PixelsTools.getWidthPixels(getActivity()) / 3,
                            PixelsTools.getWidthPixels(getActivity()) / 3, iv_avatar);
                }
                TextView tv_song_sex = (TextView) holder.getView(R.id.tv_song_sex);
                // Sex 0 puts one icon after the nickname and any other value the other icon.
                if (item.getSex() == 0) {
                    tv_song_sex.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.sy_nan), null);
                } else {
                    tv_song_sex.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.sy_nv), null);
                }
                tv_song_sex.setText(item.getNick());
                holder.setText(R.id.tv_song_type, item.getVoice());
                holder.setText(R.id.tv_hot_num, "" + item.getFans());
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a singer opens that singer's profile by id.
                        ZoomAct.actionStart(getActivity(), item.getId());
                    }
                });
            }
        };
        hotSongRecyView.setAdapter(adapter);
        // Each page request asks for the recommended singers with first argument 0. On page 1, the
        // first page or a pull-to-refresh, it also re-requests the rank and hot-room data and the
        // topics. Loading stops on both success and error, so the refresh indicator never stays
        // spinning.
        xpRefreshLoadUtil.startCustomRefresh(songList, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int rows) {
                if (page == 1) {
                    requestTopData();
                    requestListTopic();
                }
                roomUtil.httpSongPageRecommend(0, page, rows, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // A response that arrives after the activity starts finishing is dropped,
                        // so no rows are added for a page that is closing.
                        if (getActivity().isFinishing()) {
                            LogUtil.e("歌手页面销毁不在加载");
                            return;
                        }
                        xpRefreshLoadUtil.refreshListDataSongTop3((JSONObject) data, SongBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object data) {
                        super.error(data);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    /**
     * Two events matter here. REFRESH_BROAD_INFO carries a new headline as its first argument and
     * redraws the strip. REFRESH_DM_FRAGMENT carries a Boolean that becomes fragmentShow, and the
     * timer task reads it on its next tick.
     */
    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.REFRESH_BROAD_INFO) {
            mainUserBean = (BroadCastBean) event.getMessage()[0];
            FillView();
        }
        if (event.getId() == MessageEvent.REFRESH_DM_FRAGMENT) {
            fragmentShow = (Boolean) event.getMessage()[0];
            LogUtil.e(fragmentShow + "+++++++++++++++++++++++++++++++++++" + isShow);
        }
    }

    /**
     * Pager over the topics, with one page per entry in arrayListTopic.
     */
    private class FindFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public FindFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return arrayListTopic.size();
        }

        /**
         * Each page gets a bundle holding the topic id under "index", its position, and the home
         * fragment's current visibility flag. Both branches create a HomeOtherFgm, so position 0
         * is built like every other page.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", arrayListTopic.get(position).getId());
            bundle.putInt("recycler_position", position);
            bundle.putBoolean("isVisible", mIsVisible);
            if (position == 0) {
                return HomeOtherFgm.newInstance(bundle);
            }
            return HomeOtherFgm.newInstance(bundle);
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        // pages are kept instead of being destroyed when they leave the screen
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
