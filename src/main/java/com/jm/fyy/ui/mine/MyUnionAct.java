/*
 * Guild screen that shows the guild's header and a list of its rooms. initViewAndUtil builds the
 * RecyclerView with an adapter backed by the list field and shows the empty placeholder.
 * initNetLink fetches the guild data, fills the header from getGuild(), hands getRooms() to the
 * adapter, and checks the empty state again. Taps open and close a management menu overlay or open
 * related screens.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.bean.UnionBean;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.home.act.GiftTurnOverAct;
import com.jm.fyy.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的公会
 */
public class MyUnionAct extends MyTitleBarActivity {

    /**
     * Assigned by MyUnionAct_ViewBinding; package-private for that reason.
     */
    RelativeLayout rlEmpty;
    RecyclerView recyclerView;
    RelativeLayout rlUnionMenu;
    TextView tvUnionName;
    RoundedImageView ivUnionAvatar;
    TextView tvTitle;


    @Override
    protected int layoutResID() {
        return R.layout.activity_my_union;
    }

    private UserUtil userUtil;

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());

        // The list starts empty, so the placeholder is visible until the request completes.
        initRecyclerView();
        showEmpty();
    }

    @Override
    public void initNetLink() {
        // Called with the arguments 1, 0, 0.
        userUtil.GetUnionUserList(1, 0, 0, new RequestCallBack() {
            @Override
            public void success(Object o) {
                UnionBean bean = (UnionBean) o;
                MainUserBean unBean = bean.getGuild();
                // With no guild object, the title, name and avatar keep their layout defaults, but
                // the rooms are still applied.
                if (unBean != null) {
                    tvTitle.setText(unBean.getName());
                    tvUnionName.setText(unBean.getName());
                    GlideUtil.loadHeadUrl(getActivity(), unBean.getImg(),ivUnionAvatar);
                }
                // The adapter is created in initRecyclerView; this guard skips the update if it
                // does not exist yet.
                if (adapter != null) {
                    adapter.setItems(bean.getRooms());
                }
                // showEmpty judges emptiness from the list field that was handed to the adapter at
                // construction.
                showEmpty();
            }
        });

    }

    @Override
    protected void initTitle() {
        // The layout provides its own title text and back button (iv_back), so the base title bar
        // is hidden.
        hideTitleBar();
        setStatusBarBlackFont();
    }

    /**
     * 启动
     */
    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MyUnionAct.class);
    }


    private BaseRecyclerAdapter<MainUserBean> adapter;
    /**
     * Backing list passed to the adapter. showEmpty also reads this same list.
     */
    private List<MainUserBean> list = new ArrayList<>();

    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .build().linearLayoutMgr();
        // Each row shows the avatar, name and account id. Its tv_water button opens
        // GiftTurnOverAct with that row's room id. The bean is final so the click listener can
        // capture it.
        adapter = new BaseRecyclerAdapter<MainUserBean>(getActivity(), R.layout.item_union_list, list) {

            @Override
            public void convert(ViewHolder holder, final MainUserBean bean, int position) {
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), ivAvatar);
                holder.setText(R.id.tv_user_name, bean.getName());
                // For example, account id 1024 is displayed as "ID:1024".
                holder.setText(R.id.tv_user_id, "ID:" + bean.getAccountId());

                holder.setOnClickListener(R.id.tv_water, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GiftTurnOverAct.actionStart(getActivity(), bean.getRoomId());
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void showEmpty() {
        // A null or empty list shows the placeholder. GONE removes it from the layout once the
        // list has items.
        if (list != null && list.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_mange:
                // tv_mange toggles the menu overlay. Tapping the overlay itself closes it.
                if (rlUnionMenu.getVisibility() == View.VISIBLE) {
                    rlUnionMenu.setVisibility(View.GONE);
                } else {
                    rlUnionMenu.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_union_menu:
                rlUnionMenu.setVisibility(View.GONE);
                break;
            case R.id.tv_union_users:
                // Each menu entry hides the overlay before opening its screen, so the menu is
                // closed when the user comes back.
                rlUnionMenu.setVisibility(View.GONE);
                // UnionUserMangeAct is started with the argument 0.
                UnionUserMangeAct.actionStart(getActivity(), 0);
                break;
            case R.id.tv_union_notice:
                rlUnionMenu.setVisibility(View.GONE);
                ApplyUnionListAct.actionStart(getActivity());
                break;
            case R.id.tv_union_water:
                rlUnionMenu.setVisibility(View.GONE);
                UnionWaterListAct.actionStart(getActivity());
                break;
        }
    }
}
