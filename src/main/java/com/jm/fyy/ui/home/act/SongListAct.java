/*
 * Shows recommended users in a two-column staggered grid, paged by pull-to-refresh and load-more.
 * XPRefreshLoadUtil owns the paging: it calls httpListRecord with a page index and size, and the
 * response's "data" object is parsed into the shared list behind the adapter. Each cell is sized
 * from the screen width and the bean's image proportions. Tapping a cell's avatar enters that
 * user's room through RoomManager, asking first for a password when isSign is 1, and then opens
 * ChartRoomAct. initNetLink is empty because loading starts when startRefresh is registered in
 * initRecyclerViewUser.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.SongBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.jm.fyy.widget.dialog.InputHomePswDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SongListAct extends MyTitleBarActivity {


    @BindView(R.id.recyclerView_song)
    RecyclerView recyclerViewSong;
    @BindView(R.id.refreshLayout_song)
    SmartRefreshLayout refreshLayoutSong;


    private BaseRecyclerAdapter<SongBean> adapter;

    /**
     * Filled by xpRefreshLoadUtil and read by the adapter; both hold this same list instance.
     */
    private List<SongBean> list = new ArrayList<>();

    private RoomUtil roomUtil;
    /**
     * Created in initRecyclerViewUser before startRefresh, and used again inside the request
     * callbacks to parse the data and stop the spinner.
     */
    private XPRefreshLoadUtil<SongBean> xpRefreshLoadUtil;


    @Override
    protected int layoutResID() {
        return R.layout.activity_song_list;
    }

    @Override
    public void initViewAndUtil() {
        this.roomUtil = new RoomUtil(getActivity());
        initRecyclerViewUser();
    }

    @Override
    public void initNetLink() {

    }


    @Override
    protected void initTitle() {
        setTitle(true,"在线主播");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context){
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, SongListAct.class,bundle);
    }

    private void initRecyclerViewUser(){


        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayoutSong);
        // Sets up two staggered columns with spacing 10, laid out vertically.
        new LayoutManagerTool
                .Builder(getActivity(), recyclerViewSong)
                .size(2)
                .space(10)
                .orientation(LinearLayout.VERTICAL)
                .build()
                .StaggerLayoutMgr();

        adapter = new BaseRecyclerAdapter<SongBean>(getActivity(), R.layout.item_list_songer, list) {
            @Override
            public void convert(ViewHolder holder, final SongBean bean, int position) {

                {
                    FrameLayout layImage = holder.getView(R.id.lay_image);

                    //获取屏幕宽度
                    int screenWidth = PixelsTools.getWidthPixels(getActivity());

                    // Cell width is half the screen width, rounded to 2 decimals, minus 26dp in
                    // pixels. For example, a 1080px screen gives 540.00, and at density 3 that
                    // becomes 540 - 78 = 462.
                    BigDecimal big1 = new BigDecimal(screenWidth);
                    BigDecimal big2 = new BigDecimal("2");

                    double width = big1.divide(big2,2,BigDecimal.ROUND_HALF_UP).subtract(new BigDecimal(PixelsTools.dip2Px(getActivity(),26.0F))).doubleValue();
                    // Height keeps the bean's aspect ratio, e.g. width 462 with a 300x400 bean
                    // gives 462*400/300 = 616.00. When either dimension is 0 or negative, the cell
                    // is square, which also avoids dividing by zero.
                    double height = bean.getHeight() > 0 && bean.getWidth() > 0
                            ? (new BigDecimal(width)).multiply(new BigDecimal(bean.getHeight())).divide(new BigDecimal(bean.getWidth()),2,BigDecimal.ROUND_HALF_UP).doubleValue()
                            : width;

                    ViewGroup.LayoutParams layoutParams = layImage.getLayoutParams();
                    // The int casts drop any fractional pixel, and the same truncated sizes are
                    // passed to the image load so the picture matches its box.
                    layoutParams.height = (int) height;
                    layoutParams.width = (int) width;
                    layImage.setLayoutParams(layoutParams);

                    RoundedImageView ivAvatar = holder.getView(R.id.iv_avatar);

                    GlideUtil.loadRoundImage(getActivity(),bean.getAvatar(),(int) width,(int) height,ivAvatar);

                    holder.setText(R.id.tv_song_type,bean.getVoice());

                    holder.setText(R.id.tv_hot_num,bean.getFans()+"");

                    TextView tvName = holder.getView(R.id.tv_song_sex);

                    tvName.setText(bean.getNick());

                    // Sex 0 gets the tjgs_nan drawable after the name; any other value gets
                    // tjgs_nv.
                    if(bean.getSex() == 0){
                        Drawable nan = getResources().getDrawable(R.drawable.tjgs_nan);
                        tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,nan,null);
                    }else {
                        Drawable nan = getResources().getDrawable(R.drawable.tjgs_nv);
                        tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,nan,null);
                    }

                    ivAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A row with no room id only shows a toast saying the user has left
                            // the room, and nothing is joined.
                            if(StringUtil.isEmpty(bean.getRoomId())){
                                showToast("该用户已离开当前房间");
                                return;
                            }
                            // For rooms with isSign 1, a password dialog runs first. The entered
                            // text is checked with httpCheckRoomPsw, and only after that check
                            // succeeds is it passed to joinRoom.
                            if(bean.getIsSign() == 1){
                                InputHomePswDialog dialog = new InputHomePswDialog(getActivity());

                                dialog.setRequestCallBack(new RequestCallBack() {
                                    @Override
                                    public void success(Object response) {

                                        final String psw = (String) response;

                                        roomUtil.httpCheckRoomPsw(bean.getRoomId()
                                        , psw
                                        , new RequestCallBack() {
                                                    @Override
                                                    public void success(Object response) {
                                                        // A chat screen counts as open only if ChartRoomAct
                                                        // has a live instance and RoomManager reports a
                                                        // non-empty current room. If that room is this one,
                                                        // the chat screen is brought up without joining
                                                        // again. Otherwise the user joins this room, and the
                                                        // screen opens only after the join succeeds.
                                                        if(ChartRoomAct.GetActivity() != null
                                                                && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                                            //如果有聊天页面
                                                            if(RoomManager.getInstance().getCurrentRoomId().equals(bean.getRoomId())){
                                                                //同一个房间，就直接启动聊天页面
                                                                ChartRoomAct.actionChartStart(getActivity());
                                                            }else {
                                                                //不是同一个房间，就加入该房间
                                                                RoomManager.getInstance().joinRoom(bean.getRoomId(), psw,new RequestCallBack(){
                                                                    @Override
                                                                    public void success(Object response) {

                                                                        ChartRoomAct.actionStart(getActivity(),3);
                                                                    }
                                                                });
                                                            }
                                                        }else {
                                                            //如果没有聊天页面，就直接进聊天页面
                                                            RoomManager.getInstance().joinRoom(bean.getRoomId(), psw,new RequestCallBack(){
                                                                @Override
                                                                public void success(Object response) {

                                                                    ChartRoomAct.actionStart(getActivity(),3);
                                                                }
                                                            });
                                                        }
                                                    }
                                                });
                                    }
                                });

                                dialog.setOutNoCanClose();

                                dialog.show();
                            }else {
                                // This is the same choice as above for rooms without a password:
                                // joins pass an empty password. Here the same-room case opens the
                                // chat with actionStart(getActivity(),3) rather than
                                // actionChartStart.
                                if(ChartRoomAct.GetActivity() != null
                                        && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                    //如果有聊天页面
                                    if(RoomManager.getInstance().getCurrentRoomId().equals(bean.getRoomId())){
                                        //同一个房间，就直接启动聊天页面
                                        ChartRoomAct.actionStart(getActivity(),3);
                                    }else {
                                        //不是同一个房间，就加入该房间
                                        RoomManager.getInstance().joinRoom(bean.getRoomId(), "",new RequestCallBack(){
                                            @Override
                                            public void success(Object response) {

                                                ChartRoomAct.actionStart(getActivity(),3);
                                            }
                                        });
                                    }
                                }else {
                                    //如果没有聊天页面，就直接进聊天页面
                                    RoomManager.getInstance().joinRoom(bean.getRoomId(), "",new RequestCallBack(){
                                        @Override
                                        public void success(Object response) {

                                            ChartRoomAct.actionStart(getActivity(),3);
                                        }
                                    });
                                }
                            }
                        }
                    });
                }

            }
        };

        recyclerViewSong.setAdapter(adapter);

        // startRefresh hands over the list and adapter and registers the callback;
        // XPRefreshLoadUtil then supplies pageIndex and pageSize for each refresh or load-more.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageIndex, int pageSize) {

                roomUtil.httpSongPageRecommend(1, pageIndex, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        JSONObject obj = (JSONObject) response;

                        // Only the "data" object of the response is handed on for parsing into
                        // SongBean records.
                        xpRefreshLoadUtil.refreshListData(obj.optJSONObject("data"), SongBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    // On failure, the refresh or load-more spinner is stopped too, so it does not
                    // keep spinning.
                    @Override
                    public void error(Object response) {
                        super.error(response);

                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }
}
