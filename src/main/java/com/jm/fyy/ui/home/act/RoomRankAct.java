/*
 * Shows a room's ranking list and lets the user switch between two list types (type 0 or 1) and
 * three periods (dayType 0, 1 or 2). initNetLink resets both selectors to 0 and calls
 * switchDayType, which updates the three period icons and then requests the ranking for roomId,
 * dayType and type through RoomUtil. Each successful response replaces the contents of listRank
 * and builds a new adapter over it. Tapping a row loads that account's details through RoomManager
 * and shows a card dialog. Both the back key and the rank_back view open ChartRoomAct and finish
 * this screen.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.click.ClickUtils;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.dialog.UserCardOutDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：房间排行榜
 */
public class RoomRankAct extends MyTitleBarActivity {
    /**
     * Assigned by RoomRankAct_ViewBinding; the five click targets and the list must be bound
     * before switchView or switchDayType touch them.
     */
    TextView tvCf;
    TextView tvMl;
    ImageView tvDay;
    ImageView tvWeek;
    ImageView tvSum;
    RecyclerView recyclerViewRanking;
    private RoomUtil roomUtil;
    /**
     * Kept as one list instance: responses clear and refill it, and each new adapter is given this
     * same list.
     */
    private List<MicPositionInfo> listRank = new ArrayList<>();
    /**
     * Replaced with a new adapter on every successful ranking response, not updated in place.
     */
    private BaseRecyclerAdapter<MicPositionInfo> adapterRank;
    /**
     * Set only in onViewClicked, switchView and initNetLink; onViewClicked also assigns 2 from
     * tv_sum, so the range is 0 to 2.
     */
    private int dayType;//日期 0是日榜、1是周榜
    private int type;//榜单类型 0-财富榜单 1-魅力榜单
    /**
     * Read from the launch extras under the key "roomId" written by actionStart, and sent with
     * every ranking request.
     */
    private String roomId;


    @Override
    public void initViewAndUtil() {
        // requestRankListData dereferences roomUtil, so it has to exist before the first
        // switchDayType call.
        roomUtil = new RoomUtil(getActivity());
    }


    @Override
    public void initNetLink() {
        // Starts on type 0 and period 0; switchView is not called here, so the two type labels
        // keep the styling from the layout until one is tapped.
        type = 0;
        dayType = 0;
        switchDayType(dayType);
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_rank_fgm;
    }


