/*
 * Lists one day's gift records for a room and switches between two tabs that send type 0 or 1 with
 * the request. actionStart passes roomId and date. initViewAndUtil selects tab 0 and sets up the
 * list with XPRefreshLoadUtil, whose callback asks RoomUtil for each page using the current
 * roomId, date and type. Tapping a tab changes type, recolors both tabs and reloads the list. The
 * same list object backs the adapter and is passed to the refresh helper.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.GiftInfoBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 房间流水某一天的礼物明细：0直送礼物 1背包礼物
 */
public class GiftWaterListDetaileAct extends MyTitleBarActivity {

    @BindView(R.id.tv_general)
    TextView tvGeneral;
    @BindView(R.id.tv_knapsack)
    TextView tvKnapsack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String roomId;
    private String date;
    /**
     * This is read each time a page is requested, so a tab change applies to the next load.
     */
    private int type;
    private RoomUtil roomUtil;
    /**
     * The adapter and the refresh helper are both given this instance.
     */
    private List<GiftInfoBean> list = new ArrayList<>();
    private XPRefreshLoadUtil<GiftInfoBean> xpRefreshLoadUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_gift_water_list_detail;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        roomId = bundle.getString("roomId");
        date = bundle.getString("date");
    }

    @Override
    protected void initTitle() {
        // The date read in initData doubles as the screen title.
        setTitle(true, date);
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context, String roomId, String date) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("date", date);
        IntentUtil.intentToActivity(context, GiftWaterListDetaileAct.class, bundle);
    }

    @Override
    public void initViewAndUtil() {
        roomUtil = new RoomUtil(getActivity());
        // The type and tab colors are set before the list helper exists, so the first page request
        // is for type 0.
        selectType(0);
        initRecyclerView();
    }

    @Override
    public void initNetLink() {

    }

    @OnClick({R.id.tv_general, R.id.tv_knapsack})
    public void onViewClicked(View view) {
        // Any id other than tv_general maps to 1; only the two tab views are bound to this
        // handler.
        selectType(view.getId() == R.id.tv_general ? 0 : 1);
        // Reloads through the helper, so the list is requested again with the new type.
        xpRefreshLoadUtil.reloadListData();
    }

    /**
     * The selected tab gets text_color and the other gets gray; for example, type 1 makes
     * tv_general gray and tv_knapsack text_color.
     */
    private void selectType(int type) {
        this.type = type;
        tvGeneral.setTextColor(getResources().getColor(type == 0 ? R.color.text_color : R.color.color999999));
        tvKnapsack.setTextColor(getResources().getColor(type == 1 ? R.color.text_color : R.color.color999999));
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        BaseRecyclerAdapter<GiftInfoBean> adapter = new BaseRecyclerAdapter<GiftInfoBean>(getActivity(), R.layout.item_water_list_details, list) {
            @Override
            public void convert(ViewHolder holder, GiftInfoBean item, int position) {
                GlideUtil.loadHeadUrl(getActivity(), item.getImage(), (ImageView) holder.getView(R.id.iv_gift));
                // Sender, "赠送", receiver, then gift name and count; for example, nick A, byNick B,
                // name Rose and num 3 give "A赠送B Rosex3".
                holder.setText(R.id.tv_des, item.getNick() + "赠送" + item.getByNick() + " " + item.getName() + "x" + item.getNum());
                holder.setText(R.id.tv_date, item.getCreateTime());
                // Type 0 shows as a direct gift, and any other value shows as a backpack gift.
                holder.setText(R.id.tv_type, item.getType() == 0 ? "直送礼物" : "背包礼物");
                holder.setText(R.id.tv_price, "+" + item.getIntegral());
            }
        };
        recyclerView.setAdapter(adapter);
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                roomUtil.httpAccountRoomWaterListDetails(roomId, date, type, page, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // The page's records sit under the "data" key of the response and are
                        // parsed as GiftInfoBean.
                        xpRefreshLoadUtil.refreshListData(((JSONObject) data).optJSONObject("data"), GiftInfoBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object data) {
                        super.error(data);
                        // The refresh or load indicator is stopped on failure too, so it does not
                        // keep spinning.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }
}
