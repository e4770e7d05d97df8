/*
 * Shows two lists: a room list whose rows each carry a room id and a join button, and a follow
 * list with an index bar and floating section titles. Both are filled by a chained request, where
 * the room list is fetched first and the follow list follows on success. The chain starts on lazy
 * load once the fragment is ready and visible, or on login and refresh events. The follow list
 * shares mList with its adapter, the index bar and the decoration, so each change is pushed to all
 * three. Event messages switch a batch-unfollow mode (delAttention), select all rows, or unfollow
 * the selected accounts.
 */
package com.jm.fyy.ui.msg.fgm;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.SuspensionDecoration;
import com.jm.fyy.widget.IndexBar;
import com.jm.fyy.widget.dialog.InputHomePswDialog;
import com.jm.fyy.widget.dialog.UserCardOutDialog;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class AttentionFgm extends MyTitleBarFragment {

    RecyclerView attRoomRecyclerView;
    RecyclerView attRecyclerView;
    IndexBar indexBar;
    LinearLayout lay_attention;
    RelativeLayout rlEmpty;
    TextView tvSideBarHint;

    private BaseRecyclerAdapter<FriendBean> mAdapter;
    private SuspensionDecoration mDecoration;
    /**
     * Shared with mAdapter, indexBar and mDecoration, so it is refilled with clear and addAll and
     * never reassigned; a new instance would leave those three on the old list.
     */
    private List<FriendBean> mList = new ArrayList<>();
    private BaseRecyclerAdapter<FriendBean> mRoomAdapter;
    /**
     * Backing list of mRoomAdapter, refilled in place for the same reason.
     */
    private List<FriendBean> listRoomFocusAccount = new ArrayList<>();

    /*   请求类           */
    private RoomUtil roomUtil;
    private FansUtil fansUtil;
    /**
     * True while batch-unfollow mode is on; follow rows then show a select box and disable the
     * avatar and row clicks.
     */
    private boolean delAttention = false;

    @Override
    public void initViewAndUtil(View parent) {
        roomUtil = new RoomUtil(getActivity());
        fansUtil = new FansUtil(getActivity());

        roomAdapter();
        loadList();
        showLayout();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e( "*************---当前页-- AttentionFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible);
        // mIsPrepare and mIsVisible come from the base fragment; loading waits until the view is
        // ready and the fragment is shown.
        if (!mIsPrepare || !mIsVisible) {
            return;
        }

        // Starts the chain that reloads the room list and then the follow list.
        requestListRoomFocusAccount();
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void onEventCallBack(MessageEvent message) {
        super.onEventCallBack(message);
        // 结束删除关注
        if (message.getId() == MessageEvent.CANCEL_DELETE_FRIEND) {
            // Leaving batch mode shows the lay_attention section again and rebinds rows so the
            // select boxes hide.
            delAttention = false;
            lay_attention.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        if (message.getId() == MessageEvent.DELETE_FRIEND) {
            // Entering batch mode hides the lay_attention section and rebinds rows so each select
            // box appears.
            delAttention = true;
            lay_attention.setVisibility(View.GONE);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        // 全选
        if (message.getId() == MessageEvent.SELECT_ALL_FRIEND) {
            // The first payload element must be a boolean; it is unboxed by the cast and applied
            // to every row.
            boolean isSelect = (boolean) message.getMessage()[0];
            for (FriendBean b : mList) {
                b.setSelect(isSelect);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // 删除选中 关注
        if (message.getId() == MessageEvent.DELETE_SELECT_ATTENTION) {
            // Selected account ids are gathered and joined by StringUtil.arrayToString into one
            // unsubscribe request; with none selected a toast is shown and nothing is sent.
            List<String> arrayList = new ArrayList<>();
            for (FriendBean b : mList) {
                if (b.isSelect())
                    arrayList.add(b.getAccountId());
            }
            if (arrayList.size() == 0) {
                showToast("请选择要取消的关注");
                return;
            }

            if (fansUtil != null) {
                // Local rows are removed only after the server call succeeds.
                fansUtil.httpFansUnsubscribe(StringUtil.arrayToString(arrayList), new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // Runs backwards so removing by index never skips a row: with [A selected,
                        // B selected, C], a forward loop removes A at 0, B slides to 0 and i moves
                        // to 1, so B survives; backwards, C at 2 stays, then B at 1 and A at 0 go.
                        for (int i = mList.size() - 1; i >= 0; i--) {
                            if (mList.get(i).isSelect()) {
                                mList.remove(i);
                            }
                        }
                        // Index bar and decoration get the trimmed list again so their letters and
                        // headers match the remaining rows, then REFRESH_FRIEND_LIST is posted for
                        // other listeners.
                        indexBar.setmSourceDatas(mList).invalidate();
                        mDecoration.setmDatas(mList);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        postEvent(MessageEvent.REFRESH_FRIEND_LIST);
                    }
                });
            }
        }

        if (message.getId() == MessageEvent.DELETE_FRIEND) {
            delAttention = true;
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        // 登录成功后，刷新 关注列表  及 房间列表
        if (message.getId() == MessageEvent.LOGIN_SUCCESS) {
            // Both login and an explicit refresh reload the room list and, through it, the follow
            // list.
            showLayout();
            requestListRoomFocusAccount();
        }
        if (message.getId() == MessageEvent.REFRESH_ATTENTION_LIST) {
            showLayout();
            requestListRoomFocusAccount();
        }
    }

    // 房间列表
    private void roomAdapter() {
        // Room rows: the join button enters that row's room, the avatar opens a user card, and
        // tapping the row starts a private RongIM chat with the account.
        new LayoutManagerTool.Builder(getActivity(), attRoomRecyclerView).build().linearLayoutMgr();
        mRoomAdapter = new BaseRecyclerAdapter<FriendBean>(getActivity(), R.layout.item_friend, listRoomFocusAccount) {

            @Override
            public void convert(ViewHolder holder, final FriendBean bean, final int position) {
                holder.setText(R.id.tv_name, bean.getNick());
                TextView tvAttention = (TextView) holder.getView(R.id.tv_attention);

                ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), iv_avatar);
                if (position < listRoomFocusAccount.size()) {
                    tvAttention.setVisibility(View.VISIBLE);
                } else {
                    tvAttention.setVisibility(View.GONE);
                }
                tvAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While the chat room activity exists and a current room id is set,
                        // joining the room already open is refused with a toast; other rooms go
                        // through the same password or direct join as the outer else branch.
                        if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                            //如果在同一个房间内
                            if (RoomManager.getInstance().getCurrentRoomId().equals(bean.getRoomId())) {
                                showToast("在同一房间内");
                                return;
                            }

                            // An isSign of 1 asks for a password first: the dialog returns it as a
                            // String, httpCheckRoomPsw checks it for the room, and only then does
                            // joinRoom use the same password and open ChartRoomAct with 2.
                            if (bean.getIsSign() == 1) {
                                InputHomePswDialog f = new InputHomePswDialog(getActivity());
                                f.setRequestCallBack(new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        final String psw = (String) data;
                                        //确认密码是否正确
                                        roomUtil.httpCheckRoomPsw(bean.getRoomId(), psw, new RequestCallBack() {
                                            @Override
                                            public void success(Object data) {
                                                RoomManager.getInstance().joinRoom(bean.getRoomId(), psw, new RequestCallBack() {
                                                    @Override
                                                    public void success(Object data) {

                                                        ChartRoomAct.actionStart(getActivity(), 2);
                                                    }
                                                });
                                            }
                                        });

                                    }
                                });
                                f.setOutNoCanClose();
                                f.show();

                            } else {
                                //加入房间
                                RoomManager.getInstance().joinRoom(bean.getRoomId(), "", new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        ChartRoomAct.actionStart(getActivity(), 2);
                                    }
                                });
                            }

                        } else {
                            if (bean.getIsSign() == 1) {
                                InputHomePswDialog f = new InputHomePswDialog(getActivity());
                                f.setRequestCallBack(new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        final String psw = (String) data;
                                        //确认密码是否正确
                                        roomUtil.httpCheckRoomPsw(bean.getRoomId(), psw, new RequestCallBack() {
                                            @Override
                                            public void success(Object data) {
                                                RoomManager.getInstance().joinRoom(bean.getRoomId(), psw, new RequestCallBack() {
                                                    @Override
                                                    public void success(Object data) {
                                                        ChartRoomAct.actionStart(getActivity(), 2);
                                                    }
                                                });
                                            }
                                        });

                                    }
                                });
                                f.setOutNoCanClose();
                                f.show();

                            } else {
                                //加入房间
                                RoomManager.getInstance().joinRoom(bean.getRoomId(), "", new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        ChartRoomAct.actionStart(getActivity(), 2);
                                    }
                                });
                            }

                        }

                    }
                });
                iv_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 房间列表 点击用户头像
                        requestUserInfo(bean.getAccountId());
                    }
                });
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RongIM.getInstance().startPrivateChat(getContext(), bean.getAccountId() + "", bean.getNick());
                    }
                });

            }
        };
        attRoomRecyclerView.setAdapter(mRoomAdapter);

    }

    // 关注列表
    private void loadList() {
        // Follow rows: in batch mode they show a select box; otherwise the avatar opens the user
        // card and the row opens a private chat.
        LinearLayoutManager mgr = new LayoutManagerTool.Builder(getActivity(), attRecyclerView).build().linearLayoutMgr();
        mAdapter = new BaseRecyclerAdapter<FriendBean>(getActivity(), R.layout.item_attention, mList) {
            @Override
            public void convert(ViewHolder holder, final FriendBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getNick());
                ImageView iv_select = (ImageView) holder.getView(R.id.iv_select);
                ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), iv_avatar);

                // Batch mode disables avatar and row so a tap only toggles selection through the
                // select box.
                if (delAttention) {
                    iv_select.setVisibility(View.VISIBLE);
                    iv_avatar.setEnabled(false);
                    holder.getRootView().setEnabled(false);
                } else {
                    iv_select.setVisibility(View.GONE);
                    iv_avatar.setEnabled(true);
                    holder.getRootView().setEnabled(true);
                }
                // The box image follows the bean's own select flag, which survives rebinding
                // because it lives in the list item.
                if (bean.isSelect()) {
                    iv_select.setImageResource(R.drawable.xx_hyscxz);
                } else {
                    iv_select.setImageResource(R.drawable.xx_hyscwxz);
                }

                iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles this row, rebinds, then checks whether every row is now selected
                        // and posts NOTIFY_MAIN_SELECT with that result; an empty list posts
                        // nothing.
                        bean.setSelect(!bean.isSelect());
                        notifyDataSetChanged();
                        //判断是否全选
                        if (mList.size() == 0) {
                            return;
                        }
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
                // The listener keeps the position from binding time and reads mList when clicked.
                iv_avatar.setOnClickListener(new OnCommunicationClickListener(position));
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RongIM.getInstance().startPrivateChat(getContext(), bean.getAccountId(), bean.getNick());
                    }
                });
            }
        };
        mDecoration = new SuspensionDecoration(getActivity(), mList);
        // Title height of 29dp and font size of 12sp are converted to pixels and truncated to int;
        // at a display density of 2.0 the title is 58px high.
        mDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, getResources().getDisplayMetrics()));
        mDecoration.setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mDecoration.setColorTitleBg(getResources().getColor(R.color.white));
        mDecoration.setColorTitleFont(getResources().getColor(R.color.color999999));
        attRecyclerView.setAdapter(mAdapter);
        attRecyclerView.addItemDecoration(mDecoration);

        //使用indexBar
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//不使用真实的索引
                .setmLayoutManager(mgr);//设置RecyclerView的LayoutManager
        // Initial bind with the empty list; requestListFocus repeats these three steps after each
        // load.
        mAdapter.notifyDataSetChanged();
        indexBar.setmSourceDatas(mList).invalidate();
        mDecoration.setmDatas(mList);
    }


    // 获取 房间列表
    private void requestListRoomFocusAccount() {
        // Fills the room list in place and requests the follow list only from its success
        // callback, so the follow list is not reloaded through this path when the room request
        // does not succeed.
        fansUtil.httpFansListRoomFocusAccount(new RequestCallBack() {
            @Override
            public void success(Object data) {
                // The callback data is cast unchecked to a list of FriendBean.
                List<FriendBean> result = (List<FriendBean>) data;
                listRoomFocusAccount.clear();
                listRoomFocusAccount.addAll(result);
                if (mRoomAdapter != null) {
                    mRoomAdapter.notifyDataSetChanged();
                }
                requestListFocus();
            }
        });
    }

    // 获取 关注列表
    private void requestListFocus() {
        // Replaces mList in place, then refreshes adapter, index bar, decoration and the empty
        // view from the new contents.
        fansUtil.httpFansListFocus(new RequestCallBack() {
            @Override
            public void success(Object data) {
                List<FriendBean> result = (List<FriendBean>) data;
                mList.clear();
                mList.addAll(result);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                indexBar.setmSourceDatas(mList).invalidate();
                mDecoration.setmDatas(mList);
                showLayout();
            }
        });
    }


    // 查看用户信息
    private void requestUserInfo(String userId) {
        // Fetches the user card with an empty second argument; the result is dropped if the
        // activity is gone or finishing, since the dialog needs a live activity.
        RoomManager.getInstance().GetInfoDetails(userId, "", new RequestCallBack() {
            @Override
            public void success(Object bean) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                UserCardBean bean1 = (UserCardBean) bean;
                UserCardOutDialog g = new UserCardOutDialog(getActivity());
                // The card gets the current room id only when the chat room activity exists and a
                // room id is set, otherwise an empty one.
                if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                    // 房间界面
                    g.setData(bean1, RoomManager.getInstance().getCurrentRoomId());
                } else {
                    // 首页
                    g.setData(bean1, "");
                }
                g.show();
            }
        });
    }

    private void showLayout() {
        // Only the follow list decides the empty view; the room list is not counted.
        if (mList != null && mList.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initNetLink() {

    }

    /**
     * Click handler for follow-row avatars that opens the user card of the account at the stored
     * position.
     */
    class OnCommunicationClickListener implements View.OnClickListener {

        private int position;

        public OnCommunicationClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(final View v) {
            // 关注 详情 点击用户头像
            requestUserInfo(mList.get(position).getAccountId());
        }
    }
}
