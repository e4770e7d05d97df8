/*
 * Shows the user's list of cash withdrawal records. initViewAndUtil creates the request helper and
 * a vertical RecyclerView whose adapter reads the shared list, then shows the empty placeholder
 * because nothing has loaded yet. initNetLink fetches the records, refills that same list in place
 * and refreshes the adapter. Tapping a row opens the detail screen for that record.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.InterchangeBean;
import com.jm.fyy.http.util.CashUtil;

import java.util.ArrayList;
import java.util.List;

public class InterchangeListAct extends MyTitleBarActivity {


    RelativeLayout rlEmpty;
    RecyclerView recyclerView;


    private CashUtil util;
    /**
     * The adapter holds this exact list instance, so it is cleared and refilled rather than
     * reassigned; a new list object would leave the adapter showing old rows.
     */
    private List<InterchangeBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<InterchangeBean> adapter;

    @Override
    protected int layoutResID() {
        return R.layout.activity_intercharge_list;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "提现记录");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        util = new CashUtil(getActivity());
        initRecyclerView();
        // Runs before any response arrives, so the placeholder stays visible until the first
        // successful load brings at least one record.
        showEmpty();
    }

    @Override
    public void initNetLink() {
        util.httpShopCashPage(new RequestCallBack() {
            @Override
            public void success(Object object) {
                // Unchecked cast: the helper is expected to deliver a List of InterchangeBean for
                // this request.
                List<InterchangeBean> temp = (List<InterchangeBean>) object;
                list.clear();
                list.addAll(temp);
                // Skips the refresh if the adapter has not been created yet; the list still holds
                // the new data for when it is.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Re-checked after every load, so an empty response shows the placeholder again.
                showEmpty();
            }
        });
    }

    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, InterchangeListAct.class, bundle);
    }


    private void initRecyclerView() {
        // Sets up a scrollable linear layout manager with dividers drawn from a colour resource.
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .divider(getResources().getDrawable(R.color.contentbackground))
                .canScroll(true).build().linearLayoutMgr();

        adapter = new BaseRecyclerAdapter<InterchangeBean>(getActivity()
                , R.layout.item_interchange, list) {
            @Override
            public void convert(ViewHolder holder, final InterchangeBean bean, int position) {

                // The amount is an int, so concatenating with an empty string gives its decimal
                // text, e.g. 50 becomes "50".
                int money = bean.getCount();
                holder.setText(R.id.tv_money, "" + money);
                holder.setText(R.id.tv_time, bean.getCreateTime());
                String status = "";
                // Maps the state code to a label: 0 withdrawal pending, 1 transfer in progress, 2
                // succeeded, 3 failed. Any other code leaves the label empty.
                switch (bean.getState()) {
                    case 0:
                        status = "提现中";
                        break;
                    case 1:
                        status = "打账中";
                        break;
                    case 2:
                        status = "提现成功";
                        break;
                    case 3:
                        status = "提现失败";
                        break;
                }
                holder.setText(R.id.tv_status, status);

                // The final bean is captured per bind, so a recycled holder always opens the
                // record it currently shows.
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InterchangeDetailAct.actionStart(InterchangeListAct.this.getActivity(), bean);
                    }
                });
            }


        };

        recyclerView.setAdapter(adapter);

    }


    /**
     * Hides the placeholder only when at least one record is present.
     */
    private void showEmpty() {
        if (list != null && list.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);

        }
    }


}
