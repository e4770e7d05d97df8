/*
 * Shows the day's recommended rooms in a two-column staggered grid and lets the user enter one
 * with a tap. initViewAndUtil builds the adapter over list and then requests the data; a non-empty
 * result replaces the adapter's items. A tap joins the room unless the user is already in it, then
 * opens ChartRoomAct in mode 2. A REFRESH_HOMEPAGE_DATA event whose position matches
 * recyclerPosition reloads the list.
 */
package com.jm.fyy.ui.home.act;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.HomeListBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * description：今日推荐
 *
 */

public class RecommendListAct extends MyTitleBarActivity {

    RecyclerView recyclerViewSong;
    SmartRefreshLayout refreshLayoutSong;


    private BaseRecyclerAdapter<HomeListBean> adapter;

    private List<HomeListBean> list = new ArrayList<>();
    /**
     * Never assigned in this class, so it stays 0 and only refresh events that carry position 0
     * reload the list.
     */
    private int recyclerPosition;
    private RoomUtil roomUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_song_list;
    }

    @Override
    public void initViewAndUtil() {

        roomUtil = new RoomUtil(getActivity());
        // The adapter must exist before the request, because the success callback drops the data
        // when adapter is null.
        initRecyclerView();
        getHomeData();

    }

    @Override
    protected void initTitle() {
        setTitle(true, "今日推荐");
        setStatusBarBlackFont();
    }

    @Override
    public void initNetLink() {

    }

    //启动当前页面
    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, RecommendListAct.class, bundle);
    }

    private void initRecyclerView() {
        // Two columns, spacing 10, scrolling vertically.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewSong)
                .size(2)
                .space(10)
                .orientation(StaggeredGridLayoutManager.VERTICAL)
                .build()
                .StaggerLayoutMgr();
        adapter = new BaseRecyclerAdapter<HomeListBean>(getActivity(), R.layout.item_home_list_recommend, list) {
            @Override
            public void convert(ViewHolder holder, HomeListBean data, int position) {
                ImageView roomAvatar = holder.getView(R.id.room_avatar);
                // Half the screen width, rounded to 2 decimals, minus 14 dp in pixels. For
                // example, 1080 px at density 3 gives 540.00 - 42 = 498.
                BigDecimal subtract = new BigDecimal(PixelsTools.getWidthPixels(getActivity()))
                        .divide(new BigDecimal("2"), 2, BigDecimal.ROUND_HALF_UP)
                        .subtract(new BigDecimal(PixelsTools.dip2Px(getActivity(), 14)));
                // The size is truncated to int before it is passed; the same value is reused for
                // the owner avatar below.
                GlideUtil.loadRoundImage(getActivity(), data.getImage(), (int) subtract.doubleValue(), roomAvatar);
                ImageView avatar = holder.getView(R.id.iv_avatar);
                ImageView topicImg = holder.getView(R.id.iv_topicImg);
                GlideUtil.loadHeadUrl(getActivity(), data.getTopicImg(), topicImg);
                GlideUtil.loadRoundImage(getActivity(), data.getAvatar(), (int) subtract.doubleValue(), avatar);
                holder.setText(R.id.tv_id, "ID: " + data.getRoomId());
                holder.setText(R.id.tv_num, data.getNum() + "");
                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_note, data.getNote());
                LinearLayout headLay = holder.getView(R.id.head_lay);
                LinearLayout roomLay = holder.getView(R.id.room_lay);
                // Sex 0 picks one head background, and every other value picks the other.
                if (data.getSex() == 0) {
                    headLay.setBackgroundResource(R.drawable.sy_rmltx);
                } else {
                    headLay.setBackgroundResource(R.drawable.sy_rmftx);
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If no chat room screen is open or no room id is current, the user joins
                        // first and the screen opens only when the join succeeds.
                        if (ChartRoomAct.GetActivity() == null || StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                            RoomManager.getInstance().joinRoom(data.getRoomId(), "",  new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    ChartRoomAct.actionStart(getActivity(), 2);
                                }
                            });
                        } else {
                            // The current id is known to be non-empty here, so equals is safe; if
                            // the user is already in this room, the screen opens without
                            // rejoining.
                            if (RoomManager.getInstance().getCurrentRoomId().equals(data.getRoomId())) {
                                ChartRoomAct.actionStart(getActivity(), 2);
                            } else {
                                // If the user is in a different room, they join the tapped one and
                                // then open the screen on success.
                                RoomManager.getInstance().joinRoom(data.getRoomId(), "",new RequestCallBack() {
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
        recyclerViewSong.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void getHomeData() {
        // Asks for page 1; the response is expected to be a List of HomeListBean.
        roomUtil.httpAccountRoomPageTopicRoom(1, 0, new RequestCallBack() {
            @Override
            public void success(Object data) {
                List<HomeListBean> callBack = (List<HomeListBean>) data;
                // An empty result leaves the items already shown untouched.
                if (callBack.size() > 0 && adapter != null) {
                    adapter.setItems(callBack);
                }
            }

            @Override
            public void error(Object data) {
                // Errors get only the default handling from RequestCallBack.
                super.error(data);
            }

        });
    }


    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        switch (messageEvent.getId()) {
            case MessageEvent.REFRESH_HOMEPAGE_DATA:
                // The first message element must be an Integer, otherwise the cast throws.
                int position = (int) messageEvent.getMessage()[0];
                if (position == this.recyclerPosition) {
                    //刷新数据
                    getHomeData();
                }
                break;
        }
    }
}
