/*
 * Lists coin-gift records grouped by date, with a total, for the current week, last week or one
 * picked date. Tapping a filter image sets dayType, swaps the three images to mark the active one,
 * and refetches through GetSendBeanList with dayType and time. The date filter first opens a
 * picker, whose selection stores time and then refetches. The adapter wraps the same list instance
 * that each response refills, so notifyDataSetChanged is enough to show new data. Tapping a row
 * opens AddForOtherListDetailAct for that row's date.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.RoomWaterBean;
import com.jm.fyy.bean.RoomWaterListBean;
import com.jm.fyy.http.util.UserUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddForOtherListAct extends MyTitleBarActivity {
    RecyclerView recyclerView;
    ImageView ivCurrentWeek;
    ImageView ivLastWeek;
    ImageView ivChoseDate;
    TextView tvSum;
    private BaseRecyclerAdapter<RoomWaterListBean> adapter;
    /**
     * Shared with the adapter by reference. It is cleared and refilled in place, never replaced,
     * because a new instance would leave the adapter showing the old list.
     */
    private List<RoomWaterListBean> list = new ArrayList<>();
    /**
     * 1 for the current week, 0 for last week and 2 for a picked date, as set in onViewClicked; it
     * is sent to the server as a string.
     */
    private int dayType;
    RoomWaterBean waterBean;
    private UserUtil userUtil;
    private TimePickerView pvTime;
    /**
     * Picked date as yyyy-MM-dd. It is null until a date is chosen and stays set after switching
     * back to a week filter, so it is still sent with later week requests.
     */
    String time;

    @Override
    protected int layoutResID() {
        return R.layout.activity_send_bean_list;
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        // The picker is built up front, so showSelectTimeDialog normally reuses it.
        initDialog();
        dayType = 1;
        // The adapter exists before the first request, so that response can notify it; the null
        // check in the callback covers a response arriving without one.
        initRecyclerViewUser();
        requestOverList();
    }

    @Override
    public void initNetLink() {

    }

    private void requestOverList() {
        userUtil.GetSendBeanList(String.valueOf(dayType),time, new RequestCallBack() {
            @Override
            public void success(Object data) {
                waterBean = (RoomWaterBean) data;
                if(waterBean!=null){
                    // tvSum shows the response's weekly total string.
                    tvSum.setText(waterBean.getWeekData());
                }
                list.clear();
                list.addAll(waterBean.getWaterListBeans());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "赠送金币明细");

        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, AddForOtherListAct.class);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_current_week:
                dayType = 1;
                ivCurrentWeek.setImageResource(R.drawable.zsjb_bzxz);
                ivLastWeek.setImageResource(R.drawable.zsjb_szwxz);
                ivChoseDate.setImageResource(R.drawable.zsjb_zxrqwxz);
                requestOverList();
                break;
            case R.id.iv_last_week:
                dayType = 0;
                ivLastWeek.setImageResource(R.drawable.zsjb_szxz);
                ivCurrentWeek.setImageResource(R.drawable.zsjb_bzwxz);
                ivChoseDate.setImageResource(R.drawable.zsjb_zxrqwxz);
                requestOverList();
                break;
            case R.id.iv_chose_date:
                // Choosing the date filter only opens the picker; the request waits until a date
                // is confirmed in onTimeSelect.
                dayType = 2;
                ivLastWeek.setImageResource(R.drawable.zsjb_szwxz);
                ivCurrentWeek.setImageResource(R.drawable.zsjb_bzwxz);
                ivChoseDate.setImageResource(R.drawable.zsjb_zxrqxz);
                showSelectTimeDialog();
                break;
            default:
                break;

        }
    }

    /**
     * 金币明细
     */
    private void initRecyclerViewUser() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .build()
                .linearLayoutMgr();

        adapter = new BaseRecyclerAdapter<RoomWaterListBean>(getActivity(), R.layout.item_send_bean_list, list) {
            @Override
            public void convert(ViewHolder holder, final RoomWaterListBean bean, int posi) {
                holder.setText(R.id.tv_data, bean.getDate());
                holder.setText(R.id.tv_send_water, "赠送金币:" + bean.getNum());
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's date string is the only key passed to the detail screen.
                        AddForOtherListDetailAct.actionStart(AddForOtherListAct.this.getActivity(),bean.getDate());

                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initDialog(){
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // startDate is moved back to the first day of the first month of 1900, because Calendar
        // months are zero-based. endDate stays at the current time, so the picker cannot reach
        // future dates.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //起始时间
        startDate.set(1900, 0, 1);
        // setType shows only the year, month and day wheels; hour, minute and second are hidden.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                time = getTime(date);
                // getTime always formats the selected date, so this check passes whenever a date
                // is confirmed.
                if(!StringUtil.isEmpty(time)){
                    requestOverList();
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(15)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(ColorUtil.getColor(getActivity(),R.color.color333333))//标题文字颜色
                .setSubmitColor(ColorUtil.getColor(getActivity(),R.color.color666666))//确定按钮文字颜色
                .setCancelColor(ColorUtil.getColor(getActivity(),R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setDividerColor(getResources().getColor(R.color.text_color))
                .setTextColorCenter(getResources().getColor(R.color.text_color))//设置选中项的颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("", "", "", "", "", "")//不显示年月日时分秒标签
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    private String getTime(Date date) {
        // Formats with the default locale and time zone as a four-digit year, two-digit month and
        // two-digit day joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showSelectTimeDialog() {
        // Builds the picker here only if initViewAndUtil has not already built it.
        if(pvTime==null){
            initDialog();
        }
        pvTime.show();
    }


}
