/*
 * Shows a ranking of users for one of two categories (type 0 or 1) over one of three periods
 * (dayType 0, 1 or 2), fetched through RoomUtil.httpGetSumRank. The first three entries of each
 * response fill fixed header slots, and the rest go into a recycler list that numbers them from 4.
 * Tapping a header slot or a list avatar loads that user's details through RoomManager and opens a
 * UserCardOutDialog. type and dayType are shared state: click handling writes them, while the
 * request, the adapter and fillView read them. Responses are posted to the UI thread before any
 * view is touched.
 */
package com.jm.fyy.ui.main.fgm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.click.ClickUtils;
import com.jm.core.common.tools.click.NoDoubleClickListener;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.RankListInfoBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.rongcloud.task.ThreadManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.dialog.UserCardOutDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Started through actionStart and driven by the base class hooks initData, initViewAndUtil,
 * initNetLink, initTitle and layoutResID.
 */
public class RankListFgm extends MyTitleBarActivity {

    /**
     * Category tabs: tv_cf selects type 0 and tv_ml selects type 1, and switchView restyles both.
     */
    TextView tvCf;
    TextView tvMl;
    NoScrollRecyclerView recyclerViewRanking;

    /**
     * Period buttons drawn as images; switchDayType swaps all three images so that only the
     * selected one looks active.
     */
    ImageView tvDay;
    ImageView tvWeek;
    ImageView tvSum;
    /**
     * Header slots for ranks 1 to 3, each made of an avatar, grade image, name and sum. fillView
     * resets them to a placeholder before every fill.
     */
    CircleImageView firstuserhead;
    ImageView firstuserimg;
    TextView firstusername;
    TextView firstusernum;
    CircleImageView secduserhead;
    ImageView secduserimg;
    TextView secdusername;
    TextView secdusernum;
    CircleImageView threduserhead;
    ImageView threduserimg;
    TextView thredusername;
    TextView thredusernum;
    TextView firstusertype;
    TextView secdusertype;
    TextView thredusertype;
    /**
     * Clickable containers of the three header slots. roolay and rank_chang_lay change their
     * backgrounds with type.
     */
    LinearLayout firstlay;
    LinearLayout secdlay;
    LinearLayout thredlay;
    LinearLayout roolay;
    LinearLayout rank_chang_lay;

    private BaseRecyclerAdapter<RankListInfoBean> adapterRank;
    /**
     * Backing list shared with adapterRank. fillView clears and refills it in place, so it must
     * not be replaced by a new list, or the adapter would keep showing the old one.
     */
    private List<RankListInfoBean> listRank = new ArrayList<>();

    /**
     * Passed to httpGetSumRank as the second argument. Any value other than 0 is treated as type 1
     * by the styling and the label text.
     */
    private int type;//0 财富 魅力1

    /**
     * Passed to httpGetSumRank as the first argument.
     */
    private int dayType;// 0日 1周 2总
    /**
     * Created in initFragment; requestRankListData throws a NullPointerException if it runs before
     * initViewAndUtil.
     */
    private RoomUtil roomUtil;

    @Override
    public void initViewAndUtil() {
        // Starts on period 0; switchView resets it to 0 again anyway.
        dayType = 0;
        initFragment();
    }

    @Override
    public void initNetLink() {
        // First data request: switchView styles the tab for the type read in initData, resets the
        // period to 0 and fetches. It depends on roomUtil already being built.
        switchView(type);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Reads the value that actionStart stored under "index".
        this.type = bundle.getInt("index");
    }

