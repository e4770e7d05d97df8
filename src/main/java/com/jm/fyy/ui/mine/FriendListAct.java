/*
 * Shows the user's friends in a pull-to-refresh list with sticky letter headers and a side index
 * bar. loadList builds the adapter, the SuspensionDecoration and the IndexBar over the one shared
 * mList. requestFansList refills that list in place on each load or pull, then passes it again to
 * the index bar and the decoration and refreshes the adapter. The first fetch runs from
 * initNetLink, and later ones come from pulling down. An empty-state layout covers the list when
 * the user is not logged in.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.layout.RefreshLoadTool;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.FriendBean;
import com.jm.fyy.bean.HomeGiftBean;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.SuspensionDecoration;
import com.jm.fyy.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友
 */
public class FriendListAct extends MyTitleBarActivity {

    RecyclerView recyclerView;
    Unbinder unbinder;
    SmartRefreshLayout refreshLayout;
    IndexBar indexBar;
    TextView tvSideBarHint;
    RelativeLayout rlEmpty;

    private static final String INDEX_STRING_TOP = "↑";
    private BaseRecyclerAdapter<FriendBean> mAdapter;
    /**
     * A single list instance is shared by the adapter, the decoration and the index bar. It is
     * changed only with clear and add/addAll, so all three keep seeing the same data.
     */
    private List<FriendBean> mList = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    /**
     * When true, every row shows its selection icon; rows pick up a change only when the adapter
     * is notified.
     */
    private boolean delFriend = false;

    private FansUtil fansUtil;

    @Override
    public void initViewAndUtil() {
        fansUtil = new FansUtil(getActivity());

        loadList();
        initRefreshLayout();
        showLayout();
    }

    @Override
    public void initNetLink() {
        requestFansList();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "好友列表");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_friend_list;
    }

    public static void actionStart(Context mContext, HomeGiftBean homeGiftBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", homeGiftBean);
        IntentUtil.intentToActivity(mContext, FriendListAct.class, bundle);
    }

    /**
     * The empty layout is visible only when haveLogin returns false.
     */
    private void showLayout() {
        if (haveLogin()) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled, so onLoadmore stays empty and the whole list is fetched
        // on each refresh.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        RefreshLoadTool.initRefreshLoad(refreshLayout, new RefreshLoadTool.RefreshLoadListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestFansList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }
        });
    }

    private void loadList() {
        // The same layout manager is used by the RecyclerView and is also handed to the index bar
        // below.
        LinearLayoutManager layoutManager = new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        mAdapter = new BaseRecyclerAdapter<FriendBean>(getActivity(), R.layout.item_friend, mList) {
            @Override
            public void convert(ViewHolder holder, FriendBean friendBean, int position) {
                holder.setText(R.id.tv_name, friendBean.getNick());
                ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadImageAddUrl(getActivity(), friendBean.getAvatar(), ivAvatar);
                if (delFriend) {
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.GONE);
                }

            }
        };
        mDecoration = new SuspensionDecoration(getActivity(), mList);
        // The 29 dp header height and the 12 sp title size are converted to pixels for the current
        // screen. At density 3 with the default font scale, that gives 87 px and 36 px.
        mDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, getResources().getDisplayMetrics()));
        mDecoration.setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mDecoration.setColorTitleBg(getResources().getColor(R.color.colorF5F5F5));
        mDecoration.setColorTitleFont(getResources().getColor(R.color.colorF76D94));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(mDecoration);
        // The bar gets the hint view, the list's layout manager and, a few lines down, the same
        // mList that it indexes.
        indexBar.setmPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(false)
                .setmLayoutManager(layoutManager);
        mAdapter.notifyDataSetChanged();
        indexBar.setmSourceDatas(mList)
                .invalidate();
        mDecoration.setmDatas(mList);
    }

    private void requestFansList() {
        fansUtil.httpFansList(new RequestCallBack() {
            @Override
            public void success(Object data) {
                // The refresh indicator is stopped on both success and error, so a pull never
                // keeps spinning.
                RefreshLoadTool.finish(refreshLayout);
                // The callback data is cast to List<FriendBean>. The list is replaced rather than
                // appended, because each call returns the full set of friends.
                List<FriendBean> friendBean = (List<FriendBean>) data;
                mList.clear();
                mList.addAll(friendBean);
                indexBar.setmSourceDatas(mList)
                        .invalidate();
                mDecoration.setmDatas(mList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(Object data) {
                super.error(data);
                RefreshLoadTool.finish(refreshLayout);
            }
        });
    }

    /**
     * Rebuilds the list with two pinned entries, both indexed under ↑, placed ahead of the given
     * friends, and then refreshes the adapter, index bar and decoration.
     */
    private void refreshFriendList( List<FriendBean> friendBean) {
        mList.clear();
        mList.add((FriendBean) new FriendBean("新的朋友").setTop(true).setBaseIndexTag(INDEX_STRING_TOP));
        mList.add((FriendBean) new FriendBean("群组").setTop(true).setBaseIndexTag(INDEX_STRING_TOP));
        mList.addAll(friendBean);
        mAdapter.notifyDataSetChanged();
        indexBar.setmSourceDatas(mList)
                .invalidate();
        mDecoration.setmDatas(mList);
    }


    class OnCommunicationClickListener implements View.OnClickListener {
        /**
         * Row position captured when the listener is created.
         */
        private int position;

        public OnCommunicationClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int position = this.position;
        }
    }
}