    @Override
    protected void initTitle() {
        hideTitleBar();
        setStatusBarBlackFont();
    }


    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // The key must match the one used in actionStart.
        roomId = data.getString("roomId");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Backing out does not simply return: it opens ChartRoomAct with a slide transition and
        // then finishes this activity.
        ChartRoomAct.actionChartStart(getActivity());
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        finish();
    }


    public static void actionStart(Context context, String roomId) {
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        // The room id travels in the extras Bundle and is read back in initData.
        IntentUtil.intentToActivity(context, RoomRankAct.class, arguments);
    }

    /**
     * Reached through the debouncing listeners set up by the view binding. The three period
     * buttons also return early when ClickUtils.DelayedTime() is true; the two type tabs do not
     * have that check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rank_back:
                ChartRoomAct.actionChartStart(getActivity());
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                finish();
                break;
            case R.id.tv_cf:
                type = 0;
                switchView(type);
                break;
            case R.id.tv_ml:
                type = 1;
                switchView(type);
                break;
            case R.id.tv_day://日榜
                if (ClickUtils.DelayedTime()) return;
                dayType = 0;
                switchDayType(dayType);
                break;
            case R.id.tv_week://周榜
                if (ClickUtils.DelayedTime()) return;
                dayType = 1;
                switchDayType(dayType);
                break;
            case R.id.tv_sum:
                if (ClickUtils.DelayedTime()) return;
                dayType = 2;
                switchDayType(dayType);
                break;
        }
    }

    /**
     * Gives the chosen tab the normal text colour and the underline drawable, and greys out the
     * other tab with no drawable. Changing the type always goes back to period 0. For example,
     * tapping tv_ml while the week list is shown sets type to 1 and dayType to 0, then requests
     * roomId with dayType 0 and type 1.
     */
    private void switchView(int temType) {
        if (temType == 0) {
            tvCf.setTextColor(getResources().getColor(R.color.text_color));
            Drawable drawableBottom = getResources().getDrawable(R.drawable.lts_phbqhjx);
            tvCf.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableBottom);

            tvMl.setTextColor(getResources().getColor(R.color.color999999));
            tvMl.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            tvMl.setTextColor(getResources().getColor(R.color.text_color));
            tvCf.setTextColor(getResources().getColor(R.color.color999999));

            Drawable drawableBottom = getResources().getDrawable(R.drawable.lts_phbqhjx);
            tvMl.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableBottom);
            tvCf.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        dayType = 0;
        switchDayType(dayType);
    }

    /**
     * Only the icons follow the argument; the request reads the dayType field. Callers must
     * therefore assign the field first, as every caller does. A value outside 0 to 2 leaves the
     * icons unchanged but still sends a request.
     */
    public void switchDayType(int temType) {
        switch (temType) {
            case 0:
                tvDay.setImageResource(R.drawable.lts_phbrixz);
                tvWeek.setImageResource(R.drawable.lts_phbzbwx);
                tvSum.setImageResource(R.drawable.lts_phbybwxz);
                break;
            case 1:
                tvDay.setImageResource(R.drawable.lts_phbriwxz);
                tvWeek.setImageResource(R.drawable.lts_phbzbxz);
                tvSum.setImageResource(R.drawable.lts_phbybwxz);
                break;
            case 2:
                tvDay.setImageResource(R.drawable.lts_phbriwxz);
                tvWeek.setImageResource(R.drawable.lts_phbzbwx);
                tvSum.setImageResource(R.drawable.lts_phbybxz);
                break;
        }
        requestRankListData();
    }


    /**
     * 初始化排行榜
     */
    private void initRecyclerViewRank() {
        // Runs after each response, so the layout manager and the adapter are rebuilt every time
        // the list is refreshed.
        LayoutManagerTool.Builder baseBuilder = new LayoutManagerTool.Builder(getActivity(), recyclerViewRanking)
                .canScroll(true);
        baseBuilder.build().linearLayoutMgr();

        adapterRank = new BaseRecyclerAdapter<MicPositionInfo>(getActivity(),
                R.layout.item_home_user_ranking, listRank) {
            @Override
            public void convert(final ViewHolder holder,
                                MicPositionInfo bean, int position) {
                ImageView iv_diamond = (ImageView) holder.getView(R.id.iv_diamond);
                TextView textRank = (TextView) holder.getView(R.id.tv_num);
                ImageView iv_crown = (ImageView) holder.getView(R.id.iv_crown);
                // Positions 0 to 2 show the diamond and crown images with per-rank drawables and
                // hide the number. Later rows show position + 1 instead, so position 3 displays
                // "4". Both branches set all three visibilities because recycled rows may have
                // been used for the other case. INVISIBLE keeps the layout space.
                if (position == 0 || position == 1 || position == 2) {
                    iv_diamond.setVisibility(View.VISIBLE);
                    iv_crown.setVisibility(View.VISIBLE);
                    textRank.setVisibility(View.INVISIBLE);
                    switch (position) {
                        case 0:
                            iv_diamond.setImageResource(R.drawable.lts_phbdy);
                            iv_crown.setImageResource(R.drawable.lts_phbdymts);
                            break;
                        case 1:
                            iv_diamond.setImageResource(R.drawable.lts_phbde);
                            iv_crown.setImageResource(R.drawable.lts_phbdets);
                            break;
                        case 2:
                            iv_diamond.setImageResource(R.drawable.lts_phbds);
                            iv_crown.setImageResource(R.drawable.lts_phbdsmts);
                            break;
                    }
                } else {
                    //隐藏排行榜皇冠和黑钻
                    iv_diamond.setVisibility(View.INVISIBLE);
                    textRank.setVisibility(View.VISIBLE);
                    iv_crown.setVisibility(View.INVISIBLE);
                    textRank.setText((position + 1 + ""));
                }

                //头像
                ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), iv_avatar);

                ImageView iv_lv = (ImageView) holder.getView(R.id.iv_lv);
                GlideUtil.loadImagesmallUrl(getActivity(), bean.getGradeImg(), iv_lv);

                //昵称
                holder.setText(R.id.tv_name, bean.getNick());
                holder.setText(R.id.tv_no, "ID:" + bean.getAccountId());
                //魅力富力
                TextView tv_sum = (TextView) holder.getView(R.id.tv_sum);
                // The font is loaded from assets each time a row is bound.
                Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei.ttf");
                tv_sum.setTypeface(typeFace);
                tv_sum.setText(bean.getSum());

                //点击
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUserInfoDialog(bean);
                    }
                });
            }
        };
        recyclerViewRanking.setAdapter(adapterRank);
    }

    /**
     * Fetches the account's details with an empty second argument. The result is ignored if this
     * activity is already finishing. The dialog receives the current room id only when
     * ChartRoomAct.GetActivity() is non-null and RoomManager's current room id is non-empty;
     * otherwise it receives "". When the dialog reports success, this activity finishes.
     */
    private void showUserInfoDialog(MicPositionInfo bean) {
        RoomManager.getInstance().GetInfoDetails(bean.getAccountId(), "", new RequestCallBack() {
            @Override
            public void success(Object o) {
                if (isFinishing()) return;
                UserCardBean mModel = (UserCardBean) o;
                UserCardOutDialog mCardBageDialog = new UserCardOutDialog(getActivity());
                mCardBageDialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        finish();
                    }
                });
                if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                    mCardBageDialog.setData(mModel, RoomManager.getInstance().getCurrentRoomId());
                } else {
                    mCardBageDialog.setData(mModel, "");
                }
                mCardBageDialog.show();
            }
        });
    }


    //请求榜单数据
    private void requestRankListData() {
        // Sends the current roomId, dayType and type fields, casts the result to a list, replaces
        // listRank's contents and rebuilds the adapter. Only the success callback is overridden.
        roomUtil.httpAccountRoomGetRoomRank(roomId, dayType, type, new RequestCallBack() {
            @Override
            public void success(Object o) {
                List<MicPositionInfo> mModel = (List<MicPositionInfo>) o;
                listRank.clear();
                listRank.addAll(mModel);
                initRecyclerViewRank();
            }
        });
    }


}
