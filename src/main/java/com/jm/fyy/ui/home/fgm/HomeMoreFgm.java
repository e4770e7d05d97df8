/*
 * Shows a paged list of recommended rooms. onCreate reads an "isVisible" argument, and
 * initViewAndUtil builds the list only if that flag is true, then clears it. initRecyclerView
 * hands paging to XPRefreshLoadUtil. Each page request calls RoomUtil, reads totalRow, attaches a
 * new HomeRecommendAdapter built with lastIndex, and lets the helper parse the page into list.
 */
package com.jm.fyy.ui.home.fgm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.fyy.R;
import com.jm.fyy.adapter.HomeRecommendAdapter;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.RecommendListBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeMoreFgm extends MyTitleBarFragment {


    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;


    private RoomUtil roomUtil;
    private BaseRecyclerAdapter<RecommendListBean> adapter;

    private XPRefreshLoadUtil<RecommendListBean> xpRefreshLoadUtil;

    private List<RecommendListBean> list = new ArrayList<>();

    /**
     * Read from the "index" and "recycler_position" keys in initData.
     */
    private int recyclerPosition, index;
    /**
     * Total row count minus one, passed to the adapter; for example, totalRow 5 gives 4 and
     * totalRow 0 gives -1.
     */
    private long lastIndex;

    /**
     * One-shot flag from the arguments that decides whether initViewAndUtil builds the list.
     */
    private boolean isVisible;

    public HomeMoreFgm() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set, because a null getArguments() would throw here.
        isVisible = getArguments().getBoolean("isVisible");
        LogUtil.e("*************2---当前页-- HomeMoreFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible);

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

        // Builds only on the first call while the flag is true, and clearing the flag makes later
        // calls skip this.
        if (isVisible == true) {
            initRecyclerView();
            isVisible = false;
        }

    }


    private void initRecyclerView() {

        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        if (recyclerView == null) {
            return;
        }
        // The callback receives the page number and page size from the helper for each refresh or
        // load.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int pageNum, int pageSize) {
                roomUtil.httpAccountRoomPageRecommendTopic(pageNum, pageSize, new RequestCallBack() {

                    @Override
                    public void success(Object data) {

                        // The list is cleared before parsing, so each response replaces the
                        // earlier rows instead of adding to them.
                        list.clear();
                        JSONObject jsonO = (JSONObject) data;
                        int totalRow = jsonO.optJSONObject("data").optInt("totalRow");
                        lastIndex = totalRow - 1;
                        // canScroll(false) stops the list from scrolling by itself inside its
                        // parent.
                        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(false)
                                .build().linearLayoutMgr();

                        // A new adapter is made on every response, so the lastIndex from the
                        // latest totalRow reaches it.
                        adapter = new HomeRecommendAdapter(getActivity(), list, lastIndex);
                        recyclerView.setAdapter(adapter);

                        // Rows are parsed into list only while the fragment is attached to an
                        // activity.
                        if (getActivity() != null) {
                            xpRefreshLoadUtil.refreshListData(jsonO.optJSONObject("data"), RecommendListBean.class);
                        }

                        // The refresh indicator is stopped on both the success and the error path.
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

    private void requestRecommendData() {
        // Fetches only the total row count, sets lastIndex from it, marks the data as loaded, and
        // then builds the list.
        roomUtil.httpAccountRoomPageRecommendTopicTotalRow(new RequestCallBack() {
            @Override
            public void success(Object data) {
                hasLoad = true;
                int num = (int) data;
                lastIndex = num - 1;
                if (getActivity() != null) {
                    initRecyclerView();
                }
            }

            @Override
            public void error(Object data) {
                super.error(data);
                // Clearing hasLoad on error lets a later attempt load again.
                hasLoad = false;
            }
        });


    }


    @Override
    protected int layoutResID() {
        return R.layout.fragment_home_more;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void initNetLink() {

    }


    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);


    }


}
