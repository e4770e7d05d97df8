/*
 * Shows the hot rooms of one category in a 3-column grid that does not scroll by itself. Data
 * loads once through lazy loading: GetTopTypeData sends the "index" argument to RoomUtil and puts
 * the rooms into HotRoomAdapter. A REFRESH_HOMEPAGE_DATA event whose first value equals this
 * fragment's recycler_position loads the data again. Tapping a room joins it through RoomManager
 * unless it is already the current room, then opens ChartRoomAct.
 */
package com.jm.fyy.ui.home.fgm;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.layout.DividerGridItemDecoration;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.adapter.BaseAdapter;
import com.jm.fyy.adapter.HotRoomAdapter;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.HomeListBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;

import java.util.ArrayList;

public class HomeOtherFgm extends MyTitleBarFragment {


    NoScrollRecyclerView recyclerView;


    private RoomUtil roomUtil;
    private HotRoomAdapter adapter;
    private int recyclerPosition, index;


    /**
     * The bundle should carry "index" and "recycler_position", which initData reads.
     */
    public static HomeOtherFgm newInstance(Bundle bundle) {
        HomeOtherFgm fragment = new HomeOtherFgm();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        index = bundle.getInt("index");
        recyclerPosition = bundle.getInt("recycler_position");


    }

    @Override
    public void initViewAndUtil(View view) {
        roomUtil = new RoomUtil(getActivity());

        initRecyclerView();
        // Nested scrolling is turned off so the outer container handles scrolling.
        recyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************1---当前页-- HomeOtherFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible + "------hasLoad--------" + hasLoad);
        // hasLoad limits this to one load; it becomes false again on error so the next lazy load
        // retries.
        if (mIsPrepare && mIsVisible && !hasLoad) {
            GetTopTypeData();
        }
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }


    private void initRecyclerView() {
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(true);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span example: positions 0, 1 and 2 each take 1 of 3 columns and fill the first
                // row, while position 3 and later take all 3 columns.
                if (position == 0 || position == 1 || position == 2) return 1;
                return 3;
            }
        }); //设置成3列


        // Spacing values of 6 dp and 4 dp are converted to pixels for the grid divider.
        recyclerView.addItemDecoration(new DividerGridItemDecoration(null, PixelsTools.dip2Px(getActivity(), 6), PixelsTools.dip2Px(getActivity(), 4)));
        recyclerView.setLayoutManager(manager);


        // Starts with no items; GetTopTypeData later fills it through setItems.
        adapter = new HotRoomAdapter(null, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setItemClickListener(new BaseAdapter.ItemClickListener<HomeListBean>() {
            @Override
            public void onItemClick(final HomeListBean homeListBean, int position) {


                // If a chat room activity exists and a current room id is set, tapping that same
                // room opens it without joining again; any other room is joined first.
                if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                    if (RoomManager.getInstance().getCurrentRoomId().equals(homeListBean.getRoomId())) {

                        ChartRoomAct.actionStart(getActivity(), 2);
                    } else {
                        RoomManager.getInstance().joinRoom(homeListBean.getRoomId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                ChartRoomAct.actionStart(getActivity(), 2);
                            }
                        });
                    }
                } else {
                    RoomManager.getInstance().joinRoom(homeListBean.getRoomId(), "", new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            ChartRoomAct.actionStart(getActivity(), 2);
                        }
                    });


                }


            }
        });


    }

    /**
     * 每个type对应的悬浮房间
     */
    private void GetTopTypeData() {
        // Passes 0 and this fragment's index; the success callback receives the rooms as an
        // ArrayList of HomeListBean.
        roomUtil.httpAccountRoomPageTopicRoom(0, index, new RequestCallBack() {
            @Override
            public void success(Object data) {
                hasLoad = true;
                ArrayList<HomeListBean> list = (ArrayList<HomeListBean>) data;
                if (adapter != null) {
                    adapter.setItems(list);
                }
            }

            @Override
            public void error(Object data) {
                super.error(data);
                hasLoad = false;
            }
        });
    }


    @Override
    protected int layoutResID() {
        return R.layout.fragment_home_other;
    }


    @Override
    public void initNetLink() {

    }


    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.REFRESH_HOMEPAGE_DATA) {
            // The first value in the event message is the target position; for example, a message
            // of [1] reloads only the fragment whose recycler_position is 1.
            int callPosition = (int) event.getMessage()[0];
            if (callPosition == recyclerPosition) {
                GetTopTypeData();
            }
        }

    }


}
