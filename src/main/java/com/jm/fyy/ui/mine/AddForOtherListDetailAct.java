package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.GiftInfoBean;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 某一天的赠送金币明细
 */
public class AddForOtherListDetailAct extends MyTitleBarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String date;
    private UserUtil userUtil;
    private List<GiftInfoBean> list = new ArrayList<>();
    private XPRefreshLoadUtil<GiftInfoBean> xpRefreshLoadUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_add_for_other_list_detail;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        date = bundle.getString("date");
    }

    @Override
    protected void initTitle() {
        setTitle(true, date);
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context, String date) {
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        IntentUtil.intentToActivity(context, AddForOtherListDetailAct.class, bundle);
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        BaseRecyclerAdapter<GiftInfoBean> adapter = new BaseRecyclerAdapter<GiftInfoBean>(getActivity(), R.layout.item_water_list_details, list) {
            @Override
            public void convert(ViewHolder holder, GiftInfoBean item, int position) {
                holder.setText(R.id.tv_des, "赠送给 " + item.getByNick());
                holder.setText(R.id.tv_date, item.getCreateTime());
                holder.setText(R.id.tv_price, item.getIntegral() + "金币");
            }
        };
        recyclerView.setAdapter(adapter);
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                userUtil.GetSendBeanListDetail(date, page, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        xpRefreshLoadUtil.refreshListData(((JSONObject) data).optJSONObject("data"), GiftInfoBean.class);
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

    @Override
    public void initNetLink() {

    }
}
