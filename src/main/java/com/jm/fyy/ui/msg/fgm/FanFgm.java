/*
 * Shows the user's fans in a list. The list is fetched through FansUtil when the fragment lazily
 * loads while prepared and visible, and again after login or friend-list-refresh events. Each
 * successful response refills mList, then loadList builds a fresh adapter over it and showLayout
 * toggles the empty view. Each row opens a user card from the avatar, sends a follow request from
 * the attention icon, or starts a private chat when tapped. ButterKnife binds the views in
 * onCreateView and nulls them in onDestroyView, so the network callbacks check refreshLayout for
 * null before touching views.
 */
package com.jm.fyy.ui.msg.fgm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.layout.RefreshLoadTool;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.FriendBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.dialog.UserCardOutDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/*
 * 消息 --- 粉丝好友Fgm
 * */
public class FanFgm extends MyTitleBarFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * The single backing list given to every adapter; it is cleared and refilled in place rather
     * than replaced.
     */
    private List<FriendBean> mList = new ArrayList<>();

    private BaseRecyclerAdapter<FriendBean> mAdapter;

    /**
     * Created in initViewAndUtil; requestFansList and the attention click both use it, so they
     * depend on that setup having run first.
     */
    private FansUtil fansUtil;

    @Override
    public void initNetLink() {
    }

    @Override
    public void initViewAndUtil(View view) {
        fansUtil = new FansUtil(getActivity());

        initRefreshLayout();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************---当前页-- FriendFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible);
        // Both flags are required, so the request runs only after the views exist and the page is
        // actually showing.
        if (mIsPrepare && mIsVisible) {
            requestFansList();
        }
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    /**
     * The empty view shows whenever the user is logged out, whatever mList holds, or when logged
     * in with no fans; logged in with 3 fans it is hidden.
     */
    private void showLayout() {
        if (haveLogin()) {
            if (null != mList && mList.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void initRefreshLayout() {
        // Pull-to-refresh and load-more are switched off here, so reloads come from lazy loading
        // and events.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        RefreshLoadTool.initRefreshLoad(refreshLayout, new RefreshLoadTool.RefreshLoadListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestFansList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Runs after each successful fetch and creates a new linear layout manager and a new adapter
     * over mList each time, instead of updating an existing adapter.
     */
    private void loadList() {
        LayoutManagerTool.Builder layoutBuilder = new LayoutManagerTool.Builder(getActivity(), recyclerView);
        layoutBuilder.build().linearLayoutMgr();

        mAdapter = new BaseRecyclerAdapter<FriendBean>(getActivity(), R.layout.item_fans, mList) {

            @Override
            public void convert(ViewHolder holder, FriendBean bean, int position) {

                //显示名字
                holder.setText(R.id.tv_name, bean.getNick());

                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), ivAvatar);

                ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Fetches this fan's card by account id; the callback returns early if the
                        // activity is gone or finishing, so no dialog is built on a dead activity.
                        RoomManager.getInstance().GetInfoDetails(bean.getAccountId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                UserCardBean userCardBean = (UserCardBean) o;

                                UserCardOutDialog dialog = new UserCardOutDialog(getActivity());
                                //处于语聊房间 且己方 处于语聊房间
                                if (null != ChartRoomAct.GetActivity() && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                                    // The room id is passed only when a chat room activity exists
                                    // and a current room id is set; otherwise an empty id is
                                    // passed.
                                    dialog.setData(userCardBean, RoomManager.getInstance().getCurrentRoomId());
                                } else {
                                    dialog.setData(userCardBean, "");
                                }
                                dialog.show();
                            }
                        });

                    }
                });

                holder.setOnClickListener(R.id.iv_attention, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends a follow request for this fan's account; the result does not
                        // change the list or the row.
                        fansUtil.httpFansAttention(bean.getAccountId(), new RequestCallBack() {
                            @Override
                            public void success(Object o) {

                            }
                        });
                    }
                });

                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The numeric account id becomes the chat target id through string
                        // concatenation, with the nick as the chat title.
                        RongIM.getInstance().startPrivateChat(getContext(), bean.getAccountId() + "", bean.getNick());
                    }
                });

            }
        };

        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    //请求粉丝列表
    private void requestFansList() {
        fansUtil.httpFansList(new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The view may have been unbound before the response arrives, which nulls
                // refreshLayout; returning here avoids touching destroyed views.
                if (refreshLayout == null) {
                    return;
                }
                RefreshLoadTool.finish(refreshLayout);
                // The result is cast to a list of FriendBean. An empty result leaves mList empty,
                // so showLayout reveals the empty view.
                List<FriendBean> list = (List<FriendBean>) o;
                mList.clear();
                mList.addAll(list);
                loadList();
                showLayout();
            }

            @Override
            public void error(Object o) {
                super.error(o);
                if (refreshLayout == null) {
                    return;
                }
                // On failure only the refresh indicator is stopped; the previous list and
                // empty-view state stay as they were.
                RefreshLoadTool.finish(refreshLayout);
            }
        });
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_fans;
    }

    Unbinder unbinder;
    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's annotated fields inside the inflated view and keeps the handle so
        // onDestroyView can release them.
        unbinder1 = ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null; a second unbind on the same handle throws
        // IllegalStateException.
        unbinder1.unbind();
    }


    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);

        // Login and list-refresh events refetch the list; logout only re-evaluates the empty view,
        // which shows because the user is no longer logged in.
        if (messageEvent.getId() == MessageEvent.LOGIN_SUCCESS) {
            showLayout();
            requestFansList();
        }
        if (messageEvent.getId() == MessageEvent.LOGOUT) {
            showLayout();
        }
        if (messageEvent.getId() == MessageEvent.REFRESH_FRIEND_LIST) {
            showLayout();
            requestFansList();
        }


    }
}