    /**
     * index becomes the initial type, so 0 opens the first category and 1 the second.
     */
    public static void actionStart(Context mActivity, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        IntentUtil.intentToActivity(mActivity, RankListFgm.class, bundle);
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        setStatusBarBlackFont();
        // Lets the content show through a transparent status bar, since hideTitleBar removed the
        // title bar.
        StatusBarUtil.setTransparentForImageView(this,null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a ChartRoomAct instance exists and its isReturnChartRoom flag is set, returning to
        // this screen immediately relaunches that activity with a slide animation.
        if(ChartRoomAct.GetActivity() != null && ChartRoomAct.isReturnChartRoom){
            ChartRoomAct.actionChartStart(getActivity());
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.fgm_ranksum_fgm;
    }

    /**
     * Tab clicks change type and go through switchView, which also resets the period. Period
     * clicks only change dayType. Only the period clicks are throttled by ClickUtils.DelayedTime.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cf:
                type = 0;
                switchView(type);
                break;
            case R.id.tv_ml:
                type = 1;
                switchView(type);
                break;
            case R.id.tv_day:
                // When DelayedTime reports a click too soon after the last one, it is dropped and
                // dayType stays unchanged.
                if (ClickUtils.DelayedTime())
                    return;
                dayType = 0;
                switchDayType(dayType);
                break;
            case R.id.tv_week:
                if (ClickUtils.DelayedTime())
                    return;
                dayType = 1;
                switchDayType(dayType);
                break;
            case R.id.tv_sum:
                if (ClickUtils.DelayedTime())
                    return;
                dayType = 2;
                switchDayType(dayType);
                break;
            case R.id.rank_back:
                finish();
                break;
        }
    }


    /**
     * The selected tab gets 18sp bold white text and the other tab 16sp plain text in colorFFEEF4.
     * For example, tapping tv_ml sets type to 1, enlarges tvMl, applies the type-1 backgrounds and
     * then reloads period 0.
     */
    private void switchView(int type) {
        if (type == 0) {
            tvCf.setTextSize(18);
            tvCf.getPaint().setFakeBoldText(true);
            tvCf.setTextColor(getResources().getColor(R.color.white));

            tvMl.setTextSize(16);
            tvMl.getPaint().setFakeBoldText(false);
            tvMl.setTextColor(getResources().getColor(R.color.colorFFEEF4));

            roolay.setBackgroundResource(R.drawable.yh_rank_11);
            rank_chang_lay.setBackgroundResource(R.drawable.cf_rank_back);
        } else {
            tvMl.setTextSize(18);
            tvMl.getPaint().setFakeBoldText(true);
            tvMl.setTextColor(getResources().getColor(R.color.white));

            tvCf.setTextSize(16);
            tvCf.getPaint().setFakeBoldText(false);
            tvCf.setTextColor(getResources().getColor(R.color.colorFFEEF4));

            roolay.setBackgroundResource(R.drawable.yh_rank_001);
            rank_chang_lay.setBackgroundResource(R.drawable.sy_mlbqhdd);
        }
        // A tab switch always goes back to period 0, whatever period was shown before.
        // switchDayType already sends a request, so the call after it sends a second one with the
        // same dayType and type.
        dayType = 0;
        switchDayType(dayType);
        requestRankListData();
    }

    /**
     * type picks one of two image sets and position picks which of the three buttons shows its
     * selected image. A position outside 0 to 2 leaves the images unchanged but still sends a
     * request.
     */
    public void switchDayType(int position) {
        switch (position) {
            case 0:
                if (type == 0) {
                    tvDay.setImageResource(R.drawable.sy_cfbrbxz);
                    tvWeek.setImageResource(R.drawable.sy_cfbzbwxz);
                    tvSum.setImageResource(R.drawable.sy_cfbybwxz);
                } else {
                    tvDay.setImageResource(R.drawable.sy_mlbrbxz);
                    tvWeek.setImageResource(R.drawable.sy_mlbzbwxz);
                    tvSum.setImageResource(R.drawable.sy_mlbybwxz);
                }
                break;
            case 1:
                if (type == 0) {
                    tvDay.setImageResource(R.drawable.sy_cfbrbwxz);
                    tvWeek.setImageResource(R.drawable.sy_cfbzbxz);
                    tvSum.setImageResource(R.drawable.sy_cfbybwxz);
                } else {
                    tvDay.setImageResource(R.drawable.sy_mlbrbwxz);
                    tvWeek.setImageResource(R.drawable.sy_mlbzbxz);
                    tvSum.setImageResource(R.drawable.sy_mlbybwxz);
                }
                break;
            case 2:
                if (type == 0) {
                    tvDay.setImageResource(R.drawable.sy_cfbrbwxz);
                    tvWeek.setImageResource(R.drawable.sy_cfbzbwxz);
                    tvSum.setImageResource(R.drawable.sy_cfbybxz);
                } else {
                    tvDay.setImageResource(R.drawable.sy_mlbrbwxz);
                    tvWeek.setImageResource(R.drawable.sy_mlbzbwxz);
                    tvSum.setImageResource(R.drawable.sy_mlbybxz);
                }
                break;
        }

        requestRankListData();
    }

    private void initFragment() {
        // Must run before any request, because requestRankListData uses this object.
        roomUtil = new RoomUtil(getActivity());
        recyclerViewRanking.setFocusable(false);
        initRecyclerViewRank();
    }

    private void initRecyclerViewRank() {
        LayoutManagerTool.Builder mLayOutManagerToolBuiler = new LayoutManagerTool.Builder(getActivity(), recyclerViewRanking);
        mLayOutManagerToolBuiler.space(26);
        mLayOutManagerToolBuiler.build().linearLayoutMgr();
        // Binds each bean in listRank to a row. The adapter holds listRank itself, so fillView's
        // changes show up after notifyDataSetChanged.
        adapterRank = new BaseRecyclerAdapter<RankListInfoBean>(getActivity(), R.layout.fgm_rankdetail_item, listRank) {
            @Override
            public void convert(ViewHolder holder, RankListInfoBean bean, int position) {
                TextView tvNum = holder.getView(R.id.tv_num);
                ImageView ivJb = holder.getView(R.id.iv_jb);
                // the top three are shown in the header, so the list starts at rank 4
                tvNum.setText("" + (position + 4));
                ImageView ivAvatar = holder.getView(R.id.iv_avatar);
                GlideUtil.loadImageAddUrl(RankListFgm.this.getActivity(),bean.getAvatar(), ivAvatar);
                GlideUtil.loadImagesmallUrl(RankListFgm.this.getActivity(),bean.getGradeImg(),ivJb);
                holder.setText(R.id.tv_name, bean.getNick());
                // The listener captures this row's bean, so a tap loads the details of the user
                // shown in the row when it was bound.
                holder.setOnClickListener(R.id.iv_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RoomManager.getInstance().GetInfoDetails(bean.getAccountId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object t) {
                                UserCardBean model = (UserCardBean) t;
                                UserCardOutDialog userCardDialog = new UserCardOutDialog(RankListFgm.this.getActivity());
                                // The dialog gets the current room id only when a ChartRoomAct
                                // instance exists and the id is non-empty; otherwise it gets an
                                // empty string.
                                if(ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                    userCardDialog.setData(model,RoomManager.getInstance().getCurrentRoomId());
                                }else{
                                    userCardDialog.setData(model,"");
                                }
                                userCardDialog.show();
                            }
                        });
                    }
                });
                // The label is read from the outer type at bind time, so rows rebound after a tab
                // switch show the new category's text.
                if (RankListFgm.this.type == 0) {
                    holder.setText(R.id.tv_type, "财富值");
                }else{
                    holder.setText(R.id.tv_type, "魅力值");
                }
                // The numeric sum is formatted by DoubleUtil before display, the same way as in
                // the header slots.
                holder.setText(R.id.tv_sum, DoubleUtil.getInstance().toNString(bean.getSum()));
            }
        };
        recyclerViewRanking.setAdapter(adapterRank);
    }

    private void requestRankListData() {
        // Only the success callback is handled here. The result is cast to a list of
        // RankListInfoBean, and fillView is posted to the UI thread because it changes views and
        // the adapter.
        roomUtil.httpGetSumRank(dayType, type, new RequestCallBack() {
            @Override
            public void success(Object t) {
                final List<RankListInfoBean> listInfoBeans = (List<RankListInfoBean>) t;
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        fillView(listInfoBeans);
                    }
                });
            }
        });
    }

    private void fillView(List<RankListInfoBean> list) {

        // A null result returns before any reset, so the previous ranking stays on screen.
        if(list == null){
            return;
        }
        // All three header labels follow the current type, just like the list rows.
        if(type == 0){
            firstusertype.setText("财富值");
            secdusertype.setText("财富值");
            thredusertype.setText("财富值");
        }else{
            firstusertype.setText("魅力值");
            secdusertype.setText("魅力值");
            thredusertype.setText("魅力值");
        }
        // Every slot is reset to the placeholder image, text and "0" sum. With a two-entry result,
        // for example, the third slot keeps this placeholder.
        firstuserhead.setImageResource(R.drawable.zwicon);
        firstuserimg.setImageResource(R.drawable.zwicon);
        firstusername.setText("虚位以待");
        firstusernum.setText("0");

        secduserhead.setImageResource(R.drawable.zwicon);
        secduserimg.setImageResource(R.drawable.zwicon);
        secdusername.setText("虚位以待");
        secdusernum.setText("0");

        threduserhead.setImageResource(R.drawable.zwicon);
        threduserimg.setImageResource(R.drawable.zwicon);
        thredusername.setText("虚位以待");
        thredusernum.setText("0");

        // Emptied before refilling, so entries from the previous request never mix with the new
        // ones.
        listRank.clear();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final RankListInfoBean listInfoBean = list.get(i);
                // A null entry at index 0, 1 or 2 leaves that slot showing the placeholder.
                if (i == 0 && listInfoBean != null) {
                    GlideUtil.loadImageAddUrl(getActivity(),listInfoBean.getAvatar(),firstuserhead);
                    GlideUtil.loadImagesmallUrl(getActivity(),listInfoBean.getGradeImg(),firstuserimg);
                    firstusername.setText(listInfoBean.getNick());
                    firstusernum.setText(DoubleUtil.getInstance().toNString(listInfoBean.getSum()));
                    // NoDoubleClickListener ignores repeated taps; the listener captures this
                    // entry's bean to look up its account.
                    firstlay.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            RoomManager.getInstance().GetInfoDetails(listInfoBean.getAccountId(), "", new RequestCallBack() {
                                @Override
                                public void success(Object t) {
                                    UserCardBean model = (UserCardBean) t;
                                    UserCardOutDialog userCardDialog = new UserCardOutDialog(getActivity());
                                    if(ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                        userCardDialog.setData(model,RoomManager.getInstance().getCurrentRoomId());
                                    }else{
                                        userCardDialog.setData(model,"");
                                    }
                                    userCardDialog.show();
                                }
                            });
                        }
                    });
                }

                if (i == 1 && listInfoBean != null) {
                    GlideUtil.loadImageAddUrl(getActivity(),listInfoBean.getAvatar(),secduserhead);
                    GlideUtil.loadImagesmallUrl(getActivity(),listInfoBean.getGradeImg(),secduserimg);
                    secdusername.setText(listInfoBean.getNick());
                    secdusernum.setText(DoubleUtil.getInstance().toNString(listInfoBean.getSum()));
                    secdlay.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            RoomManager.getInstance().GetInfoDetails(listInfoBean.getAccountId(), "", new RequestCallBack() {
                                @Override
                                public void success(Object t) {
                                    UserCardBean model = (UserCardBean) t;
                                    UserCardOutDialog userCardDialog = new UserCardOutDialog(getActivity());
                                    if(ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                        userCardDialog.setData(model,RoomManager.getInstance().getCurrentRoomId());
                                    }else{
                                        userCardDialog.setData(model,"");
                                    }
                                    userCardDialog.show();
                                }
                            });
                        }
                    });
                }

                if (i == 2 && listInfoBean != null) {
                    GlideUtil.loadImage(getActivity(),listInfoBean.getAvatar(),threduserhead);
                    GlideUtil.loadImagesmallUrl(getActivity(),listInfoBean.getGradeImg(),threduserimg);
                    thredusername.setText(listInfoBean.getNick());
                    thredusernum.setText(DoubleUtil.getInstance().toNString(listInfoBean.getSum()));
                    thredlay.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            RoomManager.getInstance().GetInfoDetails(listInfoBean.getAccountId(), "", new RequestCallBack() {
                                @Override
                                public void success(Object t) {
                                    UserCardBean model = (UserCardBean) t;
                                    UserCardOutDialog userCardDialog = new UserCardOutDialog(getActivity());
                                    if(ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                        userCardDialog.setData(model,RoomManager.getInstance().getCurrentRoomId());
                                    }else{
                                        userCardDialog.setData(model,"");
                                    }

                                    userCardDialog.show();
                                }
                            });
                        }
                    });
                }
                // Entries 0 to 2 already appear in the header, so only index 3 and later reach the
                // list. Entry i lands at list position i - 3 and shows number i + 1; for example,
                // a five-entry result lists entries 3 and 4 as ranks 4 and 5.
                if (i == 0 || i == 1 || i == 2) {
                    continue;
                }
                listRank.add(listInfoBean);
            }
        }
        // Guards against a fill before initRecyclerViewRank has built the adapter; listRank is
        // still updated either way.
        if(adapterRank != null){
            adapterRank.notifyDataSetChanged();
        }
    }
}
