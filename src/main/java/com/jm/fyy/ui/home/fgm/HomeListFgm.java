/*
 * Shows one home tab's room list and opens or joins a chat room when a row is tapped. The tab
 * index and list position come from the arguments. Data loads lazily, once the fragment is both
 * prepared and visible and has not loaded yet, and again whenever a REFRESH_HOMEPAGE_DATA event
 * names this fragment's position. A successful non-empty response replaces the adapter's items,
 * while an empty one only shows the empty layout. A failed load resets hasLoad so that the next
 * lazy-load pass tries again.
 */
package com.jm.fyy.ui.home.fgm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.HomeListBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeListFgm extends MyTitleBarFragment {


    @BindView(R.id.recyclerView_hot)
    NoScrollRecyclerView recyclerViewHot;
    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;

    private List<HomeListBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<HomeListBean> adapter;//热门
    /**
     * Sent as the second argument of the room page request, so each tab asks for its own rooms.
     */
    private int index;//页签
    private RoomUtil roomUtil;
    /**
     * Matched against the first message value of a refresh event, so that only the fragment at
     * that position reloads.
     */
    private int recyclerPosition;//处于RecyclerView的位置


    /**
     * Puts the bundle in the arguments; initData later reads "index" and "recycler_position" from
     * it, with 0 for any missing key.
     */
    public static HomeListFgm newInstance(Bundle bundle) {
        HomeListFgm homeListFgm = new HomeListFgm();
        homeListFgm.setArguments(bundle);
        return homeListFgm;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        index = bundle.getInt("index");
        recyclerPosition = bundle.getInt("recycler_position");
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil(View mRootView) {
        roomUtil = new RoomUtil(getActivity());
        // Stops the list from taking part in nested scrolling, so an enclosing scroll container
        // does the scrolling.
        recyclerViewHot.setNestedScrollingEnabled(false);

        initRecyclerView();

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************当前页-- HomeListFgm ----isPrepare----" + mIsPrepare
                + "----isVisible---" + mIsVisible + "------hasLoad--------" + hasLoad);
        // All three flags must hold. For example, a fragment that is prepared but off screen waits
        // until it becomes visible, and one that has already loaded skips the request.
        if (mIsPrepare && mIsVisible && !hasLoad) {
            //是否加载过数据
            getHomeData();
        }
    }

    //初始化标题
    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerViewHot).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<HomeListBean>(getActivity(), R.layout.item_home_list, list) {
            @Override
            public void convert(ViewHolder holder, final HomeListBean bean, int position) {

                ImageView av_head = holder.getView(R.id.room_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getImage(), av_head);

                ImageView iv_avatar = holder.getView(R.id.iv_avatar);
                ImageView iv_topicImg = holder.getView(R.id.iv_topicImg);
                GlideUtil.loadHeadUrl(getActivity(), bean.getTopicImg(), iv_topicImg);
                // The avatar is drawn round at 40dp, converted to pixels for the current screen
                // density.
                GlideUtil.loadRoundImage(getActivity(), bean.getAvatar(), PixelsTools.dip2Px(getActivity(),40), iv_avatar);

                holder.setText(R.id.tv_id,"ID: "+bean.getRoomId());
                holder.setText(R.id.tv_num,""+bean.getNum());
                holder.setText(R.id.tv_name,bean.getName());
                holder.setText(R.id.tv_note,bean.getNote());
                LinearLayout head_lay = holder.getView(R.id.head_lay);
                LinearLayout room_lay = holder.getView(R.id.room_lay);

                // A sex value of 0 picks the sy_rmld/sy_rmltx backgrounds, and any other value
                // picks the sy_rmfd/sy_rmftx pair.
                if (bean.getSex()==0){
                    room_lay.setBackgroundResource(R.drawable.sy_rmld);
                    head_lay.setBackgroundResource(R.drawable.sy_rmltx);
                }else {
                    room_lay.setBackgroundResource(R.drawable.sy_rmfd);
                    head_lay.setBackgroundResource(R.drawable.sy_rmftx);
                }




                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If a chat room activity exists and a current room id is set, that id
                        // decides between reopening and joining; otherwise the tapped room is
                        // always joined first.
                        if (ChartRoomAct.GetActivity()!=null&&!StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                            // When the tapped room is already the current one, the screen opens
                            // directly with no join call.
                            if (RoomManager.getInstance().getCurrentRoomId().equals(bean.getRoomId())){
                                // 进入房间
                                ChartRoomAct.actionStart(getActivity(), 2);

                            }else {
                                // 加入房间
                                RoomManager.getInstance().joinRoom(bean.getRoomId(), "", new RequestCallBack() {
                                    @Override
                                    public void success(Object object) {
                                        //进入房间
                                        ChartRoomAct.actionStart(getActivity(), 2);
                                    }
                                });
                            }
                        }else {
                            // 加入房间
                            RoomManager.getInstance().joinRoom(bean.getRoomId(), "", new RequestCallBack() {
                                @Override
                                public void success(Object object) {
                                    //进入房间
                                    ChartRoomAct.actionStart(getActivity(), 2);
                                }
                            });
                        }
                    }
                });
            }
        };
        recyclerViewHot.setAdapter(adapter);
        // The list is still empty at this point; rows appear once getHomeData calls setItems.
        adapter.notifyDataSetChanged();

    }

    //得到主页数据
    private void getHomeData() {
        // Always requests page 1, with this tab's index.
        roomUtil.httpAccountRoomPageTopicRoom(1, index, new RequestCallBack() {
            @Override
            public void success(Object object) {
                // The callback object is cast directly to a list of HomeListBean, and this local
                // shadows the field list.
                List<HomeListBean> list = (List<HomeListBean>) object;
                // An empty result only shows the empty layout and leaves any previous rows in the
                // adapter.
                if (list.size() > 0) {
                    // layEmpty is null once the view binding has been cleared, so a late response
                    // skips the view update.
                    if (layEmpty != null) {
                        layEmpty.setVisibility(View.GONE);
                    }
                    if (adapter != null) {
                        adapter.setItems(list);
                    }
                } else {
                    if (layEmpty != null) {
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(Object object) {
                super.error(object);
                // Clearing the flag lets the next onLazyLoad pass retry the request.
                hasLoad=false;

            }
        });
    }

    //处理事件
    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        switch (event.getId()) {
            case MessageEvent.REFRESH_HOMEPAGE_DATA:  //刷新页面数据
                // The first message value is unboxed as an int. For example, an event carrying 2
                // reloads only the fragment created with recycler_position 2.
                if ((int) event.getMessage()[0] == recyclerPosition) {
                    getHomeData();
                }
                break;
        }
    }

}
