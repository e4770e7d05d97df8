/*
 * Shows the broadcast hall: a list of broadcast messages, a headline banner above it and an input
 * row for posting a new broadcast. On start, messages saved with LitePal are parsed from JSON into
 * beanList, and the headline comes from AdvertUtil.httpBroadData and is drawn by FillView. Later
 * updates arrive as events: REFRESH_BROAD_INFO replaces the headline and REFRESH_BROAD_MSG appends
 * one message through scrollToBottom. Tapping the headline joins the headliner's voice room
 * through RoomManager. Sending a broadcast hides the input row for a countdown whose length the
 * server returns. The view fields are filled by BroadcastingHallAct_ViewBinding, which also routes
 * both click targets to onViewClicked.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.ReciprocalUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.MyApplication;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.BroadCastBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.database.DataBean;
import com.jm.fyy.http.util.AdvertUtil;
import com.jm.fyy.rongcloud.im.message.BroadMessage;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.MarqueeView;
import com.jm.fyy.widget.dialog.SendBroadDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.litepal.LitePal;

public class BroadcastingHallAct extends MyTitleBarActivity implements ViewTreeObserver.OnGlobalLayoutListener{

    RecyclerView recyclerChat;

    /**
     * 80dp converted to pixels with the application context when the class loads; onGlobalLayout
     * compares growth of the visible window height against it.
     */
    private static final int KEY_BOARD_MIN_SIZE = PixelsTools.dip2Px(MyApplication.the().getApplicationContext(), 80);

    private AdvertUtil advertUtil;
    private BaseRecyclerAdapter<BroadMessage> adapter;
    private List<BroadMessage> beanList=new ArrayList<>();
        /**
         * Starts true, so the first load scrolls to the end; afterwards only the scroll listener
         * set up in scrollToBottom changes it.
         */
        private boolean             isscrollbottom     = true;    // 列表是否已滚动到底部
    /**
     * Countdown helper started after a successful send and closed in onDestroy.
     */
    private ReciprocalUtil util;
    /**
     * Set while a room join is in flight so a second tap on the headline returns at once; every
     * join path clears it on success and on error.
     */
    private boolean isJoin;
    CircleImageView ivAvatar;
    ImageView ivSex;
    ImageView ivGrade;
    ImageView ivMl;
    TextView tvNickname;
    MarqueeView tvNote;
    TextView tvHeadBean;
    TextView tvDjs;
    LinearLayout layInput;
    EditText edMsg;
    TextView tvSendMsg;
    /**
     * Null until the headline request or a REFRESH_BROAD_INFO event delivers data; headline taps
     * are ignored while it is null.
     */
    BroadCastBean mainUserBean;
    /**
     * Indicator shown when a message arrives while the list is not at the bottom; tapping it
     * scrolls down.
     */
    FrameLayout newMessage;
    /**
     * Last visible window height measured in onGlobalLayout; 0 means nothing has been measured
     * yet.
     */
    private int rootViewVisibleHeight;

    @Override
    protected int layoutResID() {
        return R.layout.activity_broad_hall;
    }

    @Override
    public void initViewAndUtil() {
        advertUtil=new AdvertUtil(getActivity());
        util=new ReciprocalUtil();
        initRecyclerView();
        // Each stored DataBean holds one BroadMessage as JSON in getData(); the list is rebuilt
        // only when at least one row exists.
        List<DataBean> list = LitePal.findAll(DataBean.class);
        if(list.size()>0){
            beanList.clear();
            for (DataBean bean:list){
                BroadMessage msg = GsonUtil.gsonToBean(bean.getData(), BroadMessage.class);
                beanList.add(msg);
            }
            // The adapter was built by initRecyclerView above and wraps beanList, so the new items
            // show after the notify; passing null scrolls without appending.
            if(adapter!=null){
                adapter.notifyDataSetChanged();
                scrollToBottom(null);
            }
        }
        // Registered here and removed in onDestroy.
        layInput.getViewTreeObserver().addOnGlobalLayoutListener(this);
        tvNote.setTextColor(R.color.white);
    }

    @Override
    public void initNetLink() {
        getHttpBroadData();
    }

    @Override
    protected void initTitle() {
        setTitle(true,"广播大厅","上头条");
        // The right title button opens the same headline dialog as tapping an empty headline.
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendBroadDialog sendBroadDialog=new SendBroadDialog(getActivity());
                sendBroadDialog.setOutNoCanClose();
                sendBroadDialog.show();
            }
        });
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context){
        IntentUtil.intentToActivity(context, BroadcastingHallAct.class);
    }
    private void initRecyclerView() {
        // Builds a linear layout manager; the scroll listener in scrollToBottom casts to
        // LinearLayoutManager and relies on this.
        new LayoutManagerTool.Builder(getActivity(),recyclerChat).canScroll(true).build().linearLayoutMgr();
        // The adapter wraps beanList itself, so changes to that list show up after a notify call.
        adapter=new BaseRecyclerAdapter<BroadMessage>(getActivity(), R.layout.item_broad_hall, beanList) {
            @Override
            public void convert(ViewHolder holder, BroadMessage bean, int position) {
                CircleImageView ivAvatar = holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(),bean.getInfo().getAvatar(),ivAvatar);
                ImageView ivGrade = holder.getView(R.id.iv_grade);
                GlideUtil.loadImagesmallUrl(getActivity(),bean.getInfo().getGradeImg(),ivGrade);
                ImageView ivMl = holder.getView(R.id.iv_ml);
                GlideUtil.loadImagesmallUrl(getActivity(),bean.getInfo().getAnchorGradeImg(),ivMl);
                holder.setText(R.id.tv_nickname,bean.getInfo().getNick());
                holder.setText(R.id.tv_note,bean.getSendMsg());
                ImageView ivSex = holder.getView(R.id.iv_sex);
                TextView tvNote = holder.getView(R.id.tv_note);
                // Sex 1 picks one icon and bubble pair; any other value gets the other pair.
                // FillView instead tests for 0.
                if(bean.getInfo().getSex()==1){
                    ivSex.setImageResource(R.drawable.gbdt_xbn);
                    tvNote.setBackgroundResource(R.drawable.gbdt_nvltd);
                }else{
                    ivSex.setImageResource(R.drawable.gbdt_xbnan);
                    tvNote.setBackgroundResource(R.drawable.gbdt_nanltd);
                }
                // Set again on every bind, so a recycled row opens the profile of the message it
                // now shows.
                ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZoomAct.actionStart(getActivity(),bean.getInfo().getAccountId());
                    }
                });
            }

        };
        recyclerChat.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    //请求广播大厅头条数据
    private void getHttpBroadData(){
        // Only success is handled; if the request fails, the header keeps what it showed before.
        advertUtil.httpBroadData(new RequestCallBack() {
            @Override
            public void success(Object res) {
                mainUserBean= (BroadCastBean) res;
                FillView();
            }
        });
    }

    //填充头条数据
    private void FillView() {
        // With no headline, the grade, level, sex and price views are hidden and placeholder text
        // and avatar are shown. The other branch makes them visible again, because an earlier call
        // may have hidden them.
        if(mainUserBean.getHeadline()!=null){
            ivGrade.setVisibility(View.VISIBLE);
            ivMl.setVisibility(View.VISIBLE);
            ivSex.setVisibility(View.VISIBLE);
            tvHeadBean.setVisibility(View.VISIBLE);
            GlideUtil.loadHeadUrl(getActivity(),mainUserBean.getHeadline().getAvatar(),ivAvatar);
            GlideUtil.loadImagesmallUrl(getActivity(),mainUserBean.getHeadline().getGradeImg(),ivGrade);
            GlideUtil.loadImagesmallUrl(getActivity(),mainUserBean.getHeadline().getAnchorGradeImg(),ivMl);
            if(mainUserBean.getHeadline().getSex()==0){
                ivSex.setImageResource(R.drawable.gbdt_xbnan);
            }else{
                ivSex.setImageResource(R.drawable.gbdt_xbn);
            }
            tvNickname.setText(mainUserBean.getHeadline().getNick()+" :");
            tvNote.setContent(mainUserBean.getHeadline().getNote());
            tvHeadBean.setText(mainUserBean.getHeadline().getPrice()+"\n金币");
        }else{
            ivGrade.setVisibility(View.GONE);
            ivMl.setVisibility(View.GONE);
            ivSex.setVisibility(View.GONE);
            tvHeadBean.setVisibility(View.GONE);
            tvNickname.setText("浪浪君 :");
            tvNote.setContent("当前无人上头条,赶紧来抢占热门头条吧~");
            ivAvatar.setImageResource(R.drawable.zwicon);
        }
    }

    /**
     * Called by the binding for the headline area (frg_home_lay) and the send button
     * (tv_send_msg).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_home_lay:
                if(mainUserBean==null){
                    break;
                }
                // No one holds the headline, so the tap opens the dialog for taking it.
                if(mainUserBean.getHeadline()==null){
                    SendBroadDialog sendBroadDialog=new SendBroadDialog(getActivity());
                    sendBroadDialog.setOutNoCanClose();
                    sendBroadDialog.show();
                }else{
                    // A room id of "0" means the headliner is not in a room, so there is nothing
                    // to join.
                    if(mainUserBean.getHeadline()==null||(mainUserBean.getHeadline()!=null&&mainUserBean.getHeadline().getRoomId().equals("0"))){
                        showToast("当前用户不在房间");
                        return;
                    }
                    if(isJoin){
                        return;
                    }
                    isJoin=true;
                    // If the chat room screen is alive and already in the headliner's room, it is
                    // only reopened without joining. If it is alive in a different room, or not
                    // alive, joinRoom runs first and the screen opens only on success.
                    if(ChartRoomAct.GetActivity()!=null&&!StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                        if(RoomManager.getInstance().getCurrentRoomId().equals(mainUserBean.getHeadline().getRoomId())){
                            com.jm.fyy.ui.home.act.ChartRoomAct.actionStart(getActivity(),2);
                            isJoin=false;
                        }else{
                            com.jm.fyy.rongcloud.task.RoomManager.getInstance().joinRoom(mainUserBean.getHeadline().getRoomId(), "", new RequestCallBack() {
                                @Override
                                public void success(Object res) {
                                    com.jm.fyy.ui.home.act.ChartRoomAct.actionStart(getActivity(),2);
                                    isJoin=false;
                                }
                                @Override
                                public void error(Object res) {
                                    super.error(res);
                                    isJoin=false;
                                }
                            });
                        }
                    }else{
                        com.jm.fyy.rongcloud.task.RoomManager.getInstance().joinRoom(mainUserBean.getHeadline().getRoomId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object res) {
                                com.jm.fyy.ui.home.act.ChartRoomAct.actionStart(getActivity(),2);
                                isJoin=false;
                            }
                            @Override
                            public void error(Object res) {
                                super.error(res);
                                isJoin=false;
                            }
                        });
                    }
                }
                break;
            case R.id.tv_send_msg:
                // Empty input is rejected before any request is made.
                if(StringUtil.isEmpty(EditUtil.getEditString(edMsg))){
                    showToast("请输入内容");
                    return;
                }
                SendBroadData();
                break;
        }
    }
    //提交广播
    private void SendBroadData() {
            // On success the response is read as a JSONObject whose "data" object carries
            // "second". The input row is swapped for the countdown label, the text is cleared and
            // the keyboard hidden. The countdown then runs for that many seconds and brings the
            // input row back in onFinish.
            advertUtil.SendBroadData(EditUtil.getEditString(edMsg), new RequestCallBack() {
                @Override
                public void success(Object res) {
                    JSONObject json= (JSONObject) res;
                    layInput.setVisibility(View.GONE);
                    tvDjs.setVisibility(View.VISIBLE);
                    edMsg.setText("");
                    KeyboardUtils.hideSoftInput(getActivity());
                    util.reciprocal(json.optJSONObject("data").optInt("second"), new ReciprocalUtil.OnGetCodeCallBack() {
                        @Override
                        public void onCode(int second) {
                            // Shows each remaining value with an "s" suffix, so 5 is shown as
                            // "5s".
                            tvDjs.setText(second+"s");
                        }

                        @Override
                        public void onStart() {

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

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if(event.getId()==MessageEvent.REFRESH_BROAD_INFO){
            // The first payload element is the new headline data and replaces mainUserBean
            // completely.
            mainUserBean= (BroadCastBean) event.getMessage()[0];
            FillView();
        }
        if(event.getId()==MessageEvent.REFRESH_BROAD_MSG){
            // The first payload element is the new message; scrollToBottom appends it and scrolls
            // or shows the indicator.
            BroadMessage bean= (BroadMessage) event.getMessage()[0];
            if(adapter!=null){
                scrollToBottom(bean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(util!=null){
            // Stops any countdown started by SendBroadData.
            util.closeReciprocal();
        }
        layInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Measures the visible window frame on each layout pass. The first pass only stores the
     * height, and an unchanged height returns early. A growth of at least KEY_BOARD_MIN_SIZE also
     * returns. For example, going from 1200px to 1900px is a growth of 700, which exceeds the
     * 240px threshold at density 3. After every branch the only lasting effect is the stored
     * height.
     */
    @Override
    public void onGlobalLayout() {
        final int prevRootViewVisibleHeight = rootViewVisibleHeight;
        // 计算当前视图高度
        Rect rect = new Rect();
        layInput.getWindowVisibleDisplayFrame(rect);
        rootViewVisibleHeight = rect.height();

        if (prevRootViewVisibleHeight == 0) {
            return;
        }

        if (prevRootViewVisibleHeight == rootViewVisibleHeight) {
            return;
        }

        if (rootViewVisibleHeight - prevRootViewVisibleHeight >= KEY_BOARD_MIN_SIZE) {
            return;
        }

    }
    /**
     * A non-null bean is appended first. At the bottom, the indicator is hidden and the list jumps
     * to the last index; otherwise the indicator is shown and its tap does that jump. Every call
     * also registers another scroll listener, and each one recomputes isscrollbottom the same way.
     */
    protected void scrollToBottom(BroadMessage bean) {
        if(bean!=null){
            adapter.appendItem(bean);
        }
        if (isscrollbottom) {
            newMessage.setVisibility(View.INVISIBLE);
            adapter.notifyItemRangeChanged(adapter.getItemCount(), 1);
            recyclerChat.smoothScrollToPosition(adapter.getItemCount());
            // Jumps straight to the last index after the smooth scroll is requested; with 10 items
            // that is position 9.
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

        recyclerChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = linearLayoutManager.getItemCount();
                // At the bottom when the last fully visible index is itemCount - 1; for 10 items,
                // item 9 must be fully shown. With an empty list both sides are -1, so an empty
                // list counts as at the bottom.
                if (lastPosition == linearLayoutManager.getItemCount() - 1) {
                    isscrollbottom = true;
                    newMessage.setVisibility(View.INVISIBLE);
                } else {
                    isscrollbottom = false;
                }
            }
        });
    }
}
