/*
 * Shows a room's gift turnover for the current or the previous week. The room id comes from the
 * launch bundle in initData. requestOverList sends it with dayType (0 or 1) to RoomUtil, writes
 * the three totals and replaces the rows. Tapping a week icon changes dayType, swaps both icon
 * images and requests again. Tapping a row opens the detail screen for that room and the row's
 * date.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.os.Bundle;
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
import com.jm.fyy.bean.RoomWaterBean;
import com.jm.fyy.bean.RoomWaterListBean;
import com.jm.fyy.http.util.RoomUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftTurnOverAct extends MyTitleBarActivity {

    TextView tvSum;
    TextView tvGiftSum;
    TextView tvBagSum;
    RecyclerView recyclerView;
    ImageView ivLastWeek;
    ImageView ivCurrentWeek;

    /**
     * 0 selects the current week and 1 the last week, as set by onViewClicked; it starts at 0.
     */
    private int dayType;
    private RoomUtil roomUtil;
    private String roomId;
    RoomWaterBean waterBean;
    private BaseRecyclerAdapter<RoomWaterListBean> adapter;
    /**
     * Shared with the adapter; requestOverList clears and refills it in place.
     */
    private List<RoomWaterListBean> list=new ArrayList<>();
    @Override
    protected int layoutResID() {
        return R.layout.activity_gift_turnover;
    }

    @Override
    public void initViewAndUtil() {
        roomUtil=new RoomUtil(getActivity());
        dayType=0;
        initRecyclerViewUser();
        requestOverList();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The key matches the one written by actionStart.
        roomId=bundle.getString("roomId");
    }

    //房间流水
    private void requestOverList() {
        roomUtil.httpAccountRoomWaterList(roomId,dayType, new RequestCallBack() {
            @Override
            public void success(Object res) {
                waterBean= (RoomWaterBean) res;
                // When the response is null, the totals keep their old text, but the list is still
                // cleared below.
                if(waterBean!=null){
                    tvSum.setText(waterBean.getWeekData());
                    tvGiftSum.setText(waterBean.getGeneralData());
                    tvBagSum.setText(waterBean.getKnapsackData());
                }
                list.clear();
                if(waterBean!=null&&waterBean.getWaterListBeans()!=null){
                    list.addAll(waterBean.getWaterListBeans());
                }
                if(adapter!=null){
                    adapter.notifyDataSetChanged();;
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true,"房间流水");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context,String roomId){
        Bundle bundle=new Bundle();
        bundle.putString("roomId",roomId);
        IntentUtil.intentToActivity(context, GiftTurnOverAct.class,bundle);
    }


    /**
     * Every click ends in requestOverList, including ids not covered by the switch, which leave
     * dayType unchanged.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_current_week:
                dayType=0;
                ivCurrentWeek.setImageResource(R.drawable.fjls_bzxz);
                ivLastWeek.setImageResource(R.drawable.fjls_szwxz);
                break;
            case R.id.iv_last_week:
                dayType=1;
                ivLastWeek.setImageResource(R.drawable.fjls_szxz);
                ivCurrentWeek.setImageResource(R.drawable.fjls_bzwxz);
                break;
        }
        requestOverList();
    }
    private void initRecyclerViewUser() {
        // Only the layout manager is set up here; the rows come later from requestOverList.
        new LayoutManagerTool.Builder(getActivity(),recyclerView).build().linearLayoutMgr();
        adapter=new BaseRecyclerAdapter<RoomWaterListBean>(getActivity(), R.layout.item_gift_water_list, list) {
            @Override
            public void convert(ViewHolder holder, RoomWaterListBean bean, int position) {
                holder.setText(R.id.tv_data,bean.getDate());
                holder.setText(R.id.tv_sum_water,""+bean.getNum());
                holder.setText(R.id.tv_send_water,""+bean.getGeneral());
                holder.setText(R.id.tv_bag_water,""+bean.getKnapsack());
                // Set again on each bind, so a recycled row opens the detail for the date it now
                // shows.
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GiftWaterListDetaileAct.actionStart(getActivity(),roomId,bean.getDate());
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
