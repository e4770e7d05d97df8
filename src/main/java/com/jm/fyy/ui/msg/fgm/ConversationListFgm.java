/*
 * Private-chat list that pairs each IM private conversation with a FriendBean taken from the
 * cached friend list or the stranger cache. requestData first replaces CacheData.FRIEND_LIST from
 * the server, then rebuilds mList from the IM conversation list. Conversations with no known user
 * fetch that account and re-render when it arrives. A reload runs on lazy load, on any
 * unread-count change and on login or refresh events; logout clears the rows. rlEmpty shows
 * whenever the user is logged out or the list is empty.
 */
package com.jm.fyy.ui.msg.fgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.DateUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.bean.ChatBean;
import com.jm.fyy.bean.FriendBean;
import com.jm.fyy.bean.UserDetailBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.CacheData;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.rongMsg.InviteRoomMessage;
import com.jm.fyy.utils.rongMsg.XPImageMessage;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
 * 消息 --- 私聊会话列表Fgm
 * */
public class ConversationListFgm extends MyTitleBarFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * The adapter is given this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<ChatBean> mList = new ArrayList<>();

    private BaseRecyclerAdapter<ChatBean> mAdapter;

    private FansUtil fansUtil;
    private UserUtil userUtil;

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
        userUtil = new UserUtil(getActivity());
        loadList();
        // Registered with the views and removed in onDestroyView, so refreshes stop once the view
        // is gone.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unReadObserver, Conversation.ConversationType.PRIVATE);
    }

    // 收到私信、未读数变化: 刷新会话列表
    private final IUnReadMessageObserver unReadObserver = count -> requestData();

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadObserver);
        super.onDestroyView();
    }

    @Override
    public void initNetLink() {
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************---当前页-- ConversationListFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible);
        // Loads only when the view is prepared and the page is visible.
        if (mIsPrepare && mIsVisible) {
            requestData();
        }
    }

    private void loadList() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        mAdapter = new BaseRecyclerAdapter<ChatBean>(getActivity(), R.layout.item_chat_list, mList) {
            @Override
            public void convert(ViewHolder holder, final ChatBean bean, int position) {
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                TextView tvMsgUnread = (TextView) holder.getView(R.id.tv_msg_unread);
                final Conversation conversation = bean.getConversation();
                FriendBean friend = bean.getFriendBean();
                // Until a stranger's profile arrives there is no FriendBean, and the conversation
                // title stands in for the name.
                if (friend != null) {
                    GlideUtil.loadHeadUrl(getActivity(), friend.getAvatar(), ivAvatar);
                    holder.setText(R.id.tv_name, friend.getNick());
                } else {
                    holder.setText(R.id.tv_name, conversation.getConversationTitle());
                }
                // 未读数
                int unread = conversation.getUnreadMessageCount();
                tvMsgUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                // The badge caps at "99+": 150 shows "99+", 5 shows "5", and 0 hides it.
                tvMsgUnread.setText(unread > 99 ? "99+" : "" + unread);

                Calendar calendar = Calendar.getInstance();
                // The sent time in milliseconds becomes a Calendar, which DateUtil turns into the
                // shown text.
                calendar.setTime(new Date(conversation.getSentTime()));
                holder.setText(R.id.tv_time, DateUtil.formatString2(DateUtil.getStrDataSecond(calendar)));
                holder.setText(R.id.tv_content, getContentText(conversation.getLatestMessage()));

                holder.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the IM unread status and also zeroes the local count, so the
                        // badge hides at once without waiting for a reload.
                        RongIMClient.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), null);
                        conversation.setUnreadMessageCount(0);
                        notifyDataSetChanged();
                        // Opens the chat with the friend's id and nickname when known, otherwise
                        // with the conversation's own target and title.
                        if (bean.getFriendBean() != null) {
                            RongIM.getInstance().startPrivateChat(getActivity(), bean.getFriendBean().getAccountId(), bean.getFriendBean().getNick());
                        } else {
                            RongIM.getInstance().startPrivateChat(getActivity(), conversation.getTargetId(), conversation.getConversationTitle());
                        }
                        postEvent(MessageEvent.REFRESH_CHAT_MSG);
                    }
                });

                holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RongIM.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // The row is dropped only after IM confirms the removal; removing
                                // the last row brings back the empty view.
                                mList.remove(bean);
                                notifyDataSetChanged();
                                showLayout();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                showToast("删除失败");
                            }
                        });
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * A null or unknown message type falls through to "[其他消息]", since instanceof is false for
     * null.
     */
    private String getContentText(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage || content instanceof XPImageMessage) {
            return "[图片]";
        } else if (content instanceof VoiceMessage) {
            return "[语音]";
        } else if (content instanceof InviteRoomMessage) {
            return "[邀请进入房间]";
        }
        return "[其他消息]";
    }

    // 先取好友列表，再取会话列表
    private void requestData() {
        // When logged out, nothing is requested and the empty view is shown; the existing rows are
        // left as they are.
        if (!haveLogin()) {
            showLayout();
            return;
        }
        fansUtil.httpFriendList(new RequestCallBack() {
            @Override
            public void success(Object data) {
                List<FriendBean> list = (List<FriendBean>) data;
                // The friend cache is replaced as a whole, so friends removed on the server drop
                // out before the conversations are matched.
                CacheData.FRIEND_LIST.clear();
                CacheData.FRIEND_LIST.addAll(list);
                requestConversationList();
            }
        });
    }

    private void requestConversationList() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // Rows are rebuilt from scratch on every reload.
                mList.clear();
                if (conversations != null) {
                    for (Conversation conversation : conversations) {
                        ChatBean chatBean = new ChatBean();
                        chatBean.setConversation(conversation);
                        // Looks in friends and then in the stranger cache; only conversations
                        // still unmatched cost a profile request.
                        chatBean.setFriendBean(findFriend(conversation.getTargetId()));
                        mList.add(chatBean);
                        if (chatBean.getFriendBean() == null) {
                            requestStranger(chatBean);
                        }
                    }
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                showLayout();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(errorCode.getMessage());
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * The first match wins and friends are checked before strangers; null means neither list has
     * the account.
     */
    private FriendBean findFriend(String accountId) {
        for (FriendBean b : CacheData.FRIEND_LIST) {
            if (accountId.equals(b.getAccountId())) {
                return b;
            }
        }
        for (FriendBean b : CacheData.STRANGER_LIST) {
            if (accountId.equals(b.getAccountId())) {
                return b;
            }
        }
        return null;
    }

    // 非好友：取对方资料
    private void requestStranger(final ChatBean chatBean) {
        userUtil.requestGetAccountInfo(chatBean.getConversation().getTargetId(), new RequestCallBack() {
            @Override
            public void success(Object data) {
                UserDetailBean userDetailBean = (UserDetailBean) data;
                FriendBean friendBean = new FriendBean();
                // accId is turned into a String so findFriend can compare it with the
                // conversation's target id.
                friendBean.setAccountId("" + userDetailBean.getAccId());
                friendBean.setAvatar(userDetailBean.getAvatar());
                friendBean.setNick(userDetailBean.getNickname());
                // Cached so later reloads find this account without asking the server again.
                CacheData.STRANGER_LIST.add(friendBean);
                chatBean.setFriendBean(friendBean);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showLayout() {
        // The empty view hides only when the user is logged in and at least one row exists.
        if (haveLogin() && mList.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        // Login, chat-refresh and friend-list events each trigger a full reload.
        if (messageEvent.getId() == MessageEvent.LOGIN_SUCCESS
                || messageEvent.getId() == MessageEvent.REFRESH_CHAT_MSG
                || messageEvent.getId() == MessageEvent.REFRESH_FRIEND_LIST) {
            requestData();
        }
        // Logout clears the rows, and showLayout then shows the empty view.
        if (messageEvent.getId() == MessageEvent.LOGOUT) {
            mList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            showLayout();
        }
    }
}
