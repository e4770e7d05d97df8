/*
 * Lists the users in a room with their avatar, nick, ID, two grade images and a role badge.
 * initNetLink calls GetAudienceList, which searches the room's accounts by roomId with an empty
 * second argument. On success it replaces the contents of list and builds a new adapter over it.
 * Tapping a row loads that account's details and shows a card dialog. The title bar's left control
 * and the back key both open ChartRoomAct and finish this screen.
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
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.SearchHomeUserBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.dialog.UserCardOutDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：房间在线人数
 */
public class RoomUserOnlineAct extends MyTitleBarActivity {

    /**
     * Bound by RoomUserOnlineAct_ViewBinding before any request result arrives.
     */
    RecyclerView recyclerView;
    private RoomUtil roomUtil;
    private String roomId;
    /**
     * The same list instance backs every adapter; responses clear and refill it.
     */
    private List<SearchHomeUserBean> list = new ArrayList<>();
    /**
     * Rebuilt on every successful response.
     */
    private BaseRecyclerAdapter<SearchHomeUserBean> adapter;

    @Override
    public void initViewAndUtil() {
        roomUtil = new RoomUtil(getActivity());
    }

    @Override
    public void initNetLink() {
        // The screen loads its data once, when initNetLink runs; nothing in this class refreshes
        // it afterwards.
        GetAudienceList();
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_user_list;
    }


    @Override
    protected void initTitle() {
        setTitle(true, "在线人数");
        setStatusBarBlackFont();
        // Leaving through the title bar reopens ChartRoomAct with a slide transition, the same as
        // onBackPressed.
        setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChartRoomAct.actionChartStart(getActivity());
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // The key matches the one written by actionStart.
        roomId = data.getString("roomId");
    }


    public static void actionStart(Context context, String roomId) {
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        IntentUtil.intentToActivity(context, RoomUserOnlineAct.class, arguments);
    }


    /**
     * 获  取  在  线  人  数
     */
    public void GetAudienceList() {
        // Only the success callback is handled. A successful result is cast to a list, copied into
        // the list field, and the adapter is rebuilt.
        roomUtil.httpAccountRoomSearchRoomAccount(roomId, "", new RequestCallBack() {
            @Override
            public void success(Object o) {
                List<SearchHomeUserBean> mModel = (List<SearchHomeUserBean>) o;
                list.clear();
                list.addAll(mModel);
                initRecyclerView();
            }
        });
    }


    /**
     * Builds a linear layout with a divider and a new adapter bound to the shared list, then
     * attaches it.
     */
    private void initRecyclerView() {
        LayoutManagerTool.Builder baseBuilder = new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .divider(getResources().getDrawable(R.color.colorEEEEEE))
                .canScroll(true);
        baseBuilder.build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<SearchHomeUserBean>(getActivity(),
                R.layout.item_home_user, list) {
            @Override
            public void convert(ViewHolder holder, SearchHomeUserBean bean, int position) {
                ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), iv_avatar);

                holder.setText(R.id.tv_name, bean.getNick());
                holder.setText(R.id.tv_id, "ID：" + bean.getAccountId());

                ImageView iv_cf_lv = (ImageView) holder.getView(R.id.iv_cf_lv);
                GlideUtil.loadImagesmallUrl(getActivity(), bean.getGradeImg(), iv_cf_lv);

                ImageView iv_ml_lv = (ImageView) holder.getView(R.id.iv_ml_lv);
                GlideUtil.loadImagesmallUrl(getActivity(), bean.getAnchorGradeImg(), iv_ml_lv);

                TextView tv_role = (TextView) holder.getView(R.id.tv_role);
                // Role 1 shows the "房主" badge and role 2 shows "管理". Any other value hides the
                // badge with INVISIBLE, which keeps its space and also clears the badge on
                // recycled rows.
                if (bean.getRole() == 1) {
                    tv_role.setVisibility(View.VISIBLE);
                    tv_role.setText("房主");
                    tv_role.setBackgroundResource(R.drawable.lts_zxyhdzd);
                } else if (bean.getRole() == 2) {
                    tv_role.setVisibility(View.VISIBLE);
                    tv_role.setText("管理");
                    tv_role.setBackgroundResource(R.drawable.lts_zxyhgld);
                } else {
                    tv_role.setVisibility(View.INVISIBLE);
                }

                // The listener captures this row's bean, so the dialog opens for the account shown
                // in the row.
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUserInfoDialog(bean);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Skips the dialog if this activity is finishing. The current room id is passed only when
     * ChartRoomAct.GetActivity() is non-null and the id is non-empty, and "" is passed otherwise.
     * The dialog's success callback finishes this activity.
     */
    private void showUserInfoDialog(SearchHomeUserBean bean) {
        RoomManager.getInstance().GetInfoDetails(bean.getAccountId(), "", new RequestCallBack() {
            @Override
            public void success(Object o) {
                if (isFinishing()) return;
                UserCardBean mModel = (UserCardBean) o;
                UserCardOutDialog mCardBageDialog = new UserCardOutDialog(getActivity());
                if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                    mCardBageDialog.setData(mModel, RoomManager.getInstance().getCurrentRoomId());
                } else {
                    mCardBageDialog.setData(mModel, "");
                }
                mCardBageDialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        finish();
                    }
                });
                mCardBageDialog.show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, ChartRoomAct is started and this activity is finished
        // with the slide transition.
        super.onBackPressed();
        ChartRoomAct.actionChartStart(getActivity());
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        finish();
    }


}
