/*
 * Shows a broadcast hall with a headline banner at the top and a chat list of BroadMessage entries
 * below it. The banner is filled from an HTTP request or a REFRESH_BROAD_INFO event. The list
 * starts from rows stored in LitePal and grows with REFRESH_BROAD_MSG events. Tapping the banner
 * either opens a posting dialog or joins the headline's room through RoomManager and opens
 * ChartRoomAct, with isJoin blocking overlapping joins. Sending text posts it through AdvertUtil,
 * then hides the input behind a countdown of the seconds the server returns.
 */
package com.jm.fyy.ui.home.fgm;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.ReciprocalUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.BroadCastBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.database.DataBean;
import com.jm.fyy.http.util.AdvertUtil;
import com.jm.fyy.rongcloud.im.message.BroadMessage;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.BroadcastingHallAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.MarqueeView;
import com.jm.fyy.widget.dialog.SendBroadDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.litepal.LitePal;

public class BroadCastFgm extends MyTitleBarFragment {


    @BindView(R.id.recycler_chat)
    RecyclerView recyclerChat;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.iv_ml)
    ImageView ivMl;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_note)
    MarqueeView tvNote;
    @BindView(R.id.tv_head_bean)
    TextView tvHeadBean;
    private AdvertUtil advertUtil;
    /**
     * Latest headline data; null until the HTTP reply or an event sets it, and banner taps are
     * ignored while it is null.
     */
    BroadCastBean broadCastBean;
    @BindView(R.id.tv_djs)
    TextView tvDjs;
    @BindView(R.id.lay_input)
    LinearLayout layInput;
    @BindView(R.id.ed_msg)
    EditText edMsg;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.new_message)
    FrameLayout newMessage;
    /**
     * Optional outside listener; receives success("") each time a banner tap ends with
     * ChartRoomAct being opened.
     */
    private RequestCallBack requestCallBack;
    /**
     * True while a room join is in flight so repeated banner taps return early; cleared on join
     * success, on join error and on the same-room path.
     */
    private boolean isJoin;
    private ReciprocalUtil util;
    /**
     * Passed to the adapter at construction and refilled in place by initViewAndUtil before
     * notifyDataSetChanged.
     */
    private List<BroadMessage> beanList = new ArrayList<BroadMessage>();
    private BaseRecyclerAdapter<BroadMessage> adapter;
    /**
     * True while the last list item is fully visible; the scroll listener updates it and
     * scrollToBottom reads it to choose between auto-scrolling and showing the newMessage marker.
     * It starts true so the first load scrolls down.
     */
    private boolean isscrollbottom = true;


    @Override
    protected int layoutResID() {
        return R.layout.activity_broad_hall;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************当前页-- BroadCastFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible + "------hasLoad--------" + hasLoad);
        if (mIsPrepare && !mIsVisible) {
        }
    }

    /**
     * Builds the helpers and the adapter first, so the adapter check below passes when stored
     * messages are restored.
     */
    @Override
    public void initViewAndUtil(View view) {
        advertUtil = new AdvertUtil(getActivity());
        util = new ReciprocalUtil();
        initRecyclerView();
        // Each stored DataBean holds one BroadMessage as JSON; rows are decoded in the order
        // returned and the list is then scrolled to the last one.
        List<DataBean> dataBeanList = LitePal.findAll(DataBean.class);
        // With no stored rows the list keeps its current contents, which is empty on first
        // creation.
        if (dataBeanList.size() > 0) {
            beanList.clear();
            for (DataBean bean : dataBeanList) {
                BroadMessage msg = GsonUtil.gsonToBean(bean.getData(), BroadMessage.class);
                beanList.add(msg);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                scrollToBottom(null);
            }
        }

        tvNote.setTextColor(R.color.white);

    }

    @Override
    public void initNetLink() {
        // Only the headline is fetched here; chat messages come from storage and events.
        getHttpBroadData();
    }

    @Override
    protected void initTitle() {
        // The right title button opens the same posting dialog as a banner tap when there is no
        // headline.
        setTitle(false, "广播大厅", "上头条");
        setTitleBarBackgroundColor(getResources().getColor(R.color.transparent));
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendBroadDialog dialog = new SendBroadDialog(getActivity());
                dialog.setOutNoCanClose();
                dialog.show();
            }
        });
    }

    /**
     * Static launcher that opens BroadcastingHallAct rather than creating this fragment.
     */
    public static void actionStart(Context mContext) {
        IntentUtil.intentToActivity(mContext, BroadcastingHallAct.class);
    }

    private void initRecyclerView() {
        // onScrolled in scrollToBottom later casts this list's layout manager to
        // LinearLayoutManager.
        LayoutManagerTool.Builder builder = new LayoutManagerTool.Builder(getActivity(), recyclerChat)
                .canScroll(true);
        builder.build().linearLayoutMgr();

        adapter = new BaseRecyclerAdapter<BroadMessage>(getActivity(), R.layout.item_broad_hall, beanList) {
            @Override
            public void convert(final ViewHolder holder, final BroadMessage bean, int position) {
                CircleImageView iv_avatar = holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getInfo().getAvatar(), iv_avatar);

                ImageView iv_grade = holder.getView(R.id.iv_grade);
                GlideUtil.loadImagesmallUrl(getActivity(), bean.getInfo().getGradeImg(), iv_grade);

                ImageView iv_ml = holder.getView(R.id.iv_ml);
                GlideUtil.loadImagesmallUrl(getActivity(), bean.getInfo().getAnchorGradeImg(), iv_ml);

                holder.setText(R.id.tv_nickname, bean.getInfo().getNick());

                holder.setText(R.id.tv_note, bean.getSendMsg());
                ImageView iv_sex = holder.getView(R.id.iv_sex);
                TextView tvNote = holder.getView(R.id.tv_note);
                if (bean.getInfo().getSex() == 1) {
                    iv_sex.setImageResource(R.drawable.gbdt_xbn);
                    tvNote.setBackgroundResource(R.drawable.gbdt_nvltd);
                } else {
                    iv_sex.setImageResource(R.drawable.gbdt_xbnan);
                    tvNote.setBackgroundResource(R.drawable.gbdt_nanltd);
                }

                //头像
                iv_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZoomAct.actionStart(getActivity(), bean.getInfo().getAccountId());
                    }
                });

            }

        };

        recyclerChat.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void getHttpBroadData() {
        advertUtil.httpBroadData(new RequestCallBack() {
            @Override
            public void success(Object obj) {
                // The reply object is cast to BroadCastBean and kept before drawing, so it
                // survives the visibility check in FillView.
                broadCastBean = (BroadCastBean) obj;
                FillView();
            }

        });
    }

    /**
     * Returns without touching views while the fragment is not visible; the stored bean is drawn
     * by the next FillView call.
     */
    private void FillView() {
        if (!isVisible()) return;

        // With a headline, shows the badges, the sex icon, the nickname with a trailing colon, the
        // scrolling note and the price. The price sits above a currency label, so 100 is drawn as
        // "100" on one line and the label on the next.
        if (broadCastBean.getHeadline() != null) {
            ivGrade.setVisibility(View.VISIBLE);
            ivMl.setVisibility(View.VISIBLE);
            ivSex.setVisibility(View.VISIBLE);
            tvHeadBean.setVisibility(View.VISIBLE);

            GlideUtil.loadHeadUrl(getActivity(), broadCastBean.getHeadline().getAvatar(), ivAvatar);
            GlideUtil.loadImagesmallUrl(getActivity(), broadCastBean.getHeadline().getGradeImg(), ivGrade);
            GlideUtil.loadImagesmallUrl(getActivity(), broadCastBean.getHeadline().getAnchorGradeImg(), ivMl);

            if (broadCastBean.getHeadline().getSex() == 0) {
                ivSex.setImageResource(R.drawable.gbdt_xbnan);
            } else {
                ivSex.setImageResource(R.drawable.gbdt_xbn);
            }

            tvNickname.setText(broadCastBean.getHeadline().getNick() + " :");
            tvNote.setContent(broadCastBean.getHeadline().getNote());
            tvHeadBean.setText(broadCastBean.getHeadline().getPrice() + "\n金币");
        } else {

            // Without a headline, hides the badges and the price and shows a fixed placeholder
            // name, prompt and avatar.
            ivGrade.setVisibility(View.GONE);
            ivMl.setVisibility(View.GONE);
            ivSex.setVisibility(View.GONE);
            tvHeadBean.setVisibility(View.GONE);

            tvNickname.setText("浪浪君 :");
            tvNote.setContent("当前无人上头条,赶紧来抢占热门头条吧~");
            ivAvatar.setImageResource(R.drawable.zwicon);
        }
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    @OnClick({R.id.frg_home_lay, R.id.tv_send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_home_lay:
                // Taps before any headline data has arrived do nothing.
                if (broadCastBean == null) break;
                // No headline yet: offer the dialog to post one.
                if (broadCastBean.getHeadline() == null) {
                    SendBroadDialog dialog = new SendBroadDialog(getActivity());
                    dialog.setOutNoCanClose();
                    dialog.show();
                } else if (broadCastBean.getHeadline() == null || broadCastBean.getHeadline().getRoomId().equals("0")) {
                    showToast("当前用户不在房间");
                } else {

                    // Only one join may run at a time; later taps return until a callback clears
                    // the flag.
                    if (isJoin) {
                        return;
                    } else {
                        isJoin = true;
                    }


                    //表示有房间在运行
                    if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                        String roomId = RoomManager.getInstance().getCurrentRoomId();
                        if (roomId.equals(broadCastBean.getHeadline().getRoomId())) {//如果是同一个房间
                            ChartRoomAct.actionStart(getActivity(), 2);
                            isJoin = false;
                            if (requestCallBack != null) requestCallBack.success("");
                        } else {
                            // 否则加入头条所在房间
                            RoomManager.getInstance().joinRoom(broadCastBean.getHeadline().getRoomId(), "", new RequestCallBack() {
                                @Override
                                public void success(Object obj) {
                                    ChartRoomAct.actionStart(getActivity(), 2);
                                    isJoin = false;
                                    if (requestCallBack != null) requestCallBack.success("");
                                }

                                @Override
                                public void error(Object msg) {
                                    super.error(msg);
                                    isJoin = false;

                                }
                            });
                        }

                        // Skips the join below, which covers the case where no room is open.
                        return;
                    }

                    //当前首页无房间在运行
                    RoomManager.getInstance().joinRoom(broadCastBean.getHeadline().getRoomId(), "", new RequestCallBack() {
                        @Override
                        public void success(Object obj) {
                            ChartRoomAct.actionStart(getActivity(), 2);
                            isJoin = false;
                            if (requestCallBack != null) requestCallBack.success("");
                        }

                        @Override
                        public void error(Object msg) {
                            super.error(msg);
                            isJoin = false;
                        }
                    });

                }
                break;
            case R.id.tv_send_msg:
                // Blank input is rejected with a toast before any request is made.
                if (StringUtil.isEmpty(EditUtil.getEditString(edMsg))) {
                    showToast("请输入内容");
                    return;
                }
                SendBroadData();
                break;
        }
    }

    /**
     * Posts the typed text. On success it clears the field, hides the keyboard and swaps the input
     * row for tvDjs, counting from data.second in the JSON reply. Each value passed to onCode is
     * drawn with an s suffix, so 30 shows as "30s", and onFinish restores the input row.
     */
    private void SendBroadData() {
        advertUtil.SendBroadData(EditUtil.getEditString(edMsg), new RequestCallBack() {
            @Override
            public void success(Object obj) {
                JSONObject json = (JSONObject) obj;
                layInput.setVisibility(View.GONE);
                tvDjs.setVisibility(View.VISIBLE);
                edMsg.setText("");
                KeyboardUtils.hideSoftInput(edMsg);
                util.reciprocal(json.optJSONObject("data").optInt("second"), new ReciprocalUtil.OnGetCodeCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCode(int second) {
                        tvDjs.setText(second + "s");
                    }

                    @Override
                    public void onFinish() {
                        layInput.setVisibility(View.VISIBLE);
                        tvDjs.setVisibility(View.GONE);
                    }
                });
            }

        });
    }


    /**
     * MessageEvent 接收 广播信息/广播消息 回调
     *
     * @param event
     */
    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // The first message element is the new BroadCastBean. It is always stored but drawn only
        // once mIsPrepare is set.
        if (event.getId() == MessageEvent.REFRESH_BROAD_INFO) {
            broadCastBean = (BroadCastBean) event.getMessage()[0];
            if (mIsPrepare) FillView();
        }
        // The first message element is one BroadMessage, appended through scrollToBottom; if the
        // adapter does not exist yet, the message is dropped.
        if (event.getId() == MessageEvent.REFRESH_BROAD_MSG) {
            BroadMessage msg = (BroadMessage) event.getMessage()[0];
            if (adapter != null) {
                scrollToBottom(msg);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by SendBroadData.
        if (util != null) util.closeReciprocal();
    }

    /**
     * Appends the message when one is given; null only re-runs the scroll decision, as after the
     * initial load.
     */
    protected void scrollToBottom(BroadMessage message) {
        if (message != null) {
            adapter.appendItem(message);
        }
        // At the bottom, hides the marker and jumps to the newest item. Otherwise it shows the
        // marker, and a tap on it hides the marker and scrolls to the end.
        if (isscrollbottom) {
            newMessage.setVisibility(View.INVISIBLE);
            adapter.notifyItemRangeChanged(adapter.getItemCount(), 1);
            recyclerChat.smoothScrollToPosition(adapter.getItemCount());
            // getItemCount() - 1 is the last valid index, so with 10 items the list lands on index
            // 9.
            recyclerChat.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            newMessage.setVisibility(View.VISIBLE);
            newMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newMessage.setVisibility(View.INVISIBLE);
                    recyclerChat.smoothScrollToPosition(adapter.getItemCount());
                    recyclerChat.scrollToPosition(adapter.getItemCount() - 1);
                }
            });
        }
        // After each scroll, a fully visible last item means the user is at the bottom, which
        // hides the marker; any other position turns auto-scrolling off.
        recyclerChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.getItemCount();
                int lastvisitposiotion = layoutManager.findLastCompletelyVisibleItemPosition();
                if (lastvisitposiotion == layoutManager.getItemCount() - 1) {
                    isscrollbottom = true;
                    newMessage.setVisibility(View.INVISIBLE);
                } else {
                    isscrollbottom = false;
                }
            }

        });
    }
}
