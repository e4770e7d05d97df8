/*
 * Shows a paged, pull-to-refresh list of union members with an income figure for each.
 * XPRefreshLoadUtil owns paging and calls httpListRecord for each page. That method requests
 * GetUnionWaterList, hands the data object back to refreshListData, stops the loading indicator
 * and updates the count text. initNetLink issues no request, so the only request path is the
 * callback given to startRefresh.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnionWaterListAct extends MyTitleBarActivity {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvUserNum;

    private BaseRecyclerAdapter<MainUserBean> adapter;
    private XPRefreshLoadUtil<MainUserBean> xpRefreshLoadUtil;
    /**
     * The same instance is passed to the adapter and to startRefresh.
     */
    private List<MainUserBean> list = new ArrayList<>();
    private UserUtil userUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_union_water_list;
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        initRecyclerView();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initTitle() {
        setTitle(true, "公会流水", "本周");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, UnionWaterListAct.class);
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build()
                .linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<MainUserBean>(getActivity(), R.layout.item_union_water, list) {
            @Override
            public void convert(ViewHolder holder, MainUserBean bean, int position) {
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), ivAvatar);
                holder.setText(R.id.tv_user_name, bean.getNick());
                holder.setText(R.id.tv_user_id, "ID:" + bean.getAccountId());
                // The income is turned into a String by the concatenation, so the text setter
                // receives text rather than a number.
                holder.setText(R.id.tv_water, bean.getIncome() + "");
                holder.setOnClickListener(R.id.tv_water_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //流水明细
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Each refresh or load-more calls httpListRecord, and page and totalPage are passed
        // straight to GetUnionWaterList.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int totalPage) {
                userUtil.GetUnionWaterList(page, totalPage, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        JSONObject jsonData = (JSONObject) data;
                        xpRefreshLoadUtil.refreshListData(jsonData.optJSONObject("data"), MainUserBean.class);
                        // Stopping the indicator on both success and error keeps a failed request
                        // from leaving the spinner running.
                        xpRefreshLoadUtil.stopRefreshLoad();
                        if (null != adapter) {
                            // Shows the adapter's row count against 200 without parentheses; for
                            // example, 15 rows displays 15/200.
                            tvUserNum.setText(adapter.getItemCount() + "/" + 200);
                        }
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
}
