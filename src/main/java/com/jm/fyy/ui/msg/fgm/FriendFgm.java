/*
 * Shows the signed-in user's friend list (mutual follows) in a RecyclerView and lets a parent
 * screen drive a delete mode through bus events. A fetch runs when the page is both prepared and
 * visible, and again on LOGIN_SUCCESS or REFRESH_FRIEND_LIST; each fetch replaces mList and the
 * shared CacheData.FRIEND_LIST. In delete mode, rows show a select icon instead of opening chat,
 * and each toggle reports whether every row is selected. DELETE_SELECT_FRIEND sends the selected
 * account ids for unfollowing. LOGOUT empties the list and shows the empty layout.
 */
package com.jm.fyy.ui.msg.fgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.FriendBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.CacheData;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/*
 * 消息 --- 好友（互相关注）Fgm
 * */
public class FriendFgm extends MyTitleBarFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Handed to the adapter in loadList and afterwards only changed with clear/addAll, never
     * reassigned.
     */
    private List<FriendBean> mList = new ArrayList<>();

    private BaseRecyclerAdapter<FriendBean> mAdapter;

    private FansUtil fansUtil;
    /**
     * True between DELETE_FRIEND and CANCEL_DELETE_FRIEND. convert reads it on every bind, so a
     * change shows only after notifyDataSetChanged.
     */
    private boolean delFriend = false;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void initViewAndUtil(View view) {
        fansUtil = new FansUtil(getActivity());
        // Builds the adapter here; fetch callbacks still null-check mAdapter before notifying it.
        loadList();
    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************---当前页-- FriendFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible);
        // Both flags must hold, so a page whose view is not ready, or which is not visible, makes
        // no request.
        if (mIsPrepare && mIsVisible) {
            requestFriendList();
        }
    }

    private void loadList() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        mAdapter = new BaseRecyclerAdapter<FriendBean>(getActivity(), R.layout.item_friend, mList) {
            @Override
            public void convert(ViewHolder holder, final FriendBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getNick());
                holder.getView(R.id.tv_attention).setVisibility(View.GONE);
                ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), ivAvatar);

                // In delete mode the icon shows and both the avatar and the row are disabled, so
                // taps only toggle selection. Outside delete mode the icon is hidden and taps open
                // the profile or the chat.
                ivSelect.setVisibility(delFriend ? View.VISIBLE : View.GONE);
                ivAvatar.setEnabled(!delFriend);
                holder.getRootView().setEnabled(!delFriend);
                ivSelect.setImageResource(bean.isSelect() ? R.drawable.xx_hyscxz : R.drawable.xx_hyscwxz);
                ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips this row, rebinds all rows, then scans every row for the
                        // select-all state.
                        bean.setSelect(!bean.isSelect());
                        notifyDataSetChanged();
                        // Example: with 3 friends, 2 already selected, tapping the third leaves
                        // none unselected, so true is posted; tapping a selected one instead posts
                        // false.
                        boolean isSelectAll = true;
                        for (FriendBean b : mList) {
                            if (!b.isSelect()) {
                                isSelectAll = false;
                            }
                        }
                        //通知选择全选状态
                        postEvent(MessageEvent.NOTIFY_MAIN_SELECT, isSelectAll);
                    }
                });
                ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZoomAct.actionStart(getActivity(), bean.getAccountId());
                    }
                });
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chat is keyed by account id, with the nick passed as the title.
                        RongIM.getInstance().startPrivateChat(getContext(), bean.getAccountId(), bean.getNick());
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    // 获取 好友列表
    private void requestFriendList() {
        // Without a login no request is sent; showLayout then shows the empty layout because it
        // checks login too.
        if (!haveLogin()) {
            showLayout();
            return;
        }
        fansUtil.httpFriendList(new RequestCallBack() {
            @Override
            public void success(Object data) {
                // Assumes success delivers a List<FriendBean>. The same items go into both mList
                // and CacheData.FRIEND_LIST so the two stay in step.
                List<FriendBean> list = (List<FriendBean>) data;
                mList.clear();
                mList.addAll(list);
                CacheData.FRIEND_LIST.clear();
                CacheData.FRIEND_LIST.addAll(list);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                showLayout();
            }
        });
    }

    // 删除选中的好友（取消关注）
    private void deleteSelect() {
        // Collects account ids of selected rows only. If none are selected, a toast is shown and
        // no request is made.
        List<String> ids = new ArrayList<>();
        for (FriendBean b : mList) {
            if (b.isSelect()) {
                ids.add(b.getAccountId());
            }
        }
        if (ids.size() == 0) {
            showToast("请选择要删除的好友");
            return;
        }
        // 成功后 FansUtil 发出 REFRESH_FRIEND_LIST，列表重新获取
        fansUtil.httpFansUnsubscribe(StringUtil.arrayToString(ids), null);
    }

    private void showLayout() {
        // The empty layout shows when logged out or when the list is empty. For example, logged in
        // with 0 friends, it is visible.
        if (haveLogin() && mList.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventCallBack(MessageEvent message) {
        super.onEventCallBack(message);
        // 进入/结束删除好友
        if (message.getId() == MessageEvent.DELETE_FRIEND || message.getId() == MessageEvent.CANCEL_DELETE_FRIEND) {
            // One flag serves both events: DELETE_FRIEND sets it true and CANCEL_DELETE_FRIEND
            // sets it false.
            delFriend = message.getId() == MessageEvent.DELETE_FRIEND;
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // 全选
        if (message.getId() == MessageEvent.SELECT_ALL_FRIEND) {
            // The payload's first element must be a Boolean. It is applied to every row, so the
            // select-all state overrides each row's own choice.
            boolean isSelect = (boolean) message.getMessage()[0];
            for (FriendBean b : mList) {
                b.setSelect(isSelect);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        if (message.getId() == MessageEvent.DELETE_SELECT_FRIEND) {
            deleteSelect();
        }
        if (message.getId() == MessageEvent.LOGIN_SUCCESS || message.getId() == MessageEvent.REFRESH_FRIEND_LIST) {
            requestFriendList();
        }
        if (message.getId() == MessageEvent.LOGOUT) {
            // Clears only the shown list; CacheData.FRIEND_LIST is left as it was.
            mList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            showLayout();
        }
    }
}
