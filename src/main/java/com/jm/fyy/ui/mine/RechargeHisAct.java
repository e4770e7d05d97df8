/*
 * Shows the user's recharge history as a scrolling list. initViewAndUtil creates the RechargeUtil
 * and builds the adapter over beanList. initNetLink then requests the records and, on success,
 * refills beanList and tells the adapter to redraw. Each row is filled in convert from one
 * InterchangeBean: the formatted amount, the creation time, the payment channel and a status
 * label.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.InterchangeBean;
import com.jm.fyy.http.util.RechargeUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class RechargeHisAct extends MyTitleBarActivity {

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RechargeUtil rechargeUtil;
    private BaseRecyclerAdapter<InterchangeBean> adapter;
    /**
     * The list given to the adapter when it is built; it is refilled in place rather than
     * reassigned, so the reference handed to the adapter is the one that gets updated.
     */
    private List<InterchangeBean> beanList = new ArrayList<>();

    @Override
    protected void initTitle() {
        setTitle(true, "充值记录");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_intercharge_list;
    }

    @Override
    public void initViewAndUtil() {
        rechargeUtil = new RechargeUtil(getActivity());
        initRecyclerView();
    }

    @Override
    public void initNetLink() {
        rechargeUtil.httpRechargeList(new RequestCallBack() {
            @Override
            public void success(Object object) {
                // Unchecked cast: the callback is assumed to deliver a non-null List of
                // InterchangeBean.
                List<InterchangeBean> list = (List<InterchangeBean>) object;
                // Clearing first means a repeated load replaces the old rows instead of appending
                // duplicates.
                beanList.clear();
                beanList.addAll(list);
                // The null check skips the redraw if the adapter has not been built yet.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Takes no extras, because the screen fetches its own data in initNetLink.
     */
    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, RechargeHisAct.class);
    }

    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true)
                .build()
                .linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<InterchangeBean>(getActivity(), R.layout.item_interchange, beanList) {
            @Override
            public void convert(ViewHolder holder, InterchangeBean bean, int position) {
                holder.setText(R.id.tv_money, DoubleUtil.getInstance().toFormatString(bean.getCount()));
                holder.setText(R.id.tv_time, bean.getCreateTime());
                // Payment type 0 shows Alipay; every other value shows WeChat.
                holder.setText(R.id.tv_type, bean.getPayType() == 0 ? "支付宝" : "微信");
                String status;
                // State 0 maps to unpaid, 1 to paid and 2 to payment failed; any other value
                // leaves the status text blank.
                switch (bean.getState()) {
                    case 0:
                        status = "未支付";
                        break;
                    case 1:
                        status = "已支付";
                        break;
                    case 2:
                        status = "支付失败";
                        break;
                    default:
                        status = "";
                        break;
                }
                holder.setText(R.id.tv_status, status);
            }
        };
        recyclerView.setAdapter(adapter);
    }

}
