/*
 * Shows a room's vote history as a paged, pull-to-refresh list in which each vote card can expand
 * to show who got how many votes. initData reads the type and room id from the arguments, and
 * initViewAndUtil builds the list and hands it to XPRefreshLoadUtil. That helper calls
 * httpListRecord for each page, and its success handler feeds the JSON "data" object back in and
 * stops the spinner. The field list is shared by the outer adapter, the refresh helper and
 * showEmptyView. ButterKnife binds the views in onCreateView and clears them in onDestroyView.
 */
package com.jm.fyy.ui.home.fgm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.HistoryRoomInfoBean;
import com.jm.fyy.bean.HistoryUserBean;
import com.jm.fyy.http.util.VoteUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 历史投票
 */
public class HistoryUserFgm extends MyTitleBarFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Only unbinder1 is assigned and released, in onCreateView and onDestroyView.
     */
    Unbinder unbinder, unbinder1;

    /**
     * The same instance is given to the outer adapter and to startRefresh, so it is the rows shown
     * and what showEmptyView checks.
     */
    private List<HistoryUserBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<HistoryUserBean> adapter;
    private VoteUtil voteUtil;

    //xp加载框架
    private XPRefreshLoadUtil<HistoryUserBean> xpRefreshLoadUtil;

    /**
     * Read from the arguments; a value of 1 makes fillView show the empty layout at once.
     */
    private int type;
    /**
     * Passed to every page request of the vote record.
     */
    private long roomId;//房间ID

    @Override
    public void initViewAndUtil(View mRootView) {
        voteUtil = new VoteUtil(getActivity());
        initRecyclerView();

        // Runs after the refresh helper is set up, so a type of 1 shows the empty layout before
        // any response arrives.
        fillView();
    }

    private void fillView() {
        if (type == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    protected void initData(Bundle mBundle) {
        super.initData(mBundle);
        // Bundle.getInt and getLong return 0 when a key is absent, so a missing type never
        // triggers the empty layout.
        type = mBundle.getInt("type");
        roomId = mBundle.getLong("roomId");
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true)
                .build().linearLayoutMgr();
        // Each card holds its own nested RecyclerView of per-user results, rebuilt on every bind.
        adapter = new BaseRecyclerAdapter<HistoryUserBean>(getActivity(), R.layout.item_history, list) {
            @Override
            public void convert(final ViewHolder holder, HistoryUserBean historyUserBean, int position) {
                final TextView tvSum = holder.getView(R.id.tv_sum);
                holder.setText(R.id.tv_name, "名称" + historyUserBean.getName());
                // Keeps the first 16 characters of the creation time, so the string must be at
                // least that long or substring throws.
                holder.setText(R.id.tv_time, historyUserBean.getCreateTime().substring(0, 16));
                holder.setText(R.id.tv_sum, "共" + historyUserBean.getCount() + "票");
                // This local shadows the fragment's recyclerView, so the click listener below
                // toggles only this card's nested list.
                final RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                final LayoutManagerTool layoutManagerTool = new LayoutManagerTool.Builder(getActivity(), recyclerView)
                        .canScroll(false)
                        .build();
                layoutManagerTool.linearLayoutMgr();
                // This local list shadows the field and holds only this card's entries.
                List<HistoryRoomInfoBean> list = historyUserBean.getList();
                BaseRecyclerAdapter<HistoryRoomInfoBean> adapter = new BaseRecyclerAdapter<HistoryRoomInfoBean>(getActivity(), R.layout.item_history_vote, list) {
                    @Override
                    public void convert(ViewHolder holder, HistoryRoomInfoBean historyRoomInfoBean, int position) {
                        ImageView imageView = holder.getView(R.id.iv_avatar);
                        GlideUtil.loadImageAddUrl(HistoryUserFgm.this.getContext(), historyRoomInfoBean.getAvatar(), imageView);
                        holder.setText(R.id.tv_name, historyRoomInfoBean.getNick());
                        holder.setText(R.id.tv_no, "ID：" + historyRoomInfoBean.getID());
                        holder.setText(R.id.tv_count, "获得" + historyRoomInfoBean.getCount() + "票");
                    }
                };
                recyclerView.setAdapter(adapter);

                // Tapping the total row hides or shows the nested list and swaps the end drawable
                // of tvSum to match. Starting from VISIBLE, one tap gives GONE plus home_h02, and
                // a second tap gives VISIBLE plus home_h44.
                holder.getView(R.id.ll_total).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (recyclerView.getVisibility() == View.VISIBLE) {
                            recyclerView.setVisibility(View.GONE);
                            tvSum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.home_h02), null);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvSum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.home_h44), null);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // The callback is asked for each page with its number and size, and each answer goes back
        // through refreshListData.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                voteUtil.httpVotePageAccountRecord(roomId, page, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        // After onDestroyView the binding sets rlEmpty to null, so a response that
                        // arrives once the view is gone is dropped here rather than touching
                        // cleared views.
                        if (rlEmpty == null) {
                            return;
                        }
                        xpRefreshLoadUtil.refreshListData(((JSONObject) object).optJSONObject("data"), HistoryUserBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        // Runs after the data has been applied, so the check sees the updated
                        // shared list.
                        showEmptyView();
                    }

                    @Override
                    public void error(Object object) {
                        super.error(object);
                        // Only stops the spinner; rows already shown are kept.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    //得到数据后显示空视图
    private void showEmptyView() {
        // An empty list shows the empty layout, and anything else hides it.
        if (list != null && list.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        unbinder1.unbind();
    }
}
