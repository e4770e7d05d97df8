/*
 * Runs the voice chat room screen. It takes the current room from RoomManager, builds either the
 * host layout or the PK seat layout, the chat list, the top-three rank row and two banners, then
 * registers itself as the room's event listener. Incoming room events then update seats, charm
 * totals, the PK panel, chat rows and animation queues. Role checks decide which menus show and
 * whether the user may speak, while RtcClient handles voice and a polled background-music mixer.
 * Gift effects and entry effects each run through a FIFO queue guarded by a busy flag, so only one
 * of each kind plays at a time. A static instance reference and the isReturnChartRoom flag are set
 * on entry and cleared by the three exit methods before finish().
 */
package com.jm.fyy.ui.home.act;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.bar.util.StatusBarUtil;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.ReciprocalUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.click.ClickUtils;
import com.jm.core.common.tools.log.CLog;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.CustmImageGetter;
import com.jm.core.common.tools.utils.GuideIndexUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.MyApplication;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.AdvertBean;
import com.jm.fyy.bean.BrowBean;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.bean.LotteryBean;
import com.jm.fyy.bean.RankListInfoBean;
import com.jm.fyy.bean.RedGroupBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.database.MusicBean;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.rongcloud.gift.FlyGiftView;
import com.jm.fyy.rongcloud.gift.GiftView;
import com.jm.fyy.rongcloud.im.IMClient;
import com.jm.fyy.rongcloud.im.message.RoomBackMessage;
import com.jm.fyy.rongcloud.im.message.RoomClearCharmMessage;
import com.jm.fyy.rongcloud.im.message.RoomControlMessage;
import com.jm.fyy.rongcloud.im.message.RoomEmoMessage;
import com.jm.fyy.rongcloud.im.message.RoomGiveGiftMessage;
import com.jm.fyy.rongcloud.im.message.RoomGiveMessage;
import com.jm.fyy.rongcloud.im.message.RoomLotteryMessage;
import com.jm.fyy.rongcloud.im.message.RoomMemberChangedMessage;
import com.jm.fyy.rongcloud.im.message.RoomMsgMessage;
import com.jm.fyy.rongcloud.im.message.RoomPkMessage;
import com.jm.fyy.rongcloud.im.message.RoomPlayMessage;
import com.jm.fyy.rongcloud.im.message.RoomRCMessage;
import com.jm.fyy.rongcloud.im.message.WornMessage;
import com.jm.fyy.rongcloud.model.DetailRoomInfo;
import com.jm.fyy.rongcloud.model.MicBehaviorType;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.model.RoomMicPositionInfo;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.rtc.RtcClient;
import com.jm.fyy.rongcloud.task.RoomEventListener;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.rongcloud.task.ThreadManager;
import com.jm.fyy.rongcloud.task.role.Linker;
import com.jm.fyy.rongcloud.task.role.Owner;
import com.jm.fyy.rongcloud.task.role.Role;
import com.jm.fyy.rongcloud.ui.widget.MicSeatView;
import com.jm.fyy.rongcloud.ui.widget.MicSelectDialog;
import com.jm.fyy.rongcloud.ui.widget.SelectAudiceDialog;
import com.jm.fyy.rongcloud.utils.UserCardUtils;
import com.jm.fyy.ui.home.util.GiftAnimation;
import com.jm.fyy.ui.home.util.SendMsgPop;
import com.jm.fyy.ui.main.act.MainAct;
import com.jm.fyy.utils.ChartRoomAdvLoader;
import com.jm.fyy.utils.ChartRoomCJLoader;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.Pref_Utils;
import com.jm.fyy.utils.SpaceItemDecoration;
import com.jm.fyy.utils.TextSetColorAndClickUtil;
import com.jm.fyy.widget.MicSeatRippleView;
import com.jm.fyy.widget.dialog.BroadCastDialog;
import com.jm.fyy.widget.dialog.ChatDetailDialog;
import com.jm.fyy.widget.dialog.EmoMangeDialog;
import com.jm.fyy.widget.dialog.SendGiftDialog;
import com.jm.fyy.widget.dialog.SetRoomBackDialog;
import com.jm.fyy.widget.dialog.ShowContractDialog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import org.jetbrains.annotations.NotNull;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ChartRoomAct extends MyTitleBarActivity implements RoomEventListener, ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "ChatRoomActivity";
    /**
     * Static handle to the live screen. initiView and onRestart set it, and GetActivity returns
     * it. selfOutRoom, LoginOther and FloatKillOutRoom clear it before finish(), so other code
     * gets null once the user has left the room.
     */
    private static ChartRoomAct activity;
    /**
     * Public flag that is true while this screen is the room the user returns to. initiView and
     * onRestart set it to true. The exit methods and startVideoService set it to false when the
     * room is left or moved behind the floating view.
     */
    public static boolean isReturnChartRoom;
    /**
     * Pixel threshold computed once from 80 dp when the class loads, using the application
     * context. onGlobalLayout scrolls the chat back to the bottom only when the visible window
     * height grows by at least this much, so small layout changes are ignored. At a density of 3
     * it is 240 px.
     */
    private static final int KEY_BOARD_MIN_SIZE = PixelsTools.dip2Px(MyApplication.the().getApplicationContext(), 80);
    @BindView(R.id.gift_view)
    GiftView giftView;
    @BindView(R.id.flyGiftView)
    FlyGiftView flyGiftView;
    @BindView(R.id.lay_play_music)
    LinearLayout layPlayMusic;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.llGuide)
    LinearLayout llGuide;
    @BindView(R.id.lotteryLayout)
    RelativeLayout rlBanner;
    @BindView(R.id.bxbanner)
    Banner banner;
    @BindView(R.id.lotteryGuide)
    LinearLayout lotteryGuide;
    @BindView(R.id.lotteryBanner)
    Banner lotteryBanner;

    @BindView(R.id.tv_room_mode)
    TextView tv_room_mode;
    //飘的礼物布局
    @BindView(R.id.gift_animation_view_up)
    LinearLayout giftAnimationViewUp;
    /**
     * Created in initiView over giftAnimationViewUp. onRoomGiveGift uses it for sized gifts (size
     * not 0) whose effect is 1.
     */
    private GiftAnimation giftAnimation;

    @BindView(R.id.ll_menu_room)
    LinearLayout ll_menu_room;

    //房间信息
    @BindView(R.id.tv_room_id)
    TextView tv_room_id;
    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.tv_play_what)
    TextView tvPlayWhat;
    @BindView(R.id.tv_play_detail)
    ImageView tvPlayDetail;
    @BindView(R.id.tv_unread_num_chat)
    ImageView tvUnreadNum;
    @BindView(R.id.tv_room_num)
    TextView tv_room_num;
    @BindView(R.id.trv_mic_mp)
    MicSeatRippleView roomManagerRippleView;

    /**
     * Seat views in position order: eight in host mode or three in PK mode, built by
     * setMicSeaViewList or setPkMicSeaViewList. The list index equals the seat position, which
     * updateMicSeatState uses to route each RoomMicPositionInfo to its seat.
     */
    private List<MicSeatView> micSeatViewList;//麦位

    @BindView(R.id.relRoomRedAll)
    LinearLayout centerLay;

    //submsg
    @BindView(R.id.recyclerViewMsg)
    RecyclerView recyclerViewMsg;
    @BindView(R.id.new_msg)
    FrameLayout newMessage;
    @BindView(R.id.rl_summary)
    RelativeLayout rlSummary;
    @BindView(R.id.rl_post)
    RelativeLayout rlPost;
    @BindView(R.id.iv_room_ms)
    ImageView iv_room_ms;
    @BindView(R.id.tv_room_ms)
    TextView tv_room_ms;

    //base
    @BindView(R.id.ll_room_back)
    RelativeLayout roomBack;
    @BindView(R.id.iv_iv_speEffects_room)
    ImageView iv_speEffects_room;
    @BindView(R.id.v_speEffects_room_back)
    View v_speEffects_room_back;
    @BindView(R.id.tv_mpa)
    TextView tvNoUse;//不能操作PK 只影藏 此版本用
    @BindView(R.id.tv_pk)
    TextView tvPk;//pk状态
    @BindView(R.id.tv_gift_detail)
    ImageView tv_gift_detail;//礼物流水
    @BindView(R.id.tv_room_bg)
    TextView tvRoomBg;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_back)
    ImageView iv_back;//背景底
    @BindView(R.id.iv_center)
    ImageView iv_center;//中间正在pk底
    ImageView creteShopImage;
    //av
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_fav)
    ImageView ivFav;//关注
    @BindView(R.id.iv_status)
    ImageView iv_status;//直播信号
    @BindView(R.id.tv_owner_name)
    TextView tv_owner_name;
    @BindView(R.id.tv_owner_des)
    TextView tv_owner_des;
    @BindView(R.id.tv_owner_mlvaluse)
    TextView tv_owner_mlvaluse;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.rl_menu_room)
    RelativeLayout rl_menu_room;
    @BindView(R.id.roomphblay)
    ImageView roomphblay;
    //mv
    @BindView(R.id.bl_progress)
    View blueProgress;
    @BindView(R.id.rl_progress)
    View redProgress;
    /**
     * Red score used as the numerator of the PK bar split in setGroup. It is set to 1 when both
     * scores are zero, so the division keeps a non-zero divisor.
     */
    private int redNum;//总数
    /**
     * Blue score paired with redNum in the bar split. It is likewise set to 1 when both teams have
     * zero.
     */
    private int blueNum;//总数
    private int totalNum;//红方进度条宽度
    /**
     * Red share of the combined score, rounded half-up to two decimals. For red 30 and blue 10 it
     * is 0.75.
     */
    private double minx;
    @BindView(R.id.relMicPkLay)
    LinearLayout relMicPkLay;
    @BindView(R.id.relMicZcLay)
    RelativeLayout relMicZcLay;
    @BindView(R.id.relHeadLay)
    RelativeLayout relHeadLay;
    @BindView(R.id.relMicLay)
    RelativeLayout relMicLay;
    //小队
    @BindView(R.id.ivRed01)
    CircleImageView ivRed01;
    @BindView(R.id.ivRed02)
    CircleImageView ivRed02;
    @BindView(R.id.ivRed03)
    CircleImageView ivRed03;
    @BindView(R.id.ivRedLost)
    ImageView ivRedLost;
    @BindView(R.id.ivBlue01)
    CircleImageView ivBlue01;
    @BindView(R.id.ivBlue02)
    CircleImageView ivBlue02;
    @BindView(R.id.ivBlue03)
    CircleImageView ivBlue03;
    @BindView(R.id.ivBlueLost)
    ImageView ivBlueLost;
    //state
    @BindView(R.id.ivPkState)
    GifImageView ivPkState;
    @BindView(R.id.blue_result)
    ImageView blue_result;
    @BindView(R.id.red_result)
    ImageView red_result;
    @BindView(R.id.tvRedPkValue)
    TextView tvRedPkValue;
    @BindView(R.id.tvBluePkValue)
    TextView tvBluePkValue;
    //mvp
    @BindView(R.id.ivPkMvp)
    CircleImageView ivPkMvp;
    @BindView(R.id.tvPkMvp)
    TextView tvPkMvp;
    /**
     * gifDrawable holds the centre PK state animation and is replaced on every state change.
     * blueDrawable and redDrawable hold the win and loss badges shown above the two teams once a
     * result is drawn.
     */
    GifDrawable gifDrawable, blueDrawable, redDrawable;
    /**
     * Layout params of the two PK bars. setGroup fetches and resets them, then resizes them to
     * split the total bar width between red and blue.
     */
    private LinearLayout.LayoutParams reLayoutParams;
    private LinearLayout.LayoutParams blLayoutParams;
    /**
     * Starts false, and onRoomPkMessage sets it true. A live result change therefore plays the
     * one-shot ko.gif first, while the first draw on entry jumps straight to the result view.
     * onDestroy sets it back to false.
     */
    private boolean isPlayGif;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.tv_Room_Voice)
    TextView tv_Room_Voice;
    @BindView(R.id.ivPlayMusic)
    GifImageView ivPlayMusic;

    //关注
    private FansUtil fansUtil;

    @BindView(R.id.tv_up_mai)
    TextView tvUpMai;

    /**
     * setMuteMic stores the opposite of the value it applied, so passing this field back into
     * setMuteMic toggles the mic: true means the next call turns the mic on. Because it starts as
     * true, the first call after voice init enables the mic.
     */
    private boolean isMuteMic = true;
    /**
     * Set by onRoleChanged from the user's own seat, where isMike 1 means blocked. While it is
     * true, the mic button shows a toast and never toggles the mic.
     */
    private boolean isByMuteMic = false;

    /**
     * Room snapshot taken from RoomManager in initRoom and updated in place by PK, gift and follow
     * events. onDestroy nulls it, and most handlers below return early when it is null.
     */
    private DetailRoomInfo detailRoomInfo;
    private UserCardUtils cardUtils;
    private SendMsgPop sendMsgPop;//发送文字


    /**
     * Advert list filled by requestAdvert. The banner click handler indexes it by the tapped page
     * position.
     */
    private List<AdvertBean> bannerImageList = new ArrayList<>();
    /**
     * Top-three rank rows. requestRankThird pads them with empty beans so the grid always has at
     * least three cells.
     */
    private List<RankListInfoBean> rankListBeans = new ArrayList<>();

    @BindView(R.id.room_rank_rey)
    NoScrollRecyclerView room_rank_rey;//

    /**
     * Built once in initMsgView. Event handlers check it for null before appending rows through
     * scrollToBottom.
     */
    protected BaseRecyclerAdapter<Message> msgAdapter;//消息适配器
    private BaseRecyclerAdapter<RankListInfoBean> adapterUser;//排行适配器

    /**
     * Window decor view, measured on each global layout pass to detect changes in visible height.
     */
    private View rootView;
    /**
     * Stays 0 until the first onGlobalLayout call, which only records the height and does not
     * scroll.
     */
    private int rootViewVisibleHeight;//纪录根视图的显示高度
    /**
     * Backing list of msgAdapter. scrollToBottom appends to it, and nothing in this class removes
     * entries, so it grows for the whole visit.
     */
    private List<Message> messageList;//消息列表

    /**
     * Drives the repeating music check started by MusicCycle. It must exist before initRoom's
     * voice callback runs, which is why initViewAndUtil creates it first. onDestroy closes the
     * cycle and drops it.
     */
    private ReciprocalUtil reciprocalUtil;

    //礼物
    @BindView(R.id.tv_gift_kg)
    TextView tv_gift_kg;
    private boolean isShowGift = true;//true 开启礼物动画 false 关闭礼物动画

    /**
     * Gift effects waiting to play. CustmShowGift offers to it and StartAnim polls it.
     * PlaySvgaAnimation empties it when effects are switched off, and onDestroy clears it.
     */
    private Queue<RoomGiveGiftMessage> cache = new LinkedList<RoomGiveGiftMessage>();//礼物动画队列

    /**
     * False while one SVGA gift effect is playing. StartAnim sets it false. onFinished, onError or
     * a malformed URL set it true before the next queued gift may start.
     */
    private boolean IsOver = true;//当前礼物动画是否播放完

    private RxPermissions rxPermissions;

    @BindView(R.id.svgaiv)
    SVGAImageView svgaiv;



    @BindView(R.id.CreatImageView)
    ImageView CreatImageView;

    @BindView(R.id.gifImageView)
    GifImageView gifImageView;
    /**
     * Music-playing indicator GIF shown in ivPlayMusic. The PLAY, RESUME, STOP and CLOSED music
     * events start or stop it, and onDestroy resets and recycles it.
     */
    private GifDrawable gifFromResource;
    /**
     * Current host emoji or raise-card animation shown in gifImageView. Before a new one is
     * created, the old one has its listener removed and is reset, so its completion callback
     * cannot null the reference or hide the view for the newer animation.
     */
    private GifDrawable gifFromAssets;
    private AnimationListener animationListener;
    //转盘
    @BindView(R.id.tv_gift_t)
    ImageView crete_expand_image;

    @BindView(R.id.acnim)
    LinearLayout acnimlay;

    @BindView(R.id.ivJoin)
    SVGAImageView ivJoin;//底部进场带字特效

    /**
     * Contract dialog created on the first lottery banner click and reused afterwards. Each click
     * replaces its callback with one bound to the tapped pond entry.
     */
    ShowContractDialog showContractDialog = null;

    /**
     * Hides the base title bar, switches the status bar to dark icons and applies the translucent
     * status bar style over the whole screen.
     */
    @Override
    protected void initTitle() {
        hideTitleBar();
        setStatusBarBlackFont();
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_chatroom;
    }

    /**
     * Creates the helpers before initRoom, because initRoom's voice callback starts MusicCycle on
     * reciprocalUtil, and click handlers later use rxPermissions, cardUtils and fansUtil. The
     * screen is kept on for the whole room session.
     */
    @Override
    public void initViewAndUtil() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cardUtils = new UserCardUtils(getActivity());
        fansUtil = new FansUtil(getActivity());

        reciprocalUtil = new ReciprocalUtil();//循环控制工具
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        isPlayGif = false;
        initRoom();
    }

    @Override
    public void initNetLink() {
    }

    /**
     * Opens the room screen with no extras. The room itself is read from RoomManager's current
     * room, not from the intent.
     */
    public static void actionChartStart(Context context) {
        IntentUtil.intentToActivity(context, ChartRoomAct.class);
    }

    /**
     * Returns the live instance, or null once any exit method has run.
     */
    public static ChartRoomAct GetActivity() {
        return activity;
    }

    /**
     * Opens the room screen with an int extra stored under the key flag.
     */
    public static void actionStart(Context context, int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        IntentUtil.intentToActivity(context, ChartRoomAct.class, bundle);
    }

    /**
     * Builds the views that depend on detailRoomInfo, so it may only run after initRoom has
     * checked that value for null. It publishes this instance through the static field, registers
     * for room events, sets up gifts, the text input popup, the lottery banner, unread state and
     * the layout listener, and picks the host or PK seat layout from the room mode.
     */
    private void initiView() {
        try {
            // The music indicator GIF is loaded once here. A decode failure only logs and leaves
            // the indicator empty, so the later music events find gifFromResource null and skip
            // it.
            gifFromResource = new GifDrawable(getResources(), R.drawable.play_musice);
            ivPlayMusic.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Applies a custom font from assets to the charm value label in the header.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei.ttf");
        tv_owner_mlvaluse.setTypeface(typeFace);
        // Set here so other screens can reach this instance and know that a room is active.
        isReturnChartRoom = true;
        activity = this;

        // From here on RoomManager routes room events to the RoomEventListener methods of this
        // class, such as onMicUpdate and onRoomGive.
        RoomManager.getInstance().setCurrentRoomEventListener(this);


        //飘的礼物动画
        giftAnimation = new GiftAnimation(getActivity(), giftAnimationViewUp);

        giftView.setViewCount(4);
        giftView.init();
        flyGiftView.init();

        // The text input popup is bound to this room id and to the mic button view.
        sendMsgPop = new SendMsgPop(this, detailRoomInfo.getId(), ivRecord);

        //大转盘初始化===============================
        if (detailRoomInfo.getPond().size() <= 0) {
            // The lottery banner row is shown only when the room has pond entries. With an empty
            // list it stays INVISIBLE, keeping its space, and initLotteryBanner is never called.
            rlBanner.setVisibility(View.INVISIBLE);
        } else {
            rlBanner.setVisibility(View.VISIBLE);
            initLotteryBanner();
        }

        // This class is its own global layout listener, used to spot changes in the window's
        // visible height.
        rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        CLog.e("11111111", "布局初始化");

        // Sets the initial private unread state: any positive total shows the has-messages icon,
        // and an error falls back to the empty icon. Later changes come through
        // unReadMessageObserver, which is registered next for private conversations only.
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer > 0) {
                    tvUnreadNum.setImageResource(R.drawable.lts_yxx);

                } else {
                    tvUnreadNum.setImageResource(R.drawable.lts_xx);

                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                tvUnreadNum.setImageResource(R.drawable.lts_xx);

            }
        });

        RongIM.getInstance().addUnReadMessageCountChangedObserver(unReadMessageObserver, Conversation.ConversationType.PRIVATE);


        // Mode 0 shows the host header and the eight-seat grid. Every other mode value shows the
        // PK layout with three seats, so the size of micSeatViewList depends on this branch.
        if (detailRoomInfo.getMode() == 0) {//玩法是主持
            relHeadLay.setVisibility(View.VISIBLE);
            relMicZcLay.setVisibility(View.GONE);
            relMicLay.setVisibility(View.VISIBLE);
            relMicPkLay.setVisibility(View.GONE);
            setMicSeaViewList();
        } else {//玩法是pk
            relHeadLay.setVisibility(View.GONE);
            relMicZcLay.setVisibility(View.VISIBLE);
            relMicLay.setVisibility(View.GONE);
            relMicPkLay.setVisibility(View.VISIBLE);
            setPkMicSeaViewList();
        }

        // Role 1 also sees roomphblay. Its click opens GiftTurnOverAct, the same screen as the
        // gift detail button.
        if (detailRoomInfo.getRole() == 1) {
            roomphblay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 消息列表滚动标志，false不滑动
     */
    private boolean isscrollbottom = true;

    //消息窗口
    private void initMsgView() {
        // Resets the message list and builds an adapter that renders each Message according to its
        // content class. It then adds a scroll listener that tracks whether the user is at the
        // bottom, and seeds two local rows: the room welcome text if one exists, and an entry
        // notice for the current user.
        messageList = new ArrayList<>();//初始化消息集合
        new LayoutManagerTool.Builder(getActivity(), recyclerViewMsg).build().linearLayoutMgr();
        msgAdapter = new BaseRecyclerAdapter<Message>(getActivity(), R.layout.item_my_home_msg, messageList) {
            @Override
            public void convert(ViewHolder holder, final Message bean, final int position) {
                TextView tvMsg = holder.getView(R.id.tv_msg);
                LinearLayout relItemLay = holder.getView(R.id.item_lay);
                final ImageView ivGift = holder.getView(R.id.iv_gift);
                ImageView speEffectsImage = holder.getView(R.id.iv_speEffects);
                // Uses the TextView's layout params object with its height forced to wrap content.
                // Each branch below sets a width on that same object and assigns it to the row
                // layout, so the row width depends on the message type.
                ViewGroup.LayoutParams layoutParams = tvMsg.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置当前控件布局的高度
                // Plain text rows, including the locally built welcome message, show white text on
                // the standard bubble with both the gift icon and the effect badge hidden.
                if (bean.getContent() instanceof TextMessage) {
                    final TextMessage messageContent = (TextMessage) bean.getContent();//
                    tvMsg.setTextColor(getResources().getColor(R.color.white));
                    tvMsg.setText(messageContent.getContent());
                    relItemLay.setBackgroundResource(R.drawable.lts_gpfyd);
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;//设置当前控件布局的宽度
                    relItemLay.setLayoutParams(layoutParams);//将设置的参数赋值给当前控件
                    ivGift.setVisibility(View.GONE);
                    speEffectsImage.setVisibility(View.GONE);
                } else if (bean.getContent() instanceof WornMessage) {//主播公告
                    final WornMessage messageContent = (WornMessage) bean.getContent();//
                    // Announcement colour depends on the type: 100 is red, 200 is amber, and any
                    // other value is white.
                    if (messageContent.getType() == 100) {
                        tvMsg.setTextColor(getResources().getColor(R.color.textred));

                    } else if (messageContent.getType() == 200) {
                        tvMsg.setTextColor(getResources().getColor(R.color.ys_F2AE48));

                    } else {
                        tvMsg.setTextColor(getResources().getColor(R.color.white));
                    }
                    tvMsg.setText(messageContent.getNote());
                    relItemLay.setBackgroundResource(R.drawable.lts_gpfyd);
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;//设置当前控件布局的宽度
                    relItemLay.setLayoutParams(layoutParams);//将设置的参数赋值给当前控件
                    ivGift.setVisibility(View.GONE);
                    speEffectsImage.setVisibility(View.GONE);
                } else if (bean.getContent() instanceof RoomMsgMessage) {

                    final RoomMsgMessage messageContent = (RoomMsgMessage) bean.getContent();//
                    // Renders a chat row as HTML: a grade badge image fetched by CustmImageGetter,
                    // a grey nickname and white text. The nickname and message go through
                    // Html.escapeHtml, so characters such as < show literally instead of being
                    // parsed as tags.
                    tvMsg.setText(Html.fromHtml("<img src=" + messageContent.getInfo().getGradeImg() + "  align=\"middle\">" + "&nbsp&nbsp" +
                            "<font color='#AFAFAF'>" + Html.escapeHtml(String.valueOf(messageContent.getInfo().getNick())) + ":" + "</font>" + "&nbsp&nbsp" + "<font color='#ffffff'>" + Html.escapeHtml(String.valueOf(messageContent.getSendMsg())) + "</font>", new CustmImageGetter(tvMsg, getActivity()), null));

                    ivGift.setVisibility(View.GONE);
                    // An empty image string hides the effect badge. Otherwise the badge image
                    // loads, and tapping it opens the full-size effect overlay with its dark
                    // backdrop, which the v_speEffects_room_back click closes again.
                    if (messageContent.getImage().equals("")) {
                        speEffectsImage.setVisibility(View.GONE);
                    } else {
                        GlideUtil.loadImage(mContext, messageContent.getImage(), speEffectsImage);
                        speEffectsImage.setVisibility(View.VISIBLE);
                    }

                    // The listener is set again on every bind, so a recycled row always opens the
                    // effect of the message it currently shows.
                    speEffectsImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GlideUtil.loadImage(mContext, messageContent.getSpeEffects(), iv_speEffects_room);
                            iv_speEffects_room.setVisibility(View.VISIBLE);
                            v_speEffects_room_back.setVisibility(View.VISIBLE);
                        }
                    });

                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;//设置当前控件布局的宽度
                    relItemLay.setLayoutParams(layoutParams);//将设置的参数赋值给当前控件
                    relItemLay.setBackgroundResource(R.drawable.lts_gpfyd);
                } else if (bean.getContent() instanceof RoomEmoMessage) {
                    RoomEmoMessage messageContent = (RoomEmoMessage) bean.getContent();
                    if (messageContent.getImage().equals("")) {
                        speEffectsImage.setVisibility(View.GONE);
                    } else {
                        GlideUtil.loadImage(mContext, messageContent.getImage(), speEffectsImage);
                        speEffectsImage.setVisibility(View.VISIBLE);
                    }
                    speEffectsImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GlideUtil.loadImage(mContext, messageContent.getSpeEffects(), iv_speEffects_room);
                            iv_speEffects_room.setVisibility(View.VISIBLE);
                            v_speEffects_room_back.setVisibility(View.VISIBLE);
                        }
                    });
                    // Emoji rows show only the sender's badge and nickname as text. The emoji
                    // itself appears in ivGift, loaded just below.
                    tvMsg.setText(Html.fromHtml("<img src=" + messageContent.getInfo().getGradeImg() + "  align=\"middle\">" + "&nbsp&nbsp" +
                            "<font color='#AFAFAF'>" + Html.escapeHtml(String.valueOf(messageContent.getInfo().getNick())) + ":" + "</font>" + "&nbsp&nbsp", new CustmImageGetter(tvMsg, getActivity()), null));

                    relItemLay.setBackgroundResource(R.drawable.lts_gpfyd);
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;//设置当前控件布局的宽度
                    relItemLay.setLayoutParams(layoutParams);//将设置的参数赋值给当前控件
                    ivGift.setVisibility(View.VISIBLE);
                    String Ispic1 = messageContent.getEmo();
                    // A single digit selects a numbered placard PNG whose file name ends in 0 plus
                    // that digit, so emo 7 loads the name ending in 07.png. Anything else, such as
                    // 12 or a word, loads mbgif/<emo>.gif. The regex alone would also accept an
                    // empty string, but the length check rules that out.
                    if (Ispic1.length() == 1 && (Pattern.compile("[0-9]*").matcher(Ispic1).matches())) {
                        Glide.with(getActivity()).load("file:///android_asset/mbju/举牌子0" + Ispic1 + ".png").into(new CustomTarget<Drawable>() {
                            // Animatable drawables are started once ready. If Glide clears the
                            // load, the icon is emptied and hidden.
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (resource instanceof Animatable) {
                                    ((Animatable) resource).start();
                                }
                                ivGift.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                ivGift.setImageDrawable(null);
                                ivGift.setVisibility(View.GONE);
                            }
                        });


                    } else {

                        Glide.with(getActivity()).load("file:///android_asset/mbgif/" + messageContent.getEmo() + ".gif").into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (resource instanceof Animatable) {
                                    ((Animatable) resource).start();
                                }
                                ivGift.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                ivGift.setImageDrawable(null);
                                ivGift.setVisibility(View.GONE);
                            }
                        });
                    }
                } else if (bean.getContent() instanceof RoomMemberChangedMessage) {
                    ivGift.setVisibility(View.GONE);
                    speEffectsImage.setVisibility(View.GONE);
                    RoomMemberChangedMessage messageContent = (RoomMemberChangedMessage) bean.getContent();

                    String contont;
                    // Entry rows without a level background use the standard bubble and the full
                    // nickname at wrap width. With a level background, the nickname is cut to six
                    // characters plus an ellipsis, so a ten-letter name shows its first six
                    // letters followed by ..., and the row gets a fixed width of 190 dp for the
                    // image.
                    if (StringUtil.isEmpty(messageContent.getInfo().getLevelBackImg())) {
                        relItemLay.setBackgroundResource(R.drawable.lts_gpfyd);
                        contont = messageContent.getInfo().getNick();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;//设置当前控件布局的宽度
                        relItemLay.setLayoutParams(layoutParams);//将设置的参数赋值给当前控件
                    } else {
                        if (messageContent.getInfo().getNick().length() <= 6) {
                            contont = messageContent.getInfo().getNick();
                        } else {
                            contont = messageContent.getInfo().getNick().substring(0, 6) + "...";
                        }
                        GlideUtil.loadBackImage(getActivity(), messageContent.getInfo().getLevelBackImg(), relItemLay);

                        layoutParams.width = PixelsTools.dip2Px(getActivity(), 190);//设置当前控件布局的宽度
                        relItemLay.setLayoutParams(layoutParams);//将设置的参数赋值给当前控件
                    }
                    tvMsg.setText(Html.fromHtml("<img src=" + messageContent.getInfo().getGradeImg() + " width=\"100px\" height=\"100px\" align=\"middle\">" + "&nbsp&nbsp" +
                            "<font color='#ffffff'>" + Html.escapeHtml(String.valueOf(contont)) + "</font>" + "&nbsp&nbsp" + "<font color='#ffffff'>进入房间</font>", new CustmImageGetter(tvMsg, getActivity()), null));

                } else if (bean.getContent() instanceof RoomGiveMessage) {//送礼消息
                    ivGift.setVisibility(View.GONE);
                    speEffectsImage.setVisibility(View.GONE);
                    final RoomGiveMessage messageContent = (RoomGiveMessage) bean.getContent();//
                    final RoomGiveMessage finalMessageContent = messageContent;

                    // The expand value 1 hides the header image crete_expand_image; any other
                    // value is loaded into it as an image URL. This changes a view of the
                    // activity, not of the row being bound.
                    if (messageContent.getExpand().equals("1")) {
                        crete_expand_image.setVisibility(View.GONE);
                    } else {
                        GlideUtil.loadImage(mContext, messageContent.getExpand(), crete_expand_image);
                        crete_expand_image.setVisibility(View.VISIBLE);
                    }
                    // Builds the gift row text: sender, the giving word, receiver, gift name, gift
                    // image and count. The sender and receiver nicknames become clickable spans
                    // below.
                    String content = "<font color='#4BE6FF'>" + messageContent.getUser().getNick() + "</font>" + " " + "<font color='#ffffff'>送给</font>" + " " +

                            "<font color='#4BE6FF'>" + messageContent.getByUser().getNick() + "</font>" + "&nbsp&nbsp" + "<font color='#ffffff'>" + messageContent.getBaseGift().getName() + "</font>" + "&nbsp&nbsp" +
                            "<img src=" + messageContent.getBaseGift().getImage() + "  align=\"middle\">" + "&nbsp&nbsp" + "<font color='#DBC900'>" + " X" + messageContent.getNum() + "</font>";
                    relItemLay.setBackgroundResource(R.drawable.lts_gpfyd);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置当前控件布局的宽度
                    relItemLay.setLayoutParams(layoutParams);//将设置的参数赋值给当前控件
                    TextSetColorAndClickUtil textSetColorAndClickUtil = new TextSetColorAndClickUtil(tvMsg, content);

                    // Click spans are placed by character offsets in the plain text. The sender
                    // span runs from 0 to the length of the sender nickname, and the receiver span
                    // starts at the length of content1. For sender Amy and receiver Bo, content1
                    // has length 6, so the spans are 0 to 3 and 6 to 8.
                    textSetColorAndClickUtil.setTextClick(0,
                            messageContent.getUser().getNick().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new TextSetColorAndClickUtil.TextClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showUserInfoDialog(finalMessageContent.getUser().getAccountId(), finalMessageContent.getRoomId());
                                }
                            });
                    String content1 = "" + messageContent.getUser().getNick() + "送给" + " ";

                    textSetColorAndClickUtil.setTextClick(content1.length(),
                            (content1.length() + messageContent.getByUser().getNick().length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            new TextSetColorAndClickUtil.TextClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showUserInfoDialog(finalMessageContent.getByUser().getAccountId(), finalMessageContent.getRoomId());
                                }
                            });
                } else if (bean.getContent() instanceof RoomLotteryMessage) {
                    ivGift.setVisibility(View.GONE);
                    speEffectsImage.setVisibility(View.GONE);
                    RoomLotteryMessage roomLotteryMessage = (RoomLotteryMessage) bean.getContent();

                    // Lottery rows use one of three backgrounds for types 1, 2 and 3; other type
                    // values set no background here. The text joins the server-supplied tags with
                    // the winner's escaped nickname, the gift name and the count.
                    if (roomLotteryMessage.getType() == 1) {
                        relItemLay.setBackgroundResource(R.drawable.lts_gp_1);
                    } else if (roomLotteryMessage.getType() == 2) {
                        relItemLay.setBackgroundResource(R.drawable.lts_gp_2);
                    } else if (roomLotteryMessage.getType() == 3) {
                        relItemLay.setBackgroundResource(R.drawable.lts_gp_3);
                    }
                    tvMsg.setText(Html.fromHtml("" +
                            "<font color='#ffffff'>" + roomLotteryMessage.getStartTag() + "</font>" + "&nbsp&nbsp" +
                            "<font color='#dcca01'>" + Html.escapeHtml(String.valueOf(roomLotteryMessage.getNick())) + "</font>" + "&nbsp&nbsp" +
                            "<font color='#ffffff'>" + roomLotteryMessage.getContextTag() + "</font>" + "&nbsp&nbsp" +
                            "<font color='#dcca01'>" + "(" + roomLotteryMessage.getBaseGift().getName() + ")" + "</font>" + "&nbsp&nbsp" +
                            "<font color='#dcca01'>" + "x" + roomLotteryMessage.getBaseGift().getNum() + "</font>" + "&nbsp&nbsp" +
                            "<font color='#ffffff'>" + roomLotteryMessage.getEndTag() + "</font>", new CustmImageGetter(tvMsg, getActivity()), null));

                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置当前控件布局的宽度
                    relItemLay.setLayoutParams(layoutParams);//将设置的参数赋值给当前控件
                } else if (bean.getContent() instanceof RoomControlMessage) {
                    ivGift.setVisibility(View.GONE);
                    speEffectsImage.setVisibility(View.GONE);
                    final RoomControlMessage controlMessage = (RoomControlMessage) bean.getContent();

                    // Control rows read the target nickname, the passive word, the source nickname
                    // and the action text. Both nicknames are coloured and open the matching user
                    // card. For target Li and source Wu, content2 has length 5, so the spans are 0
                    // to 2 and 5 to 7.
                    String content = controlMessage.getTargetNick() + " 被 " + controlMessage.getFromNick() + controlMessage.getTargetText();
                    relItemLay.setBackgroundResource(R.drawable.lts_gpfyd);
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;//设置当前控件布局的宽度
                    relItemLay.setLayoutParams(layoutParams);//将设置的参数赋值给当前控件
                    String content2 = controlMessage.getTargetNick() + " 被 ";
                    TextSetColorAndClickUtil textSetColorAndClickUtil2 = new TextSetColorAndClickUtil(tvMsg, content);

                    textSetColorAndClickUtil2.setColorAndClick(0,
                            controlMessage.getTargetNick().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, ColorUtil.getColor(getActivity(), R.color.ys_69D2E5),
                            new TextSetColorAndClickUtil.TextClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showUserInfoDialog(controlMessage.getTargetUserId(), detailRoomInfo.getId());
                                }
                            });


                    textSetColorAndClickUtil2.setColorAndClick(content2.length(),
                            (content2.length() + controlMessage.getFromNick().length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, ColorUtil.getColor(getActivity(), R.color.ys_69D2E5),
                            new TextSetColorAndClickUtil.TextClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showUserInfoDialog(controlMessage.getFromUserId(), detailRoomInfo.getId());
                                }
                            });

                }
                // Tapping the whole row opens a user card for chat, entry and lottery rows. Other
                // message types do nothing on a row tap.
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getContent() instanceof RoomMsgMessage) {
                            RoomMsgMessage messageContent = (RoomMsgMessage) bean.getContent();
                            showUserInfoDialog(messageContent.getInfo().getAccountId(), detailRoomInfo.getId());
                        } else if (bean.getContent() instanceof RoomMemberChangedMessage) {
                            RoomMemberChangedMessage messageContent = (RoomMemberChangedMessage) bean.getContent();
                            showUserInfoDialog(messageContent.getInfo().getAccountId(), detailRoomInfo.getId());
                        } else if (bean.getContent() instanceof RoomLotteryMessage) {
                            RoomLotteryMessage roomLotteryMessage = (RoomLotteryMessage) bean.getContent();
                            showUserInfoDialog(roomLotteryMessage.getAccountId(), roomLotteryMessage.getRoomId());
                        }
                    }
                });
            }
        };
        // Adds a zero-spacing decoration. Change animations are turned off next, since the list is
        // refreshed with notifyDataSetChanged for each new message.
        recyclerViewMsg.addItemDecoration(new SpaceItemDecoration(0, 0));
        //设置无动画效果
        ((SimpleItemAnimator) recyclerViewMsg.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewMsg.setAdapter(msgAdapter);
        msgAdapter.notifyDataSetChanged();
        recyclerViewMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list counts as at the bottom when the last item is completely visible.
                // scrollToBottom reads this flag to choose between jumping down and showing the
                // new-message tip.
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();//获取消息rcv状态
                final int itemCount = layoutManager.getItemCount();//获取rcv项目数
                if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {//最后一项完全可见则代表在最底
                    isscrollbottom = true;
                    newMessage.setVisibility(View.INVISIBLE);//影藏新消息提醒布局
                } else {
                    isscrollbottom = false;
                }
            }
        });
        //显示欢迎消息
        if (!StringUtil.isEmpty(detailRoomInfo.getReception())) {
            // The welcome text is wrapped in a local CHATROOM message for display only. It is
            // added to the list, not sent.
            TextMessage textMessage = TextMessage.obtain(detailRoomInfo.getReception());
            Message message = Message.obtain(detailRoomInfo.getId(), Conversation.ConversationType.CHATROOM, textMessage);
            if (msgAdapter != null) {
                scrollToBottom(message);
            }
        }
        //显示进入房间消息
        RoomMemberChangedMessage textMessage1 = new RoomMemberChangedMessage();
        // A local entry notice for the current user is shown. If the user's info carries an effect
        // URL, the entry animation is queued as well.
        textMessage1.setInfo(detailRoomInfo.getInfo());
        Message message = Message.obtain(detailRoomInfo.getId(), Conversation.ConversationType.CHATROOM, textMessage1);

        if (msgAdapter != null) {
            scrollToBottom(message);
        }
        if (!StringUtil.isEmpty(detailRoomInfo.getInfo().getSpeEffects())) {
            JoinCacheAnim(textMessage1);
        }
    }

    /**
     * 滚动到底部
     */
    protected void scrollToBottom(final Message message) {
        // A null message adds nothing and only re-applies the scroll state, which onGlobalLayout
        // relies on. Each real message is appended and the whole adapter is refreshed.
        if (message != null) {
            messageList.add(message);
            msgAdapter.notifyDataSetChanged();
        }
        // At the bottom the list follows new rows. When the user has scrolled up, the tip appears
        // instead, and its click jumps to the last row and resumes following.
        if (isscrollbottom) {//当处在消息列表底部时，随着notify滚动
            newMessage.setVisibility(View.INVISIBLE);
            recyclerViewMsg.scrollToPosition(msgAdapter.getItemCount() - 1);
        } else {//否则显示 有新消息弹窗 点击后自动滚动到底部并刷新
            newMessage.setVisibility(View.VISIBLE);
            // The click listener is installed again on each call. It reads the item count at click
            // time, so it always targets the newest row.
            newMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThreadManager.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            isscrollbottom = true;
                            newMessage.setVisibility(View.INVISIBLE);
                            recyclerViewMsg.scrollToPosition(msgAdapter.getItemCount() - 1);
                        }
                    });
                }
            });
        }
    }


    /**
     * 设置麦位
     */
    private void setMicSeaViewList() {
        // Host mode: collects the eight seat views in position order and gives each its index
        // through init. Clicks within 300 of the previous one are dropped by ClickUtils. The seat
        // info is read at click time, so it reflects the last updateMicState.
        micSeatViewList = new ArrayList<>();
        int[] micIds = {R.id.chatroom_mp_mic_1, R.id.chatroom_mp_mic_2, R.id.chatroom_mp_mic_3, R.id.chatroom_mp_mic_4
                , R.id.chatroom_mp_mic_5, R.id.chatroom_mp_mic_6, R.id.chatroom_mp_mic_7, R.id.chatroom_mp_mic_8};
        for (int micId : micIds) {
            micSeatViewList.add((MicSeatView) findViewById(micId));
        }
        for (int i = 0, size = micSeatViewList.size(); i < size; i++) {
            MicSeatView micSeatView = micSeatViewList.get(i);
            micSeatView.init(i);
            micSeatView.setOnImageClickListener(new MicSeatView.OnImageClickListener() {
                @Override
                public void onImageClick(View v, int position) {
                    if (ClickUtils.DelayedCustmTime(300)) {
                        return;
                    }
                    doActionToMicSeat(micSeatViewList.get(position).getMicInfo());
                }
            });
        }
    }


    /**
     * 设置PK麦位
     */
    private void setPkMicSeaViewList() {
        // PK mode: applies the same wiring to the three PK seat views, so seat positions here run
        // from 0 to 2.
        micSeatViewList = new ArrayList<>();
        int[] micIds = {R.id.chatroom_mp_mic_9, R.id.chatroom_mp_mic_10, R.id.chatroom_mp_mic_11};
        for (int micId : micIds) {
            micSeatViewList.add((MicSeatView) findViewById(micId));
        }
        for (int i = 0, size = micSeatViewList.size(); i < size; i++) {
            MicSeatView micSeatView = micSeatViewList.get(i);
            micSeatView.init(i);
            micSeatView.setOnImageClickListener(new MicSeatView.OnImageClickListener() {
                @Override
                public void onImageClick(View v, int position) {
                    if (ClickUtils.DelayedCustmTime(300)) {
                        return;
                    }
                    doActionToMicSeat(micSeatViewList.get(position).getMicInfo());
                }
            });
        }
    }


    /**
     * 初始化数据
     */
    public void initRoom() {
        // Takes the current room from RoomManager and leaves at once if there is none. Otherwise
        // it builds the views, the message list, the title and the seats in that order, sets menus
        // by role, starts voice, and loads adverts and the rank row after a delay.
        // onRoomMemberChange calls it again when the room id changes.
        detailRoomInfo = RoomManager.getInstance().getCurrentRoomInfo();

        if (detailRoomInfo == null) {
            showToast("数据加载失败，请重新进入");
            selfOutRoom();
            return;
        }
        initiView();
        initMsgView();
        updateRoomTitle(detailRoomInfo);
        updateMicSeatState(detailRoomInfo.getMicPositions());
        final Role role = RoomManager.getInstance().getCurrentRole();
        CLog.e("22222222", "获取角色权限" + role.hasRoomSettingPermission());
        // Users with room-setting permission get the menus and the settings button. Gift flow
        // shows only for role 1 in a type 1 room, and role 1 gets the background button but loses
        // the follow button. All other users see the follow button and no admin menus.
        if (role.hasRoomSettingPermission()) {//管理员
            rl_menu_room.setVisibility(View.VISIBLE);
            ll_menu_room.setVisibility(View.VISIBLE);
            if (detailRoomInfo.getRole() == 1 && detailRoomInfo.getType() == 1) {
                tv_gift_detail.setVisibility(View.VISIBLE);
            } else {
                tv_gift_detail.setVisibility(View.GONE);
            }

            if (detailRoomInfo.getRole() == 1) {
                tvRoomBg.setVisibility(View.VISIBLE);
                ivFav.setVisibility(View.GONE);
            } else {
                tvRoomBg.setVisibility(View.INVISIBLE);
                ivFav.setVisibility(View.VISIBLE);
            }
            ivSetting.setVisibility(View.VISIBLE);
        } else {//观众
            rl_menu_room.setVisibility(View.GONE);
            ll_menu_room.setVisibility(View.GONE);
            tvRoomBg.setVisibility(View.INVISIBLE);
            tv_gift_detail.setVisibility(View.GONE);
            ivFav.setVisibility(View.VISIBLE);
            ivSetting.setVisibility(View.GONE);
        }
        showFollowView();
        //初始化语音聊天
        RoomManager.getInstance().initRoomVoice(new RequestCallBack() {
            // After voice setup succeeds, the owner becomes a speaker with the mic button enabled
            // and everyone else becomes audience. setMuteMic then receives isMuteMic, which is
            // true on first entry and so enables the mic, and the music poll starts. On failure
            // only the error text is shown.
            @Override
            public void success(Object result) {
                if (role instanceof Owner) {
                    ChangerRole(true);//进入房间 设置角色
                    enableUseMic(true);//允许操作开关麦
                } else {
                    ChangerRole(false);//进入房间 设置角色
                }
                setMuteMic(isMuteMic);//进入房间是否开启自己麦克风
                MusicCycle();//音乐控制 开启
            }

            @Override
            public void error(Object errorMsg) {
                super.error(errorMsg);
                showToast(errorMsg.toString());
            }
        });

        //不影响进入房间
        ThreadManager.getInstance().PostDelayedThread(new Runnable() {
            // Adverts and the top-three rank are fetched after a delay of 1000 so they do not hold
            // up entering the room. They are skipped if the screen is already finishing.
            @Override
            public void run() {
                if (!isFinishing()) {
                    requestAdvert();
                    requestRankThird();
                }
            }
        }, 1000);


    }

    /**
     * The follow icon reflects isFans: 1 shows followed, and any other value shows not followed.
     */
    private void showFollowView() {
        if (detailRoomInfo.getIsFans() == 1) {
            ivFav.setImageResource(R.drawable.lts_ygz);
        } else {
            ivFav.setImageResource(R.drawable.lts_gz);
        }
    }

    /**
     * RoomInfo 更新房间信息
     *
     * @param roomInfo 最新的房间信息
     */
    private void updateRoomData(DetailRoomInfo roomInfo) {
        // Refreshes the online count text and the signal icon. Online 1 shows the on-air icon and
        // any other value the off-air icon. A null room is ignored.
        if (roomInfo == null) {
            return;
        }
        tv_room_num.setText("在线 " + roomInfo.getViewNum());
        if (roomInfo.getOnline() == 1) {
            iv_status.setImageResource(R.mipmap.lts_zbzx);
        } else {
            iv_status.setImageResource(R.mipmap.lts_zbbzx);
        }
    }

    /**
     * 初始化标题栏上的内容
     *
     * @param info 房间信息
     */
    private void updateRoomTitle(DetailRoomInfo info) {
        // Fills the header labels, avatar, background and PK controls from the room. A null room
        // is treated as lost, and the user leaves the room.
        if (info == null) {
            LogUtil.e("更新房间信息时找不到房间");
            selfOutRoom();
            return;
        }
        //房间名
        tvPlayWhat.setText(info.getExplain());
        tvNotice.setText(info.getNotice());
        tv_room_name.setText("【" + info.getRoomClass() + "】" + info.getName());
        tv_room_id.setText("房号:" + info.getId());
        tv_owner_des.setText(info.getNote());
        tv_owner_name.setText(info.getNick());
        // Charm above 999 is shown in thousands: 12345 becomes 12.345 before DoubleUtil
        // formatting, then K is appended. Dividing by 1000 always ends in a finite decimal, so the
        // unscaled BigDecimal divide cannot throw.
        if (info.getCharmValue() > 999) {//如果 值大于999 就 转化
            BigDecimal a = new BigDecimal(info.getCharmValue());
            BigDecimal b = new BigDecimal("1000");
            tv_owner_mlvaluse.setText(DoubleUtil.getInstance().toFormatString(a.divide(b).doubleValue()) + "K");

        } else {
            tv_owner_mlvaluse.setText(String.valueOf(info.getCharmValue()));
        }

        updateRoomData(info);
        GlideUtil.loadRoundImage(getActivity(), info.getAvatar(), PixelsTools.dip2Px(getActivity(), 60), ivHead);
        GlideUtil.loadImage(getActivity(), info.getBgImg(), iv_back, R.drawable.dcbj);
        // Role 3 removes both PK controls. Any other role shows the PK button and keeps tvNoUse
        // INVISIBLE, so it still takes up layout space.
        if (info.getRole() != 3) {
            tvNoUse.setVisibility(View.INVISIBLE);
            tvPk.setVisibility(View.VISIBLE);
        } else {
            tvNoUse.setVisibility(View.GONE);
            tvPk.setVisibility(View.GONE);
        }
        // Redraws the PK panel for the room's current speed.
        setPkStat();
    }


    /**
     * Resets both teams to empty avatars, zero scores and two bars of 116 dp, then returns if no
     * PK is running (speed 0). Otherwise it fills each team's score and up to three avatar slots
     * from its user list, and splits the 232 dp bar by the red share of the total.
     */
    private void setGroup() {
        ivRed01.setImageResource(R.drawable.lts_hfyytmw);
        ivRed02.setImageResource(R.drawable.lts_hfyytmw);
        ivRed03.setImageResource(R.drawable.lts_hfyytmw);
        ivBlueLost.setVisibility(View.GONE);
        ivRedLost.setVisibility(View.GONE);
        ivBlue01.setImageResource(R.drawable.lts_lfyytmw);
        ivBlue02.setImageResource(R.drawable.lts_lfyytmw);
        ivBlue03.setImageResource(R.drawable.lts_lfyytmw);
        red_result.setVisibility(View.GONE);
        blue_result.setVisibility(View.GONE);
        tvRedPkValue.setText("0");
        tvBluePkValue.setText("0");
        reLayoutParams = (LinearLayout.LayoutParams) redProgress.getLayoutParams();//获取LayoutParams对象
        reLayoutParams.width = ChartRoomAct.this.dip2Px(116);
        redProgress.setLayoutParams(reLayoutParams); //使设置好的布局参数应用到控件

        blLayoutParams = (LinearLayout.LayoutParams) blueProgress.getLayoutParams();//获取LayoutParams对象
        blLayoutParams.width = ChartRoomAct.this.dip2Px(116);
        blueProgress.setLayoutParams(blLayoutParams); //使设置好的布局参数应用到控件
        LogUtil.e(GsonUtil.toJson(detailRoomInfo.getRedSquare()) + "+++++++++++++");
        LogUtil.e(GsonUtil.toJson(detailRoomInfo.getBlueSquare()) + "+++++++++++++");
        LogUtil.e(detailRoomInfo.getSpeed() + "=============");
        if (detailRoomInfo.getSpeed() == 0) {
            return;
        }

        // Only the first three users get avatar slots; further entries are skipped by the index
        // checks.
        if (detailRoomInfo.getRedSquare() != null) {
            tvRedPkValue.setText("" + detailRoomInfo.getRedSquare().getTotal());
            if (detailRoomInfo.getRedSquare().getUsers() != null && detailRoomInfo.getRedSquare().getUsers().size() > 0) {
                for (int i = 0; i < detailRoomInfo.getRedSquare().getUsers().size(); i++) {
                    if (i == 0) {
                        ivRed01.setBorderColor(getResources().getColor(R.color.colorFF27A9));
                        ivRed01.setBorderWidth(2);
                        GlideUtil.loadMicUrl(getActivity(), detailRoomInfo.getRedSquare().getUsers().get(i).getAvatar(), ivRed01);
                    } else if (i == 1) {
                        ivRed02.setBorderColor(getResources().getColor(R.color.colorFF27A9));
                        ivRed02.setBorderWidth(2);
                        GlideUtil.loadMicUrl(getActivity(), detailRoomInfo.getRedSquare().getUsers().get(i).getAvatar(), ivRed02);
                    } else if (i == 2) {
                        ivRed03.setBorderColor(getResources().getColor(R.color.colorFF27A9));
                        ivRed03.setBorderWidth(2);
                        GlideUtil.loadMicUrl(getActivity(), detailRoomInfo.getRedSquare().getUsers().get(i).getAvatar(), ivRed03);
                    }
                }
            }
        }
        if (detailRoomInfo.getBlueSquare() != null) {
            tvBluePkValue.setText("" + detailRoomInfo.getBlueSquare().getTotal());
            if (detailRoomInfo.getBlueSquare().getUsers() != null && detailRoomInfo.getBlueSquare().getUsers().size() > 0) {
                for (int i = 0; i < detailRoomInfo.getBlueSquare().getUsers().size(); i++) {
                    if (i == 0) {
                        ivBlue01.setBorderColor(getResources().getColor(R.color.color2B6FFF));
                        ivBlue01.setBorderWidth(2);

                        GlideUtil.loadMicUrl(getActivity(), detailRoomInfo.getBlueSquare().getUsers().get(i).getAvatar(), ivBlue01);
                    } else if (i == 1) {
                        ivBlue02.setBorderColor(getResources().getColor(R.color.color2B6FFF));
                        ivBlue02.setBorderWidth(2);
                        GlideUtil.loadMicUrl(getActivity(), detailRoomInfo.getBlueSquare().getUsers().get(i).getAvatar(), ivBlue02);
                    } else if (i == 2) {
                        ivBlue03.setBorderColor(getResources().getColor(R.color.color2B6FFF));
                        ivBlue03.setBorderWidth(2);
                        GlideUtil.loadMicUrl(getActivity(), detailRoomInfo.getBlueSquare().getUsers().get(i).getAvatar(), ivBlue03);
                    }
                }
            }
        }
        //进度条赋值

        if (detailRoomInfo.getBlueSquare() != null && detailRoomInfo.getRedSquare() != null) {
            // When both totals are zero or below, a zero total is replaced by 1, so a score of 0
            // to 0 draws as 1 to 1 and gives 116 dp to each side. In every other case the raw
            // totals are used, so red 0 against blue 5 gives a red bar of zero width.
            if (detailRoomInfo.getRedSquare().getTotal() <= 0 && detailRoomInfo.getBlueSquare().getTotal() <= 0) {
                if (detailRoomInfo.getRedSquare().getTotal() == 0) {
                    redNum = 1;
                } else {
                    redNum = detailRoomInfo.getRedSquare().getTotal();
                }
                if (detailRoomInfo.getBlueSquare().getTotal() == 0) {
                    blueNum = 1;
                } else {
                    blueNum = detailRoomInfo.getBlueSquare().getTotal();
                }
            } else {
                redNum = detailRoomInfo.getRedSquare().getTotal();
                blueNum = detailRoomInfo.getBlueSquare().getTotal();
            }

            BigDecimal a = new BigDecimal(redNum);
            BigDecimal b = new BigDecimal(blueNum + redNum);
            // Computes the red share as a two-decimal, half-up quotient: red 30 and blue 10 give
            // 30/40 = 0.75.
            minx = a.divide(b, 2, BigDecimal.ROUND_HALF_UP).doubleValue();//设置保留位数 舍入模式

            // The red width in dp is truncated to an int before conversion, so 0.75 times 232
            // gives 174 dp. Blue gets the 232 dp bar in pixels minus the red pixels, so the two
            // widths always add up to the full bar.
            totalNum = (int) (minx * 232);
            totalNum = dip2Px(totalNum);
            reLayoutParams.width = totalNum;
            blLayoutParams.width = ChartRoomAct.this.dip2Px(232) - totalNum;
            blueProgress.setLayoutParams(blLayoutParams); //使设置好的布局参数应用到控件
            redProgress.setLayoutParams(reLayoutParams); //使设置好的布局参数应用到控件
        }

    }

    /**
     * Chooses the PK panel state from speed: 0 means no PK, 1 running and 2 result. It calls
     * setGroup first, so avatars, scores and bars are reset and refilled before the centre
     * animation and the tvPk label and icon change.
     */
    private void setPkStat() {
        if (detailRoomInfo == null) {
            return;
        }
        setGroup();
        // With no PK the centre panel hides and both team records are dropped from the room, after
        // setGroup has already drawn the empty state.
        if (detailRoomInfo.getSpeed() == 0) {//非PK
            centerLay.setVisibility(View.GONE);
            tvPk.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.lts_kqpk), null, null);
            tvPk.setText("开启PK");
            detailRoomInfo.setBlueSquare(null);
            detailRoomInfo.setRedSquare(null);

        } else if (detailRoomInfo.getSpeed() == 1) {//已开启PK
            // While a PK is running, the centre panel shows and the MVP slot stays hidden until a
            // result arrives. The running animation plays with a loop count of 1.
            centerLay.setVisibility(View.VISIBLE);//显示中间正在pk布局中间组件等
            ivPkMvp.setVisibility(View.GONE);//mvp不显示
            tvPkMvp.setVisibility(View.GONE);//mvp不显示
            try {
                gifDrawable = new GifDrawable(getAssets(), "batter.gif");
                gifDrawable.setLoopCount(1);
                ivPkState.setImageDrawable(gifDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            }
            tvPk.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.lts_gbpk), null, null);
            tvPk.setText("关闭PK");
        } else if (detailRoomInfo.getSpeed() == 2) {//重置状态下
            // The result state keeps the centre panel visible and hides the MVP until the code
            // below settles the winner and its animation.
            centerLay.setVisibility(View.VISIBLE);//显示中间正在pk布局
            ivPkMvp.setVisibility(View.GONE);//mvp不显示
            tvPkMvp.setVisibility(View.GONE);//mvp不显示
            tvPk.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.lts_czpk), null, null);

            tvPk.setText("重置PK");
            // The result compares totals: a higher red total wins, equal totals are a draw, and
            // otherwise blue wins. If either team record is missing, the draw visuals are shown
            // instead.
            if (detailRoomInfo.getRedSquare() != null && detailRoomInfo.getBlueSquare() != null) {
                int red = detailRoomInfo.getRedSquare().getTotal();
                int blue = detailRoomInfo.getBlueSquare().getTotal();
                if (red > blue) {
                    // After a live PK message, ko.gif plays once and its completion listener
                    // switches to the looping MVP view. On first entry the MVP view is shown at
                    // once. In GifDrawable a loop count of 0 means the animation loops without
                    // end.
                    if (isPlayGif) {
                        try {
                            gifDrawable = new GifDrawable(getAssets(), "ko.gif");
                            gifDrawable.setLoopCount(1);
                            gifDrawable.addAnimationListener(new AnimationListener() {
                                @Override
                                public void onAnimationCompleted(int loopNumber) {
                                    ivPkMvp.setVisibility(View.VISIBLE);//mvp显示
                                    tvPkMvp.setVisibility(View.VISIBLE);//mvp显示
                                    try {
                                        gifDrawable = new GifDrawable(getAssets(), "mvp.gif");
                                        gifDrawable.setLoopCount(0);
                                        ivPkState.setImageDrawable(gifDrawable);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    red_result.setVisibility(View.VISIBLE);
                                    blue_result.setVisibility(View.VISIBLE);
                                    try {
                                        blueDrawable = new GifDrawable(getAssets(), "lost.gif");
                                        blue_result.setImageDrawable(blueDrawable);
                                        redDrawable = new GifDrawable(getAssets(), "sheng.gif");
                                        red_result.setImageDrawable(redDrawable);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (detailRoomInfo.getRedSquare() != null && detailRoomInfo.getRedSquare().getUsers() != null
                                            && detailRoomInfo.getRedSquare().getUsers().size() > 0) {
                                        // The MVP is the first user in the winning team's list.
                                        // With no users, the MVP slot is shown but left empty.
                                        RedGroupBean.UsersBean redbean = detailRoomInfo.getRedSquare().getUsers().get(0);

                                        if (redbean != null) {
                                            GlideUtil.loadHeadUrl(getActivity(), redbean.getAvatar(), ivPkMvp);
                                            tvPkMvp.setText(redbean.getNick());
                                        }
                                    }
                                }
                            });
                            ivPkState.setImageDrawable(gifDrawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ivPkMvp.setVisibility(View.VISIBLE);//mvp显示
                        tvPkMvp.setVisibility(View.VISIBLE);//mvp显示
                        try {
                            gifDrawable = new GifDrawable(getAssets(), "mvp.gif");
                            gifDrawable.setLoopCount(0);
                            ivPkState.setImageDrawable(gifDrawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        red_result.setVisibility(View.VISIBLE);
                        blue_result.setVisibility(View.VISIBLE);
                        try {
                            blueDrawable = new GifDrawable(getAssets(), "lost.gif");
                            blue_result.setImageDrawable(blueDrawable);
                            redDrawable = new GifDrawable(getAssets(), "sheng.gif");
                            red_result.setImageDrawable(redDrawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (detailRoomInfo.getRedSquare() != null && detailRoomInfo.getRedSquare().getUsers() != null
                                && detailRoomInfo.getRedSquare().getUsers().size() > 0) {
                            RedGroupBean.UsersBean redbean = detailRoomInfo.getRedSquare().getUsers().get(0);

                            if (redbean != null) {
                                GlideUtil.loadHeadUrl(getActivity(), redbean.getAvatar(), ivPkMvp);
                                tvPkMvp.setText(redbean.getNick());
                            }
                        }
                    }
                    // When red wins, the loss overlay sits on the blue team.
                    ivBlueLost.setVisibility(View.VISIBLE);
                    ivRedLost.setVisibility(View.GONE);
                } else if (red == blue) {
                    // A draw shows no loss overlay and ends on the looping ping animation.
                    ivBlueLost.setVisibility(View.GONE);
                    ivRedLost.setVisibility(View.GONE);
                    if (isPlayGif) {
                        try {
                            gifDrawable = new GifDrawable(getAssets(), "ko.gif");
                            gifDrawable.setLoopCount(1);
                            gifDrawable.addAnimationListener(new AnimationListener() {
                                @Override
                                public void onAnimationCompleted(int loopNumber) {
                                    try {
                                        gifDrawable = new GifDrawable(getAssets(), "ping.gif");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    gifDrawable.setLoopCount(0);
                                    ivPkState.setImageDrawable(gifDrawable);
                                }
                            });
                            ivPkState.setImageDrawable(gifDrawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            gifDrawable = new GifDrawable(getAssets(), "ping.gif");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        gifDrawable.setLoopCount(0);
                        ivPkState.setImageDrawable(gifDrawable);
                    }

                } else {
                    // Blue wins: the same sequence as a red win, with the win and loss badges
                    // swapped and the MVP taken from the blue team's first user.
                    if (isPlayGif) {
                        try {
                            gifDrawable = new GifDrawable(getAssets(), "ko.gif");
                            gifDrawable.setLoopCount(1);
                            gifDrawable.addAnimationListener(new AnimationListener() {
                                @Override
                                public void onAnimationCompleted(int loopNumber) {
                                    ivPkMvp.setVisibility(View.VISIBLE);//mvp显示
                                    tvPkMvp.setVisibility(View.VISIBLE);//mvp显示
                                    try {
                                        gifDrawable = new GifDrawable(getAssets(), "mvp.gif");
                                        gifDrawable.setLoopCount(0);
                                        ivPkState.setImageDrawable(gifDrawable);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    red_result.setVisibility(View.VISIBLE);
                                    blue_result.setVisibility(View.VISIBLE);
                                    try {
                                        redDrawable = new GifDrawable(getAssets(), "lost.gif");
                                        red_result.setImageDrawable(redDrawable);
                                        blueDrawable = new GifDrawable(getAssets(), "sheng.gif");
                                        blue_result.setImageDrawable(blueDrawable);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (detailRoomInfo.getBlueSquare() != null && detailRoomInfo.getBlueSquare().getUsers() != null
                                            && detailRoomInfo.getBlueSquare().getUsers().size() > 0) {
                                        RedGroupBean.UsersBean bluebean = detailRoomInfo.getBlueSquare().getUsers().get(0);

                                        if (bluebean != null) {
                                            GlideUtil.loadHeadUrl(getActivity(), bluebean.getAvatar(), ivPkMvp);
                                            tvPkMvp.setText(bluebean.getNick());
                                        }
                                    }
                                }
                            });
                            ivPkState.setImageDrawable(gifDrawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ivPkMvp.setVisibility(View.VISIBLE);//mvp显示
                        tvPkMvp.setVisibility(View.VISIBLE);//mvp显示
                        try {
                            gifDrawable = new GifDrawable(getAssets(), "mvp.gif");
                            gifDrawable.setLoopCount(0);
                            ivPkState.setImageDrawable(gifDrawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        red_result.setVisibility(View.VISIBLE);
                        blue_result.setVisibility(View.VISIBLE);
                        try {
                            redDrawable = new GifDrawable(getAssets(), "lost.gif");
                            red_result.setImageDrawable(redDrawable);
                            blueDrawable = new GifDrawable(getAssets(), "sheng.gif");
                            blue_result.setImageDrawable(blueDrawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (detailRoomInfo.getBlueSquare() != null && detailRoomInfo.getBlueSquare().getUsers() != null
                                && detailRoomInfo.getBlueSquare().getUsers().size() > 0) {
                            RedGroupBean.UsersBean bluebean = detailRoomInfo.getBlueSquare().getUsers().get(0);

                            if (bluebean != null) {
                                GlideUtil.loadHeadUrl(getActivity(), bluebean.getAvatar(), ivPkMvp);
                                tvPkMvp.setText(bluebean.getNick());
                            }
                        }
                    }
                    ivBlueLost.setVisibility(View.GONE);
                    ivRedLost.setVisibility(View.VISIBLE);
                }
            } else {
                // Missing team data is drawn like a draw: no loss overlays and the ping animation,
                // with ko.gif first only after a live PK message.
                ivBlueLost.setVisibility(View.GONE);
                ivRedLost.setVisibility(View.GONE);
                if (isPlayGif) {
                    try {
                        gifDrawable = new GifDrawable(getAssets(), "ko.gif");
                        gifDrawable.setLoopCount(1);
                        gifDrawable.addAnimationListener(new AnimationListener() {
                            @Override
                            public void onAnimationCompleted(int loopNumber) {
                                try {
                                    gifDrawable = new GifDrawable(getAssets(), "ping.gif");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                gifDrawable.setLoopCount(0);
                                ivPkState.setImageDrawable(gifDrawable);
                            }
                        });
                        ivPkState.setImageDrawable(gifDrawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        gifDrawable = new GifDrawable(getAssets(), "ping.gif");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    gifDrawable.setLoopCount(0);
                    ivPkState.setImageDrawable(gifDrawable);
                }

            }
        }
    }

    /**
     * True makes the user a speaker: RoomManager switches the voice role, the mic button shows and
     * the up-mic button hides. False does the reverse.
     */
    private void ChangerRole(boolean ct) {
        CLog.e("4444444444444", "设置角色观众或者主播true主播" + ct);
        RoomManager.getInstance().UpDataVoiceChat(ct);
        if (ct) {
            ivRecord.setVisibility(View.VISIBLE);
            tvUpMai.setVisibility(View.GONE);
        } else {
            ivRecord.setVisibility(View.GONE);
            tvUpMai.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns room audio on or off through RoomManager. The label and icon then show the action the
     * next tap performs.
     */
    private void enableRoomSound(boolean enable) {
        CLog.e("7777777777", "切换房间声音" + enable);
        RoomManager.getInstance().enableRoomChatVoice(enable);
        if (enable) {
            tv_Room_Voice.setText("关闭声音");
            tv_Room_Voice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.lts_ksy), null, null);
        } else {
            tv_Room_Voice.setText("开启声音");
            tv_Room_Voice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.lts_gsy), null, null);
        }
    }

    /**
     * Only enables or disables the mic button view; the mic itself is not changed here.
     */
    private void enableUseMic(boolean isEnable) {
        CLog.e("9999999999", "是否可使用麦克" + isEnable);
        ivRecord.setEnabled(isEnable);
    }

    /**
     * Applies the mic state through RoomManager and updates the icon, then stores the opposite of
     * isEnable in isMuteMic so the next tap toggles it. After setMuteMic(true), isMuteMic is
     * false.
     */
    private void setMuteMic(boolean isEnable) {
        CLog.e("5555551", "是否开启麦克风" + isEnable);
        if (isEnable) {
            ivRecord.setImageResource(R.drawable.lts_smhmkfgb);
            isMuteMic = false;
        } else {
            ivRecord.setImageResource(R.drawable.lts_smhmkf);
            isMuteMic = true;
        }
        RoomManager.getInstance().enableMic(isEnable);
    }

    /**
     * 退出房间，返回上级
     */
    public void selfOutRoom() {
        // Normal exit: hides the floating room view, clears the return flag, leaves through
        // RoomManager, may open the main screen, drops the static reference and finishes. The
        // isBackMain preference works once only: it is cleared here when it causes the jump to
        // MainAct.
        LogUtil.e("自己主动退出聊天室");
        postEvent(MessageEvent.SHOW_SUSPENSION_VIEW, false);
        isReturnChartRoom = false;
        RoomManager.getInstance().LeaveSelfRoom();
        if (Pref_Utils.getBoolean(getActivity(), "isBackMain")) {
            Pref_Utils.putBoolean(getActivity(), "isBackMain", false);
            MainAct.actionStart(getActivity());
            LogUtil.e("退出到首页");

            ChartRoomAct.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
        if (activity != null) {
            activity = null;
        }
        finish();
    }

    /**
     * 被别人登录踢出去
     */
    public void LoginOther() {

        // Exit used when the account is taken over. Instead of LeaveSelfRoom, it quits the RTC
        // room, leaves the IM chat room when the id is not empty and clears RoomManager state,
        // then finishes without opening the main screen.
        LogUtil.e("被被人定踢出去");
        postEvent(MessageEvent.SHOW_SUSPENSION_VIEW, false);
        isReturnChartRoom = false;
        RtcClient.getInstance().quitRtcRoom();
        if (!StringUtil.isEmpty(detailRoomInfo.getId())) {
            IMClient.getInstance().quitChatRoom(detailRoomInfo.getId(), null);
        }
        RoomManager.getInstance().ClearChartRoom();
        if (activity != null) {
            activity = null;
        }
        finish();
    }

    /**
     * 悬浮窗强制退出
     */
    public void FloatKillOutRoom() {
        // Exit triggered from the floating view: it works like selfOutRoom but never opens the
        // main screen.
        postEvent(MessageEvent.SHOW_SUSPENSION_VIEW, false);
        isReturnChartRoom = false;
        RoomManager.getInstance().LeaveSelfRoom();
        LogUtil.e("33333333333333333");
        if (activity != null) {
            activity = null;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the music indicator GIF and drops the room snapshot, so late callbacks hit
        // their null checks. It stops the music cycle, destroys the input popup, empties both
        // animation queues and the music state, unregisters the unread observer and leaves RTC.
        super.onDestroy();
        isPlayGif = false;
        LogUtil.e("222222222222222222");
        if (gifFromResource != null) {
            gifFromResource.reset();
            gifFromResource.recycle();

        }
        if (detailRoomInfo != null) {
            detailRoomInfo = null;
        }
        //关闭轮询
        if (reciprocalUtil != null) {
            reciprocalUtil.closeCycle();
            reciprocalUtil = null;
        }
        if (sendMsgPop != null) {
            sendMsgPop.destroyMsgPop();
            sendMsgPop = null;
        }
        //礼物动画播放队列
        if (cache != null && !cache.isEmpty()) {
            cache.clear();
        }
        if (JoinCache != null && !JoinCache.isEmpty()) {
            JoinCache.clear();
        }
        if (musicBeans != null) {
            musicBeans.clear();
            musicBeans = null;
        }
        if (playBean != null) {
            playBean = null;
        }
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadMessageObserver);
        if (RtcClient.getInstance() != null) {
            RtcClient.getInstance().quitRtcRoom();
        }
        LogUtil.e("房间销毁ViewDestroy");

    }


    /**
     * Needs a room, a list and seat views. Every seat is reset first, then each entry is applied
     * to the seat at its position. Positions at or beyond the seat count are skipped, so in PK
     * mode an entry for position 5 is ignored.
     */
    private void updateMicSeatState(List<RoomMicPositionInfo> list) {
        if (detailRoomInfo == null) {
            return;
        }
        if (list == null) {
            return;
        }
        if (micSeatViewList == null) {
            return;
        }
        clearMicState();

        RoomMicPositionInfo info;
        // size is the seat count, while the loop runs over the incoming list, which can be longer
        // or shorter than the seat list.
        for (int i = 0, size = micSeatViewList.size(); i < list.size(); i++) {
            info = list.get(i);
            int mic = info.getPosition();
            if (mic < size) {
                micSeatViewList.get(mic).updateMicState(info, detailRoomInfo.getMode());
            }
        }
    }

    /**
     * If the host's account is among the speakers, only the host ripple turns on, coloured by the
     * host's sex. Otherwise the first seat whose account is in the list ripples and the loop stops
     * there, so one call lights at most one seat.
     */
    private void updateMicSpeakState(final List<String> accountList) {
        if (accountList == null || accountList.size() == 0) {
            return;
        }
        if (detailRoomInfo == null) {
            return;
        }
        if (accountList.contains(detailRoomInfo.getAccountId())) {//主持人讲话
            ThreadManager.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    roomManagerRippleView.setVisibility(View.VISIBLE);//显示主持人讲话图
                    if (detailRoomInfo.getSex() == 1) {
                        roomManagerRippleView.setColor(getResources().getColor(R.color.colorff5688));
                    } else {
                        roomManagerRippleView.setColor(getResources().getColor(R.color.color80adff));
                    }
                    roomManagerRippleView.enableRipple(true);
                }
            });

        } else {
            for (MicSeatView micSeatView : micSeatViewList) {//麦上用户讲话
                String accountId = micSeatView.getMicInfo().getAccountId();
                if (accountId == null) {
                    continue;
                }
                if (accountList.contains(accountId)) {
                    if (micSeatView.getMicInfo().getSex() != 1) {
                        micSeatView.startRipple(getResources().getColor(R.color.color80adff));//显示讲话波纹
                    } else {
                        micSeatView.startRipple(getResources().getColor(R.color.colorff5688));//显示讲话波纹
                    }
                    break;
                }
            }
        }
    }

    /**
     * init(i) returns each seat to its empty state for position i before new seat data is applied.
     */
    private void clearMicState() {
        for (int i = 0, size = micSeatViewList.size(); i < size; i++) {
            MicSeatView existMicSeatView = micSeatViewList.get(i);
            existMicSeatView.init(i);
        }
    }

    /**
     * Choice dialog built on first use and reused afterwards. setData and the callback are
     * replaced on each seat tap.
     */
    private MicSelectDialog micSelectDialog;


    /**
     * Asks the current role which actions the tapped seat allows. With none, nothing happens; a
     * single jump-on, jump-to or info action runs at once; in every other case the action names
     * are listed in a dialog.
     */
    public void doActionToMicSeat(RoomMicPositionInfo info) {

        if (detailRoomInfo == null) {
            showToast("没有加入聊天室");
            return;
        }
        final int micPosition = info.getPosition();
        final String userId = info.getAccountId();

        final List<MicBehaviorType> behaviorList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        Role currentRole = RoomManager.getInstance().initCurrentRole();
        behaviorList.addAll(currentRole.getBehaviorList(micPosition));
        if (behaviorList.size() == 0) {
            return;
        } else if (behaviorList.size() == 1) {//如果操作按钮只有一个，进入操作
            MicBehaviorType behaviorType = behaviorList.get(0);
            if (behaviorType == MicBehaviorType.JumpOnMic
                    || behaviorType == MicBehaviorType.JumpToMic
                    || behaviorType == MicBehaviorType.Info) {
                currentRole.perform(behaviorType, micPosition, userId, new RequestCallBack() {
                    @Override
                    public void success(Object result) {
                        // An info result picks a card: the user's own card, a detail card with
                        // actions for the owner or a manager, or a plain detail card for audience
                        // members.
                        if (behaviorType == MicBehaviorType.Info) {
                            UserCardBean info = (UserCardBean) result;
                            if (userId.equals(LoginUserInfoBean.getInstance().getAccountId())) {
                                //单击自己的麦位，展示个人信息弹框
                                cardUtils.showUserCardNormalDialog(info, detailRoomInfo.getId(), micPosition);
                            } else {
                                if (currentRole != null && currentRole instanceof Owner) {
                                    //单击别人的头像，而且是房主观看头像的详细信息
                                    cardUtils.showUserCardDetailInfoDialog(info, detailRoomInfo.getId(), micPosition);
                                } else if (currentRole != null && currentRole.isManager()) {
                                    //单击别人的头像，而且是管理可观看头像的详细信息
                                    cardUtils.showUserCardDetailInfoDialog(info, detailRoomInfo.getId(), micPosition);
                                } else {
                                    //当我是普通观众，点击别人头像，展示别人信息，无任何操作按钮
                                    cardUtils.showUserCardDetailDialog(info, detailRoomInfo.getId(), micPosition);
                                }
                            }
                        }
                    }
                });
                return;
            }
        }
        // nameList is filled in the same order as behaviorList, so the index the dialog returns
        // maps straight back to an action.
        for (MicBehaviorType type : behaviorList) {
            nameList.add(type.getName(MyApplication.the().getApplicationContext()));
        }

        if (micSelectDialog == null) {
            micSelectDialog = new MicSelectDialog(getActivity());
        }
        micSelectDialog.setData(nameList);
        micSelectDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object result) {
                int pos = (int) result;
                final MicBehaviorType behaviorType = behaviorList.get(pos);
                // Pick-up opens the audience picker for this seat instead of calling perform.
                if (behaviorType == MicBehaviorType.PickupMic) {
                    SelectAudiceDialog dialog = new SelectAudiceDialog(getActivity());
                    dialog.setData(detailRoomInfo, micPosition);
                    dialog.show();
                } else {
                    currentRole.perform(behaviorType, micPosition, userId, new RequestCallBack() {
                        @Override
                        public void success(Object result) {
                            // A result that arrives after the screen has started finishing is
                            // dropped.
                            if (isFinishing()) {
                                return;
                            }
                            // On this path any other user's info opens the detail card with
                            // actions, whatever the current role is.
                            if (behaviorType == MicBehaviorType.Info) {
                                UserCardBean info = (UserCardBean) result;
                                if (userId.equals(LoginUserInfoBean.getInstance().getAccountId())) {
                                    cardUtils.showUserCardNormalDialog(info, detailRoomInfo.getId(), micPosition);
                                } else {
                                    cardUtils.showUserCardDetailInfoDialog(info, detailRoomInfo.getId(), micPosition);
                                }
                            }
                        }
                    });
                }
            }
        });
        micSelectDialog.show();
    }

    /**
     * 显示用户信息
     *
     * @param accountId 需要查询的账户ID
     * @param roomId    账户所在的房间的ID
     */
    private void showUserInfoDialog(final String accountId, final String roomId) {
        // Loads the user's card and picks a variant. Seat position -1 marks a request that is not
        // tied to a seat. The role is read once, before the request is sent.
        final Role currentRole = RoomManager.getInstance().getCurrentRole();
        RoomManager.getInstance().GetInfoDetails(accountId, roomId, new RequestCallBack() {
                    @Override
                    public void success(Object result) {
                        if (isFinishing()) {
                            return;
                        }
                        UserCardBean info = (UserCardBean) result;

                        if (accountId.equals(LoginUserInfoBean.getInstance().getAccountId())) {
                            cardUtils.showUserCardNormalDialog(info, detailRoomInfo.getId(), -1);
                        } else {
                            // Owners get the actionable card only for users in this same room;
                            // users from another room get the plain card.
                            if (currentRole instanceof Owner) {
                                if (roomId.equals(detailRoomInfo.getId())) {
                                    cardUtils.showUserCardDetailInfoDialog(info, detailRoomInfo.getId(), -1);
                                } else {
                                    cardUtils.showUserCardDetailDialog(info, detailRoomInfo.getId(), -1);
                                }
                            } else if (currentRole.isManager()) {
                                // Managers get the actionable card for users whose role is not 1
                                // and who are in this room. Users with role 1 always get the plain
                                // card.
                                if (info.getRole() != 1) {
                                    if (roomId.equals(detailRoomInfo.getId())) {
                                        cardUtils.showUserCardDetailInfoDialog(info, detailRoomInfo.getId(), -1);
                                    } else {
                                        cardUtils.showUserCardDetailDialog(info, detailRoomInfo.getId(), -1);
                                    }
                                } else {
                                    cardUtils.showUserCardDetailDialog(info, detailRoomInfo.getId(), -1);
                                }
                            } else {
                                //当我是普通观众，点击别人头像，展示别人信息，无任何操作按钮
                                cardUtils.showUserCardDetailDialog(info, detailRoomInfo.getId(), -1);
                            }
                        }
                    }
                }
        );
    }


    /**
     * A different room id means the user switched rooms, so the whole screen is rebuilt through
     * initRoom. Otherwise only the count and the signal icon are refreshed.
     */
    @Override
    public void onRoomMemberChange(DetailRoomInfo roomInfo) {
        if (isFinishing()) {
            return;
        }
        if (detailRoomInfo != null && !detailRoomInfo.getId().equals(roomInfo.getId())) {//换到了另一个房间
            initRoom();
            return;
        }
        updateRoomData(roomInfo);

    }

    /**
     * Seat changes from the room; they are ignored while the screen is finishing or when there is
     * no room.
     */
    @Override
    public void onMicUpdate(List<RoomMicPositionInfo> list) {
        if (isFinishing()) {
            return;
        }
        if (detailRoomInfo == null) {
            return;
        }
        updateMicSeatState(list);
    }

    //更改房间背景
    @Override
    public void onRoomBgChanged(int position) {

    }

    //更改房间背景
    @Override
    public void onRoomBackMessage(RoomBackMessage message) {
        // Changes the room background to the message image, with the default drawable as
        // placeholder.
        GlideUtil.loadImage(getActivity(), message.getImg(), iv_back, R.drawable.dcbj);
    }

    @Override
    public void onRoomMicSpeak(List<String> speakId) {
        if (isFinishing()) {
            return;
        }
        updateMicSpeakState(speakId);
    }


    /**
     * Every routed message gets a chat row. Entry messages whose user has an effect URL also queue
     * the entry animation.
     */
    @Override
    public void onMessageInEvent(Message message) {
        if (isFinishing()) {
            return;
        }
        if (detailRoomInfo == null) {
            return;
        }
        //先将消息加入到msglist中绘制在recyclerview
        if (msgAdapter != null) {
            scrollToBottom(message);
        }
        if (message.getContent() instanceof RoomMemberChangedMessage) {
            RoomMemberChangedMessage changedMessage = (RoomMemberChangedMessage) message.getContent();
            if (!StringUtil.isEmpty(changedMessage.getInfo().getSpeEffects())) {
                JoinCacheAnim(changedMessage);
            }

        }
    }

    /**
     * After a charm reset, the seats are redrawn from the message's seat list. The host charm
     * label is set on the UI thread with the same K formatting as updateRoomTitle, so 1500 becomes
     * 1.5 before formatting, followed by K.
     */
    @Override
    public void onClearCharmUpdate(final RoomClearCharmMessage changeCharmMessage) {
        if (isFinishing()) {
            return;
        }
        if (RoomManager.getInstance().getCurrentRoomInfo() == null) {
            return;
        }
        updateMicSeatState(changeCharmMessage.getMicPositions());
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (changeCharmMessage.getRoomCharm() > 999) {//如果 值大于999 就 转化
                    BigDecimal a = new BigDecimal(changeCharmMessage.getRoomCharm());
                    BigDecimal b = new BigDecimal("1000");
                    tv_owner_mlvaluse.setText(DoubleUtil.getInstance().toFormatString(a.divide(b).doubleValue()) + "K");
                } else {
                    tv_owner_mlvaluse.setText(String.valueOf(changeCharmMessage.getRoomCharm()));

                }
            }
        });
    }

    /**
     * 列队 礼物 动画播放
     *
     * @param anim
     */

    public void CustmShowGift(RoomGiveGiftMessage anim) {
        // Queues a gift effect and tries to start it. If one is already playing, the new item
        // waits in cache.
        cache.offer(anim);
        PlaySvgaAnimation();
    }

    //播放特效底部动画
    public void PlaySvgaAnimation() {
        // Does nothing while an effect is playing. When idle with effects on, the next gift
        // starts; with effects off, the whole queue is dropped.
        if (!IsOver) {//如果动画还没播放完成 继续加在 队列里 等待下次被调用
            return;
        }
        LogUtil.e("开始播放动画----------------------" + isShowGift);
        if (IsOver && isShowGift) {//动画结束 且 允许展示礼物动画 就播放动画
            StartAnim();
        } else {
            if (cache != null) {
                cache.clear();
            }
        }
    }

    //播放SVGA特效动画
    public void StartAnim() {
        // Plays the head of the gift queue; callers only reach this method with at least one item
        // queued. Effect 0 uses a 150 dp square view, and any other effect uses the full screen
        // size.
        if (getActivity() == null || svgaiv == null) {
            return;
        }
        RoomGiveGiftMessage messageCache = cache.poll();//当前选择队列第一条
        IsOver = false;//标志动画播放中
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (messageCache.getEffect() == 0) {
            layoutParams.width = (int) PixelsTools.dip2Px(getActivity(), 150);
            layoutParams.height = (int) PixelsTools.dip2Px(getActivity(), 150);
            svgaiv.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = PixelsTools.getWidthPixels(getActivity());
            layoutParams.height = PixelsTools.getHeightPixels(getActivity());
            svgaiv.setLayoutParams(layoutParams);
        }
        try {
            // The effect file is decoded from the gift URL. On success the container shows and the
            // effect plays once. On a decode error the slot is freed and the next item starts, or
            // the container hides when the queue is empty.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(messageCache.getBaseGift().getSpeEffects()), new SVGAParser.ParseCompletion() {


                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    acnimlay.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    svgaiv.setImageDrawable(drawable);
                    svgaiv.setLoops(1);
                    svgaiv.startAnimation();
                }

                @Override
                public void onError() {
                    showToast("动画播放失败");
                    IsOver = true;
                    if (cache.isEmpty()) {
                        acnimlay.setVisibility(View.INVISIBLE);
                    } else {
                        PlaySvgaAnimation();
                    }
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            IsOver = true;
            if (!cache.isEmpty()) {
                PlaySvgaAnimation();
            }
        }
        // onFinished frees the slot, then starts the next gift or hides the container when the
        // queue is empty.
        svgaiv.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {//动画播放完成则 标记为 已播放

                IsOver = true;
                if (cache.isEmpty()) {
                    acnimlay.setVisibility(View.INVISIBLE);
                } else {
                    PlaySvgaAnimation();
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int p0, double p1) {

            }
        });
    }

    /**
     * Emoji messages of type 0 with sender info get a chat row. Only single-digit emo values, the
     * placards, are then placed on the sender's seat, or shown for 1500 on the host image when the
     * sender is the host. Other type 0 emoji stay in the chat row only.
     */
    @Override
    public void onEmoMessage(Message message) {
        if (isFinishing()) {
            return;
        }
        if (detailRoomInfo == null) {
            return;
        }
        final RoomEmoMessage emoMessage = (RoomEmoMessage) message.getContent();
        if (emoMessage.getInfo() != null && emoMessage.getType() == 0) {
            ThreadManager.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    scrollToBottom(message);
                }
            });
            String Ispic = emoMessage.getEmo();
            // Anything other than one digit is a named GIF already shown in the chat row, so no
            // seat or host display follows.
            if (Ispic.length() != 1 || !(Pattern.compile("[0-9]*").matcher(Ispic).matches())) {//判断是牌子还是表情
                return;
            }
            if (micSeatViewList != null) {
                for (MicSeatView micSeatView : micSeatViewList) {//判断上麦用户中是否有收到情绪的用户
                    String accountId = micSeatView.getMicInfo().getAccountId();
                    if (accountId == null) {
                        continue;
                    }
                    if (emoMessage.getAccountId().equals(accountId)) {
                        micSeatView.setMicBrowGif(emoMessage.getEmo());
                        return;
                    }
                }
            }
            if (emoMessage.getAccountId().equals(detailRoomInfo.getAccountId())) {//牌子显示在主播
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtil.loadRImage(getActivity(), "file:///android_asset/mbju/举牌子0" + emoMessage.getEmo() + ".png", CreatImageView);
                        CreatImageView.setVisibility(View.VISIBLE);
                        CreatImageView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gifImageView.setVisibility(View.GONE);
                                CreatImageView.setVisibility(View.GONE);
                            }
                        }, 1500);
                    }
                });

            }
        } else {
            // Any other type, or type 0 without sender info: the host plays the named GIF once in
            // gifImageView, or the sender's seat plays it. These messages get no chat row.
            if (emoMessage.getAccountId().equals(detailRoomInfo.getAccountId())) {//显示主播表情
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        gifImageView.setVisibility(View.VISIBLE);
                        try {
                            // Before the previous GIF is replaced, its listener is removed and it
                            // is reset, so a finishing old animation does not hide the new one.
                            if (gifFromAssets != null) {
                                if (animationListener != null) {
                                    gifFromAssets.removeAnimationListener(animationListener);
                                    gifFromAssets.reset();
                                }
                            }

                            gifFromAssets = new GifDrawable(getAssets(), "mbgif/" + emoMessage.getEmo() + ".gif");

                            gifImageView.clearAnimation();
                            // Plays once. The completion listener clears the reference and hides
                            // the view.
                            gifFromAssets.setLoopCount(1);
                            animationListener = new AnimationListener() {
                                @Override
                                public void onAnimationCompleted(int loopNumber) {
                                    gifFromAssets = null;
                                    gifImageView.setVisibility(View.GONE);
                                }
                            };
                            gifFromAssets.addAnimationListener(animationListener);
                            gifImageView.setImageDrawable(gifFromAssets);
                        } catch (IOException e) {
                            gifImageView.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                //显示表情
                if (micSeatViewList != null) {
                    for (MicSeatView micSeatView : micSeatViewList) {//判断上麦用户中是否有收到情绪的用户
                        String accountId = micSeatView.getMicInfo().getAccountId();
                        if (accountId == null) {
                            continue;
                        }
                        if (emoMessage.getAccountId().equals(accountId)) {
                            micSeatView.setMicBrowGif(emoMessage.getEmo());
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示举牌
     *
     * @param message
     */
    @Override
    public void onRCMessage(Message message) {
        // Raise-card messages: on the host, the card GIF plays twice in gifImageView; for another
        // sender, their seat shows it through setMicBrowGifRC.
        if (isFinishing()) {
            return;
        }
        if (detailRoomInfo == null) {
            return;
        }
        final RoomRCMessage rcMessage = (RoomRCMessage) message.getContent();
        if (rcMessage.getAccountId().equals(detailRoomInfo.getAccountId())) {//显示在主播
            ThreadManager.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    gifImageView.setVisibility(View.VISIBLE);
                    try {
                        if (gifFromAssets != null) {
                            if (animationListener != null) {
                                gifFromAssets.removeAnimationListener(animationListener);
                                gifFromAssets.reset();
                            }
                        }

                        gifFromAssets = new GifDrawable(getAssets(), "mbgif/举牌.gif");

                        gifImageView.clearAnimation();
                        gifFromAssets.setLoopCount(2);
                        animationListener = new AnimationListener() {
                            @Override
                            public void onAnimationCompleted(int loopNumber) {
                                // loopNumber counts from 0, so the draw request for this room and
                                // order number fires once, after the first of the two loops. Its
                                // result is not used here.
                                if (loopNumber == 0) {
                                    RoomManager.getInstance().getRaiseCardNumber(rcMessage.getRoomId(), rcMessage.getOrderNo(), new RequestCallBack() {
                                        @Override
                                        public void success(Object result) {

                                        }
                                    });
                                }
                            }
                        };
                        gifFromAssets.addAnimationListener(animationListener);
                        gifImageView.setImageDrawable(gifFromAssets);
                    } catch (IOException e) {
                        gifImageView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            //显示在麦上用户
            if (micSeatViewList != null) {


                for (MicSeatView micSeatView : micSeatViewList) {//判断上麦用户中是否有收到情绪的用户
                    String accountId = micSeatView.getMicInfo().getAccountId();
                    if (accountId == null) {
                        continue;
                    }
                    if (rcMessage.getAccountId().equals(accountId)) {
                        micSeatView.setMicBrowGifRC(rcMessage);
                        return;
                    }
                }
            }
        }
    }

    /**
     * The command becomes the room's PK speed. For command 2, the result squares from the message
     * replace the stored ones when present. isPlayGif is set so the redraw plays ko.gif before the
     * result.
     */
    @Override
    public void onRoomPkMessage(RoomPkMessage message) {
        if (detailRoomInfo != null) {
            detailRoomInfo.setSpeed(message.getCmd());
            if (message.getCmd() == 2) {
                if (message.getRedSquare() != null) {
                    detailRoomInfo.setRedSquare(message.getRedSquare());
                }
                if (message.getBlueSquare() != null) {
                    detailRoomInfo.setBlueSquare(message.getBlueSquare());
                }
            }
            isPlayGif = true;
            setPkStat();
        }

    }

    /**
     * 房间送礼更改礼物
     *
     * @param message
     */
    @Override
    public void onRoomGive(Message message) {

        // Gift messages add a chat row and redraw the seats with new values. In PK mode they also
        // refresh the team data. A gift to the host updates the host charm label; a small gift
        // also shows its image for 1000 over the host, or on the receiver's seat.
        if (isFinishing()) {
            return;
        }
        if (detailRoomInfo == null) {
            return;
        }
        if (msgAdapter != null) {
            scrollToBottom(message);
        }
        final RoomGiveMessage roomGiveMessage = (RoomGiveMessage) message.getContent();
        updateMicSeatState(roomGiveMessage.getMicPositions());//刷新映票
        LogUtil.e("11111111111111111111111111111111111");
        // Only PK mode (mode 1) tracks team squares. Squares missing from the message keep the
        // stored ones, and setGroup redraws scores, avatars and bars.
        if (detailRoomInfo.getMode() == 1) {//刷新小队
            if (roomGiveMessage.getRedSquare() != null) {
                detailRoomInfo.setRedSquare(roomGiveMessage.getRedSquare());
            }
            if (roomGiveMessage.getBlueSquare() != null) {
                detailRoomInfo.setBlueSquare(roomGiveMessage.getBlueSquare());
            }
            setGroup();
        }
        // Comparing the receiver with the host account decides whether the host label or a seat
        // shows the gift.
        if (roomGiveMessage.getByUser().getAccountId().equals(detailRoomInfo.getAccountId())) {//送给主播
            ThreadManager.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (roomGiveMessage.getRoomCharm() > 999) {//如果 值大于999 就 转化
                        BigDecimal a = new BigDecimal(roomGiveMessage.getRoomCharm());
                        BigDecimal b = new BigDecimal("1000");
                        tv_owner_mlvaluse.setText(DoubleUtil.getInstance().toFormatString(a.divide(b).doubleValue()) + "K");
                    } else {
                        tv_owner_mlvaluse.setText(String.valueOf(roomGiveMessage.getRoomCharm()));
                    }
                    // Size 0 marks a small gift, shown as a still image for 1000 over the host
                    // instead of a full effect.
                    if (roomGiveMessage.getBaseGift().getSize() == 0) {
                        //显示礼物图
                        CreatImageView.setVisibility(View.VISIBLE);
                        GlideUtil.loadHeadUrl(getActivity(), roomGiveMessage.getBaseGift().getImage(), CreatImageView);
                        CreatImageView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CreatImageView.setVisibility(View.GONE);
                            }
                        }, 1000);
                    }

                }
            });
        } else { //送给别人刷新座位上的礼物
            if (roomGiveMessage.getBaseGift().getSize() == 0) {
                if (micSeatViewList != null) {
                    for (MicSeatView micSeatView : micSeatViewList) {//判断上麦用户中是否有收到礼物的用户
                        String accountId = micSeatView.getMicInfo().getAccountId();
                        if (StringUtil.isEmpty(accountId)) {
                            continue;
                        }
                        if (roomGiveMessage.getByUser().getAccountId().equals(accountId)) {
                            micSeatView.setMicImageGif(roomGiveMessage.getBaseGift().getImage());
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the room's play description and the host note labels.
     */
    @Override
    public void onRoomPlayMessage(RoomPlayMessage message) {
        if (isFinishing()) {
            return;
        }
        tvPlayWhat.setText(message.getExplain());
        tv_owner_des.setText(message.getNote());

    }

    /**
     * Lottery results only add a chat row.
     */
    @Override
    public void onMessageLottery(Message message) {
        if (isFinishing()) {
            return;
        }
        //先将消息加入到msglist中绘制在recyclerview
        if (msgAdapter != null) {
            scrollToBottom(message);
        }
    }

    /**
     * 动画展示
     *
     * @param roomGiveGiftMessage
     */
    @Override
    public void onRoomGiveGift(RoomGiveGiftMessage roomGiveGiftMessage) {
        // Small gifts (size 0) go to the gift strip for effect 1, or to the flying banner for
        // effect 2 tagged with this room id; other effects show nothing. Larger gifts use the
        // floating animation for effect 1 or the flying banner for effect 2, and always join the
        // SVGA queue.
        if (isFinishing()) {
            return;
        }
        if (detailRoomInfo == null) {
            return;
        }
        if (roomGiveGiftMessage.getBaseGift().getSize() == 0) {//小礼物不上屏
            if (roomGiveGiftMessage.getEffect() == 1) {
                giftView.addGift(roomGiveGiftMessage);
            } else if (roomGiveGiftMessage.getEffect() == 2) {//飞屏

                roomGiveGiftMessage.setCruRoomId(detailRoomInfo.getId());
                flyGiftView.addGift(roomGiveGiftMessage);
            }
        }
        if (roomGiveGiftMessage.getBaseGift().getSize() != 0) {//判断大小 显示上屏动画
            if (roomGiveGiftMessage.getEffect() == 1) {
                giftAnimation.showGiftAnimation(roomGiveGiftMessage);
            } else if (roomGiveGiftMessage.getEffect() == 2) {
                roomGiveGiftMessage.setCruRoomId(detailRoomInfo.getId());
                flyGiftView.addGift(roomGiveGiftMessage);
            }
            CustmShowGift(roomGiveGiftMessage);
        }
    }

    /**
     * 被踢出房间/拉入黑名单
     *
     * @param roomControlMessage
     */
    @Override
    public void onShowRoomCtr(RoomControlMessage roomControlMessage) {
        // Only the affected user gets a toast. Leaving the room happens in onKickOffRoom.
        if (roomControlMessage.getTargetUserId().equals(LoginUserInfoBean.getInstance().getAccountId())) {
            showToast("您已被" + roomControlMessage.getTargetText());
        }
    }

    /**
     * Kick-off uses the normal exit path, which also leaves through RoomManager.
     */
    @Override
    public void onKickOffRoom() {
        if (isFinishing()) {
            return;
        }
        selfOutRoom();
    }

    /**
     * 角色改变
     *
     * @param role
     */
    @Override
    public void onRoleChanged(Role role) {
        // A Linker becomes a speaker with the mic button enabled, and isByMuteMic is read from the
        // user's own seat: isMike 1 blocks, while no seat or any other value does not. Other roles
        // become audience. setMuteMic(true) then runs for every role.
        CLog.e("-----role改变", role.toString());
        if (role instanceof Linker) {
            ChangerRole(true);
            RoomMicPositionInfo rinfo = RoomManager.getInstance().iSSelfOnMic();
            if (rinfo != null) {
                if (rinfo.getIsMike() == 1) {
                    isByMuteMic = true;//被禁麦
                } else {
                    isByMuteMic = false;//未被禁麦
                }
            } else {
                isByMuteMic = false;//未被禁麦
            }
            enableUseMic(true);
        } else {
            ChangerRole(false);
        }
        setMuteMic(true);
    }

    /**
     * 被抱上麦
     *
     * @param positio
     */
    @Override
    public void onPickupMic(final int positio) {
        // Tells the user they were moved onto a seat. The left button leaves seat positio and
        // shows a toast on success; the right button only closes. The dialog is shown only if the
        // screen is still alive.
        if (isFinishing()) {
            return;
        }
        MySpecificDialog myDialog = new MySpecificDialog.Builder(getActivity())
                .strMessage("您已被抱上麦")
                .strLeft("下麦")
                .strRight("确定")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        RoomManager.getInstance().leaveMic(positio, new RequestCallBack() {
                            @Override
                            public void success(Object result) {
                                showToast("您已下麦");
                            }
                        });
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).buildDialog();
        if (!isFinishing()) {
            myDialog.showDialogOutSildeNoClose();
        }
    }

    @Override
    public void onGlobalLayout() {
        // Records the visible window height on each layout pass. The first pass only stores it.
        // Later, a rise of at least KEY_BOARD_MIN_SIZE scrolls the chat: from 1200 to 1500 px with
        // a 240 px threshold it scrolls, while any fall in height is ignored.
        int previousHeightDiffrence = rootViewVisibleHeight;//获得之前的视图高度

        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        rootViewVisibleHeight = rect.height();
        if (previousHeightDiffrence != 0) {//为0说明还没有获得初始值
            if (previousHeightDiffrence != rootViewVisibleHeight) {//高度变了
                if (rootViewVisibleHeight - previousHeightDiffrence >= KEY_BOARD_MIN_SIZE) {//可见高度增加超过阈值
                    scrollToBottom(null);//不增加消息，显示底部
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result through the event bus before the base class handles it.
        postEvent(MessageEvent.UPDATE_Pri_IMG, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 排行前三
     */
    private void requestRankThird() {
        // Top-three ranks: the list is replaced and padded with empty beans up to three, so a
        // single result gets two placeholders. Fewer than three results still show three slots;
        // more than three are all kept.
        RoomManager.getInstance().requestRankThird(new RequestCallBack() {
            @Override
            public void success(Object result) {
                List<RankListInfoBean> btList = (List<RankListInfoBean>) result;
                rankListBeans.clear();
                rankListBeans.addAll(btList);
                if (btList.size() < 3) {
                    for (int i = 0; i < 3 - btList.size(); i++) {
                        rankListBeans.add(new RankListInfoBean());
                    }
                }
                initRecyclerViewUser();
            }
        });
    }

    /**
     * 排行前三
     */
    private void initRecyclerViewUser() {
        // Three-column grid. Each avatar gets a left margin of pos times -5 dp so the avatars
        // overlap, for example -10 dp at position 2. Positions 0 to 2 get the first, second and
        // third rank frames, and any avatar tap opens the rank list. The adapter is rebuilt on
        // each call.
        new LayoutManagerTool.Builder(getActivity(), room_rank_rey).size(3).build().gridLayoutMgr();
        adapterUser = new BaseRecyclerAdapter<RankListInfoBean>(getActivity(), R.layout.item_room_third_rank, rankListBeans) {
            @Override
            public void convert(ViewHolder holder, final RankListInfoBean info, final int pos) {
                LinearLayout llAvatar = holder.getView(R.id.lv_avatar);
                CircleImageView rankAvatar = holder.getView(R.id.rank_avatar);
                GlideUtil.loadRoundImage(getActivity(), info.getAvatar(), PixelsTools.dip2Px(getActivity(), 30), rankAvatar);
                FrameLayout rankBack = holder.getView(R.id.rank_back);
                LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llParams.setMargins(PixelsTools.dip2Px(getActivity(), pos * -5), 0, 0, 0);
                llAvatar.setLayoutParams(llParams);
                if (pos == 0) {
                    rankBack.setBackgroundResource(R.drawable.lts_phbtxdy);
                } else if (pos == 1) {
                    rankBack.setBackgroundResource(R.drawable.lts_phbtxde);
                } else if (pos == 2) {
                    rankBack.setBackgroundResource(R.drawable.lts_phbtxds);
                }
                llAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RoomRankAct.actionStart(getActivity(), detailRoomInfo.getId());
                        ChartRoomAct.this.overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                    }
                });
            }
        };
        room_rank_rey.setAdapter(adapterUser);
        adapterUser.notifyDataSetChanged();
    }


    /**
     * 滚动轮播
     */
    private void requestAdvert() {
        // The advert banner shows only when the request returns entries; an empty list makes it
        // INVISIBLE.
        RoomManager.getInstance().httpRoomEggBanner(new RequestCallBack() {
            @Override
            public void success(Object result) {

                List<AdvertBean> bannerBeans = (List<AdvertBean>) result;
                bannerImageList.clear();
                bannerImageList.addAll(bannerBeans);
                if (bannerImageList.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    initBanner();
                } else {
                    banner.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    //================================
    private GuideIndexUtil guideIndexUtil;

    /**
     * Builds guide dots matching the advert count and a banner that auto-plays every 5000 ms. A
     * click opens the advert link in WebActivity with the login token appended as a token query
     * parameter, passed under the extra key roomId.
     */
    private void initBanner() {
        //轮播指引工具
        guideIndexUtil = new GuideIndexUtil(getActivity(), llGuide, R.drawable.lts_zdlbzxz, R.drawable.lts_zdlbdwxz, bannerImageList.size());
        guideIndexUtil.setIndexMargin(dip2Px(2));
        guideIndexUtil.initGuideIndex();
        //初始化banner
        banner.setImageLoader(new ChartRoomAdvLoader());
        banner.setBannerStyle(0);
        banner.setDelayTime(5000);

        banner.setImages(bannerImageList);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffset1) {

            }

            @Override
            public void onPageSelected(int position) {
                guideIndexUtil.selectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.isAutoPlay(true);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                AdvertBean advertBean = bannerImageList.get(position);
                // Entries without a link do nothing on click.
                if (advertBean == null || StringUtil.isEmpty(advertBean.getLink())) {
                    return;
                }
                Intent settingsintent = new Intent(ChartRoomAct.this, WebActivity.class);
                settingsintent.putExtra("roomId", advertBean.getLink() + "?token=" + LoginUserInfoBean.getInstance().getToken());
                settingsintent.putExtra("title", advertBean.getName());
                startActivity(settingsintent);
                ChartRoomAct.this.overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
            }
        });
        banner.start();

    }

    //================================
    private GuideIndexUtil lotteryGuideIndexUtil;

    /**
     * Lottery banner over the room's pond list, with guide dots. A click asks for the contract
     * first, and only after it is confirmed opens the egg dialog for that pond entry.
     */
    private void initLotteryBanner() {
        //轮播指引工具
        lotteryGuideIndexUtil = new GuideIndexUtil(getActivity(), lotteryGuide, R.drawable.lts_zdlbzxz, R.drawable.lts_zdlbdwxz, detailRoomInfo.getPond().size());
        lotteryGuideIndexUtil.setIndexMargin(dip2Px(2));
        lotteryGuideIndexUtil.initGuideIndex();
        //初始化banner
        lotteryBanner.setImageLoader(new ChartRoomCJLoader());
        lotteryBanner.setBannerStyle(0);
        lotteryBanner.setDelayTime(5000);

        lotteryBanner.setImages(detailRoomInfo.getPond());
        lotteryBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffset1) {

            }

            @Override
            public void onPageSelected(int position) {
                lotteryGuideIndexUtil.selectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        lotteryBanner.isAutoPlay(true);
        lotteryBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                final LotteryBean lotteryBean = detailRoomInfo.getPond().get(position);
                if (lotteryBean == null) {
                    return;
                }
                if (showContractDialog == null) {
                    showContractDialog = new ShowContractDialog(getActivity());
                }
                // The callback is replaced on each click, so the confirmed dialog opens the entry
                // that was just tapped.
                showContractDialog.setRequestCallBack(new RequestCallBack() {//确认协议后 打开砸蛋弹窗
                    @Override
                    public void success(Object result) {
                        cardUtils.showEggDialog(detailRoomInfo.getId(), lotteryBean);
                    }
                });
                showContractDialog.setOutNoCanClose();
                showContractDialog.show();
            }
        });
        lotteryBanner.start();

    }


    //启动
    @Override
    protected void onStart() {
        // Auto-play resumes each time the screen becomes visible, paired with stopAutoPlay in
        // onStop.
        super.onStart();
        if (banner != null) {
            banner.startAutoPlay();
        }
        if (lotteryBanner != null) {
            lotteryBanner.startAutoPlay();
        }

    }

    /**
     * Auto-play stops while the screen is hidden.
     */
    @Override
    protected void onStop() {
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (lotteryBanner != null) {
            lotteryBanner.stopAutoPlay();
        }
        super.onStop();
        LogUtil.e("--------------------------------------------onStop");
    }

    @Override
    public void onRestart() {
        // Coming back from the background restores the static reference and the return flag that
        // startVideoService cleared.
        super.onRestart();
        LogUtil.e("--------------------------------------------onRestart");
        activity = this;
        isReturnChartRoom = true;
    }

    /**
     * Leaving by the back key or the back button: from Android M onward, with overlay permission,
     * the task moves to the background and the floating view is requested. Without permission the
     * user is asked once, with the isFloat preference recording that; after that, the user simply
     * leaves the room. Before M no permission check is made.
     */
    public void startVideoService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(MyApplication.the().getApplicationContext())) {
                isReturnChartRoom = false;
                moveTaskToBack(true);//设置程序为后台运行
                postEvent(MessageEvent.SHOW_SUSPENSION_VIEW, true);

                if (Pref_Utils.getBoolean(getActivity(), "isBackMain")) {
                    Pref_Utils.putBoolean(getActivity(), "isBackMain", false);
                    MainAct.actionStart(getActivity());
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }

                return;
            } else {
                if (!Pref_Utils.getBoolean(getActivity(), "isFloat")) {
                    MySpecificDialog myDialog = new MySpecificDialog.Builder(getActivity())
                            .strMessage("是否确认悬浮窗？")
                            .strLeft("直接退出")
                            .strRight("去开启")
                            .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                                @Override
                                public void onLeftBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                    selfOutRoom();
                                }

                                @Override
                                public void onRightBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                    // Opens the system overlay permission screen for this package.
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                }
                            }).buildDialog();
                    // The preference is set before the dialog shows, so the prompt appears only
                    // once. Later exits without permission go straight to selfOutRoom.
                    Pref_Utils.putBoolean(getActivity(), "isFloat", true);
                    myDialog.showDialog();

                } else {
                    selfOutRoom();
                }
                return;
            }
        } else {
            // Below M the floating view needs no runtime check, so the room goes to the background
            // directly.
            isReturnChartRoom = false;
            moveTaskToBack(true);//设置程序为后台运行
            postEvent(MessageEvent.SHOW_SUSPENSION_VIEW, true);
            if (Pref_Utils.getBoolean(getActivity(), "isBackMain")) {
                Pref_Utils.putBoolean(getActivity(), "isBackMain", false);
                MainAct.actionStart(getActivity());
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed and routed to startVideoService instead of finishing the screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//返回键
            //悬浮窗口关闭
            startVideoService();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_broad, R.id.iv_fav, R.id.iv_gift, R.id.iv_head, R.id.iv_menu, R.id.iv_mmb, R.id.iv_msg, R.id.iv_record, R.id.iv_setting, R.id.iv_share, R.id.iv_summary, R.id.lay_play_music, R.id.ll_room_back, R.id.onlinelay, R.id.rl_menu, R.id.rl_post, R.id.rl_summary, R.id.room_rank_rey, R.id.roomphblay, R.id.tv_Room_Voice, R.id.tv_gift_detail, R.id.tv_gift_kg, R.id.tv_pk, R.id.tv_play_detail, R.id.tv_player, R.id.tv_room_bg, R.id.tv_summary, R.id.tv_unread_num_chat, R.id.tv_up_mai, R.id.v_speEffects_room_back})
    public void onViewClicked(View view) {
        // All bound clicks are ignored when there is no room.
        if (detailRoomInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_player://
                rlMenu.setVisibility(View.GONE);
                // The music list receives the current track, play mode and play state.
                MusicListAct.actionStart(getActivity(), playBean, playMode, play);
                overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                break;
            case R.id.lay_play_music://
                MusicListAct.actionStart(getActivity(), playBean, playMode, play);
                overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                break;
            case R.id.tv_summary://
            case R.id.iv_summary://
                if (rlSummary.getVisibility() == View.VISIBLE) {
                    rlSummary.setVisibility(View.GONE);
                } else {
                    rlSummary.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_summary://
                rlSummary.setVisibility(View.GONE);
                break;
            case R.id.rl_post://
                rlPost.setVisibility(View.GONE);
                break;
            case R.id.ll_room_back://返回

                startVideoService();
                break;
            case R.id.iv_head:
                // Host avatar: taps within 500 of each other are dropped. The owner sees the
                // normal card and everyone else the plain detail card.
                if (ClickUtils.DelayedCustmTime(500)) {//延迟 500毫秒  禁止频繁点击
                    return;
                }
                RoomManager.getInstance().MicPositionInfo(detailRoomInfo.getAccountId(), new RequestCallBack() {
                    @Override
                    public void success(Object result) {
                        if (isFinishing()) {
                            return;
                        }
                        UserCardBean infob = (UserCardBean) result;
                        Role currentRole = RoomManager.getInstance().getCurrentRole();
                        if (currentRole instanceof Owner) {
                            cardUtils.showUserCardNormalDialog(infob, detailRoomInfo.getId(), -1);
                        } else {
                            cardUtils.showUserCardDetailDialog(infob, detailRoomInfo.getId(), -1);
                        }
                    }
                });
                break;
            case R.id.iv_fav://关注
                // Follow toggles through fansUtil. The stored flag and the icon change only when
                // the request succeeds.
                if (detailRoomInfo.getIsFans() == 1) {
                    fansUtil.httpFansUnsubscribe(detailRoomInfo.getAccountId(), new RequestCallBack() {
                        @Override
                        public void success(Object result) {
                            detailRoomInfo.setIsFans(0);
                            showFollowView();
                        }
                    });
                } else {
                    fansUtil.httpFansAttention(detailRoomInfo.getAccountId(), new RequestCallBack() {
                        @Override
                        public void success(Object result) {
                            detailRoomInfo.setIsFans(1);
                            showFollowView();
                        }
                    });
                }

                break;
            case R.id.iv_msg://输入文字
                if (sendMsgPop != null) {
                    sendMsgPop.SendMsgPopView();
                }
                break;
            case R.id.iv_gift: {
                SendGiftDialog dialog = new SendGiftDialog(getActivity());
                dialog.setData(detailRoomInfo.getId());
                dialog.show();
                break;
            }
            case R.id.iv_record:
                // Mic toggling needs audio permission first. A seat-blocked user only gets a
                // toast; otherwise setMuteMic receives isMuteMic, which flips the mic.
                rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (isByMuteMic) {
                                showToast("您已被禁麦");
                            } else {
                                setMuteMic(isMuteMic);
                            }
                        } else {
                            showToast("请开启语音权限");
                        }
                    }
                });
                break;
            case R.id.rl_menu:
                rlMenu.setVisibility(View.GONE);
                break;
            case R.id.iv_menu:
                if (rlMenu.getVisibility() == View.VISIBLE) {
                    rlMenu.setVisibility(View.GONE);
                } else {
                    rlMenu.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_mmb: {
                // The emoji panel opens only when the filtered list is not empty.
                List<BrowBean> broBeans = getAssetPicPath();
                if (broBeans != null && broBeans.size() > 0) {
                    EmoMangeDialog dialog1 = new EmoMangeDialog(getActivity());
                    dialog1.setData(broBeans);
                    dialog1.show();
                }
                break;
            }
            case R.id.tv_up_mai:
                // Asks RoomManager to join a seat with position -1 and no callback.
                RoomManager.getInstance().joinMic(-1, null);
                break;
            case R.id.iv_broad: {
                BroadCastDialog broadCastDialog = new BroadCastDialog();
                broadCastDialog.show(getSupportFragmentManager(), broadCastDialog.TAG);
                break;
            }
            case R.id.iv_setting://设置
                HomeSettingAct.actionStart(getActivity(), detailRoomInfo.getId());
                overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);

                break;
            case R.id.iv_share: {//临时自己退出房间
                MySpecificDialog myDialog = new MySpecificDialog.Builder(getActivity()).strMessage("是否退出房间").strLeft("取消")
                        .strRight("确定")
                        .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                            @Override
                            public void onLeftBtnFun(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightBtnFun(Dialog dialog) {
                                dialog.dismiss();
                                selfOutRoom();
                            }
                        }).buildDialog();
                myDialog.showDialogOutSildeNoClose();
                break;
            }
            case R.id.tv_pk://pk操作
                // The current speed is sent to RoomPkControl. Its callback is empty, and in this
                // class the PK panel changes only through onRoomPkMessage.
                RoomManager.getInstance().RoomPkControl(detailRoomInfo.getSpeed(), new RequestCallBack() {
                    @Override
                    public void success(Object result) {
                    }
                });
                break;
            case R.id.onlinelay:
                RoomUserOnlineAct.actionStart(getActivity(), detailRoomInfo.getId());
                overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                break;

            case R.id.roomphblay:
            case R.id.tv_gift_detail:
                GiftTurnOverAct.actionStart(getActivity(), detailRoomInfo.getId());
                overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                break;
            case R.id.room_rank_rey:
                RoomRankAct.actionStart(getActivity(), detailRoomInfo.getId());
                overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                break;
            case R.id.tv_Room_Voice:
                // Inverts RoomManager's current room audio state.
                enableRoomSound(!RoomManager.getInstance().isCurrentRoomVoiceEnable());
                break;
            case R.id.tv_gift_kg:
                // Switching effects off does not stop an effect that is already playing; the next
                // PlaySvgaAnimation call then clears the queue.
                if (isShowGift) {
                    isShowGift = false;
                    tv_gift_kg.setText("开启特效");
                    tv_gift_kg.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.lts_gbtx), null, null);
                } else {
                    isShowGift = true;
                    tv_gift_kg.setText("关闭特效");
                    tv_gift_kg.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.lts_ktx), null, null);
                }
                break;
            case R.id.v_speEffects_room_back://
                iv_speEffects_room.setVisibility(View.GONE);
                v_speEffects_room_back.setVisibility(View.GONE);
                break;
            case R.id.tv_room_bg: {
                // The background settings dialog needs a room id.
                if (StringUtil.isEmpty(detailRoomInfo.getId())) {
                    return;
                }
                SetRoomBackDialog dialog1 = new SetRoomBackDialog(getActivity());
                dialog1.setData(detailRoomInfo.getId());
                dialog1.show();
                break;
            }
            case R.id.tv_play_detail://
                if (rlPost.getVisibility() == View.VISIBLE) {
                    rlPost.setVisibility(View.GONE);
                } else {
                    rlPost.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_unread_num_chat: {
                ChatDetailDialog chatDetailDialog = new ChatDetailDialog();
                chatDetailDialog.show(getSupportFragmentManager(), chatDetailDialog.TAG);
                break;
            }
            default:
                break;
        }
    }


    //表情包读取
    public List<BrowBean> getAssetPicPath() {
        // Builds the emoji panel list from a fixed set of asset names. Unless the user is on a
        // seat, the two entries matched by the contains checks below are left out. Each name is
        // the file name up to its first dot, so a.png becomes a.
        String assetPath = "";
        String png = ".png";
        getAssets();
        String ym[] = new String[]{"拜托.png", "暴打.png", "举牌.png", "爆灯.png",
                "彩虹.png", "多喝热水.png", "发脾气.png", "放风筝.png", "鼓掌.png", "哭.png", "酷.png",
                "拉绳子.png", "懒.png", "没脸见人.png", "喷火.png", "骑木马.png", "送你花花.png", "投降.png",
                "晚安.png", "我想想.png", "吓.png"};
        List<BrowBean> urls = new ArrayList<>();
        for (String fileName : ym) {
            if (fileName.endsWith(png)) {

                if (RoomManager.getInstance().iSSelfOnMic(LoginUserInfoBean.getInstance().getAccountId()) == null) {//判断 如果在麦上 爆灯 和 举牌 都可以使用，否则只能使用非牌灯类的表情
                    if (fileName.contains("爆灯") || fileName.contains("举牌")) {
                        continue;
                    }
                }
                assetPath = fileName;
                BrowBean browBean = new BrowBean();
                browBean.setPath(assetPath);
                // File is used only to take the name; the path stored is the bare asset file name.
                File file = new File(assetPath);
                String name = file.getName();
                browBean.setName(name.substring(0, name.indexOf(".")));

                urls.add(browBean);
            }
        }

        return urls;
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        // Handles bus events. LOGOUT finishes the screen. REFRESH_HOME_INFO carries the new name
        // at index 0 and the note at index 1, and writes both to the labels and the shared room
        // info. USER_IN_USER refreshes the online count.
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.LOGOUT) {
            CLog.e("聊天室", "账号被被人登录退出 ");
            finish();
        }
        if (event.getId() == MessageEvent.REFRESH_HOME_INFO) {
            String home_name = (String) event.getMessage()[0];//修改房间名称
            tv_room_name.setText(home_name);
            RoomManager.getInstance().getCurrentRoomInfo().setName(home_name);
            String home_desr = (String) event.getMessage()[1];//修改房间描述
            tv_owner_des.setText(home_desr);
            RoomManager.getInstance().getCurrentRoomInfo().setNote(home_desr);
        }
        if (event.getId() == MessageEvent.USER_IN_USER) {//刷新人数显示
            RoomMemberChangedMessage roomR = (RoomMemberChangedMessage) event.getMessage()[0];
            tv_room_num.setText("在线 " + roomR.getViewers());
        }
        if (event.getId() == MessageEvent.DELAY) {//刷新网络显示
            // Latency colours: above 300 is red, 101 to 300 amber, and 100 or less green, so 150
            // shows amber.
            int delayTime = (int) event.getMessage()[0];
            if (tv_room_ms != null) {
                tv_room_ms.setText(delayTime + "ms");
                if (delayTime > 300) {
                    tv_room_ms.setTextColor(getResources().getColor(R.color.textred));
                    iv_room_ms.setImageResource(R.mipmap.lts_wll2);
                } else if (delayTime > 100) {
                    tv_room_ms.setTextColor(getResources().getColor(R.color.color_ffc24c));
                    iv_room_ms.setImageResource(R.mipmap.lts_wll3);
                } else {
                    tv_room_ms.setTextColor(getResources().getColor(R.color.color3bff85));
                    iv_room_ms.setImageResource(R.mipmap.lts_wll1);
                }
            }
        }
        if (event.getId() == MessageEvent.REWARD) {//打赏礼物
            MicPositionInfo micInfo = (MicPositionInfo) event.getMessage()[0];
            // The gift dialog opens unless the seat user is neither the host nor in this room; in
            // that case only a toast appears.
            if (!micInfo.getAccountId().equals(detailRoomInfo.getAccountId()) && !micInfo.getCurrentRoomId().equals(detailRoomInfo.getId())) {
                showToast("在同一房间才能送礼");
            } else {
                SendGiftDialog pkdialog = new SendGiftDialog(getActivity());
                pkdialog.ReshData(detailRoomInfo.getId(), micInfo);//只能在麦上用户才传用户数据
                pkdialog.show();
            }
        }
        if (event.getId() == MessageEvent.PRIV_CHAT) {//私聊
            final MicPositionInfo userCard = (MicPositionInfo) event.getMessage()[0];
            // Opens the private chat dialog, then after 200 posts the events that switch it to a
            // chat with this user's id and nickname.
            ChatDetailDialog chatDetailDialog = new ChatDetailDialog();
            chatDetailDialog.show(getSupportFragmentManager(), chatDetailDialog.TAG);
            Handler uiHandler = new Handler();
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CHAT_MSG, 2));
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CUSTOM_CHAT_MSG, userCard.getAccountId(),
                            userCard.getNick(), 3));
                }
            }, 200);

        }
        // Music events store the list and the selected track. Play, resume, stop and close drive
        // the RTC mixer and the indicator, and the mode event sets playMode, which MusicCycle
        // reads.
        if (event.getId() == MessageEvent.MUSIC_LIST) {
            musicBeans = (List<MusicBean>) event.getMessage()[0];
        }
        if (event.getId() == MessageEvent.SELECT_MUSIC) {
            playBean = (MusicBean) event.getMessage()[0];
        }
        if (event.getId() == MessageEvent.PLAY_MUSIC) {
            play = true;
            playMusic();
            layPlayMusic.setVisibility(View.VISIBLE);
            if (gifFromResource != null) {
                gifFromResource.start();
            }
        }
        if (event.getId() == MessageEvent.RESUME_MUSIC) {
            play = true;
            resumeMusic();
            if (gifFromResource != null) {
                gifFromResource.start();
            }
        }
        if (event.getId() == MessageEvent.STOP_MUSIC) {
            play = false;
            pauseMusic();
            if (gifFromResource != null) {
                if (gifFromResource.isPlaying()) {
                    gifFromResource.stop();
                }

            }
        }
        if (event.getId() == MessageEvent.CLOSED_MUSIC) {
            play = false;
            pauseMusic();
            if (gifFromResource != null) {
                if (gifFromResource.isPlaying()) {
                    gifFromResource.stop();
                }
            }
            layPlayMusic.setVisibility(View.GONE);
        }
        if (event.getId() == MessageEvent.CHANGE_MUSIC_MODE) {
            playMode = (int) event.getMessage()[0];
        }
    }

    //音乐
    private List<MusicBean> musicBeans = null;//背景音乐列表
    private boolean play = false;//是否开启
    /**
     * 1 is list loop, 2 single track and 3 random, as handled in MusicCycle.
     */
    private int playMode = 1;//播放模式
    private MusicBean playBean = null;//当前循环信息
    /**
     * loopCount, shouldLoop and replaceMic are passed unchanged to startAudioMixing on every play.
     */
    private int loopCount = -1;//无限循环
    private boolean shouldLoop = false;//循环
    private boolean replaceMic = false;//不替换麦克风

    //播放音乐
    private void playMusic() {
        // Starts mixing the selected track file. playBean must have been set by SELECT_MUSIC or by
        // MusicCycle before PLAY_MUSIC arrives. With no engine nothing plays.
        if (RtcClient.getInstance().getmRtcEngine() != null) {
            RtcClient.getInstance().getmRtcEngine().startAudioMixing(playBean.getFile(), shouldLoop, replaceMic, loopCount);
        }
    }

    //暂停音乐
    private void pauseMusic() {
        // Pause and resume are skipped when the RTC engine is absent.
        if (RtcClient.getInstance().getmRtcEngine() != null) {
            RtcClient.getInstance().getmRtcEngine().pauseAudioMixing();
        }
    }

    //恢复音乐
    private void resumeMusic() {
        if (RtcClient.getInstance().getmRtcEngine() != null) {
            RtcClient.getInstance().getmRtcEngine().resumeAudioMixing();
        }
    }

    //播放完成后
    private void MusicCycle() {
        // Polls the mixer on a 500 cycle. With no list or a zero duration it waits; otherwise it
        // posts progress and, within 500 of the end, picks the next track according to playMode.
        reciprocalUtil.cycle(500, new ReciprocalUtil.OnCycleCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCycle() {
                if (musicBeans == null) {
                    return;
                }
                if (RtcClient.getInstance().getmRtcEngine() != null) {
                    // A duration of 0 means nothing is mixing, so neither progress nor a track
                    // change is posted.
                    int TotalTime = RtcClient.getInstance().getmRtcEngine().getAudioMixingDuration();
                    if (TotalTime == 0) {
                        return;
                    }
                    int CurTime = RtcClient.getInstance().getmRtcEngine().getAudioMixingCurrentPosition();
                    postEvent(MessageEvent.REFRESH_PLAY_MUSIC_PRO, CurTime);
                    // Near the end, an empty list stops mixing and a single track replays. In mode
                    // 1 the index advances with wrap-around, so with three tracks the last goes
                    // back to index 0, and a track missing from the list gives index 0. Mode 2
                    // does nothing.
                    if ((TotalTime - CurTime) < 500) {//播放完成后自动下一首
                        if (musicBeans.size() == 0) {
                            RtcClient.getInstance().getmRtcEngine().stopAudioMixing();
                            return;
                        }
                        if (musicBeans.size() == 1) {
                            playBean = musicBeans.get(0);
                            playMusic();
                            return;
                        }
                        switch (playMode) {
                            case 1:
                                //列表循环
                                int index = musicBeans.indexOf(playBean) + 1;
                                if (index >= musicBeans.size()) {
                                    index = 0;
                                }
                                playBean = musicBeans.get(index);
                                postEvent(MessageEvent.REFRESH_PLAY_MUSIC, playBean);
                                playMusic();
                                break;
                            case 2:
                                //单曲
                                break;
                            case 3:
                                //随机
                                int startIndex = 0;
                                int endIndex = musicBeans.size() - 1;
                                // Random mode truncates Math.random times the list size: with 4
                                // tracks the index is 0 to 3, which can repeat the current track.
                                int rang = (int) (Math.random() * (endIndex - startIndex + 1) + startIndex);
                                playBean = musicBeans.get(rang);
                                postEvent(MessageEvent.REFRESH_PLAY_MUSIC, playBean);
                                playMusic();
                                break;
                        }
                    }
                }

            }
        });
    }

    //进场动画队列
    private Queue<RoomMemberChangedMessage> JoinCache = new LinkedList<RoomMemberChangedMessage>();//动画队列
    private boolean IsJoinOver = true;//当前进场动画是否播放完
    /**
     * Queues an entry animation and starts it if none is playing.
     */
    public void JoinCacheAnim(RoomMemberChangedMessage anim) {
        JoinCache.offer(anim);
        PlayJoinAnimation();
    }

    //播放动画
    public void PlayJoinAnimation() {
        // Returns while an entry animation is playing, leaving the new item queued.
        if (!IsJoinOver) {//如果动画还没播放完成 继续加在 队列里 等待下次被调用
            return;
        }
        if (IsJoinOver) {
            StartJoinAnim();
        } else {
            if (cache != null) {
                cache.clear();
            }
        }
    }

    //播放SVGA特效动画
    public void StartJoinAnim() {
        // Plays the head of the entry queue and marks the slot busy.
        if (getActivity() == null) {
            return;
        }
        final RoomMemberChangedMessage memberChangedMessage = JoinCache.poll();//当前选择队列第一条
        IsJoinOver = false;//标志动画播放中
        try {
            // The entry effect URL comes from the user info, and the file is decoded before
            // playback.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(memberChangedMessage.getInfo().getSpeEffects()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    ivJoin.setVisibility(View.VISIBLE);
                    // The user's nickname plus the joined phrase is drawn in white, bold, at text
                    // size 18, at x 0 with baseline 18, onto the layer keyed img_156. The
                    // animation then plays once.
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    final String s = memberChangedMessage.getInfo().getNick() + "进入聊天室";
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(18);
                    textPaint.setFakeBoldText(true);
                    dynamicEntity.setDynamicDrawer(new Function2<Canvas, Integer, Boolean>() {
                        @Override
                        public Boolean invoke(Canvas canvas, Integer integer) {
                            canvas.drawText(s, 0, 18, textPaint);
                            return false;
                        }
                    }, "img_156");//对应到key name
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    ivJoin.setImageDrawable(drawable);
                    ivJoin.setLoops(1);
                    ivJoin.startAnimation();
                }

                // On a decode error, as with a malformed URL below, the view hides, the slot is
                // freed and the next queued entry starts.
                @Override
                public void onError() {
                    ivJoin.setVisibility(View.GONE);
                    IsJoinOver = true;
                    if (!JoinCache.isEmpty()) {
                        PlayJoinAnimation();
                    }
                }
            });
        } catch (MalformedURLException e) {
            ivJoin.setVisibility(View.GONE);
            e.printStackTrace();
            IsJoinOver = true;
            if (!JoinCache.isEmpty()) {
                PlayJoinAnimation();
            }
        }
        // onFinished frees the slot and starts the next entry, or hides the view when none remain.
        ivJoin.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {//动画播放完成则 标记为 已播放

                IsJoinOver = true;
                if (JoinCache.isEmpty()) {
                    ivJoin.setVisibility(View.INVISIBLE);
                } else {
                    PlayJoinAnimation();
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int p0, double p1) {

            }
        });
    }

    /**
     * 使用未读消息订阅监听收发未读消息
     */
    UnReadMessageObserver unReadMessageObserver = new UnReadMessageObserver();


    /**
     * 监听私聊消息未读数发生变化的观察者
     */
    class UnReadMessageObserver implements IUnReadMessageObserver {

        /**
         * Switches the private-chat icon between has-unread and empty as the private unread count
         * changes.
         */
        @Override
        public void onCountChanged(int count) {
            LogUtil.e("有新的私聊消息" + count);
            if (count > 0) {
                tvUnreadNum.setImageResource(R.drawable.lts_yxx);
            } else {
                tvUnreadNum.setImageResource(R.drawable.lts_xx);
            }
        }
    }
}
