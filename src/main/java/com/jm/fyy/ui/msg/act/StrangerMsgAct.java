package com.jm.fyy.ui.msg.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.DateUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.layout.RefreshLoadTool;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.adapter.MyImageAdapter;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.ChatBean;
import com.jm.fyy.bean.FriendBean;
import com.jm.fyy.bean.UserDetailBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.CacheData;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.rongMsg.InviteRoomMessage;
import com.jm.fyy.utils.rongMsg.MsgTipMessage;
import com.jm.fyy.utils.rongMsg.XPImageMessage;
import com.jm.fyy.widget.dialog.UserCardOutDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class StrangerMsgAct extends MyTitleBarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private FansUtil fansUtil;
    private UserUtil userUtil;
    private BaseRecyclerAdapter<ChatBean> adapter;

    private List<FriendBean> friendBeans = null;
    private List<FriendBean> friendBeansCopy = new ArrayList<>();

    private List<ChatBean> list = new ArrayList<>();

    @Override
    public void initViewAndUtil() {
        this.fansUtil = new FansUtil(getActivity());
        this.userUtil = new UserUtil(getActivity());

        initRecyclerView();
    }

    @Override
    public void initNetLink() {
        requestData();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "陌生人消息", "标记已读");
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearMessagesUnReadStatus();
            }
        });
        setStatusBarBlackFont();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        requestConversationList();
    }

    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, StrangerMsgAct.class, bundle);
    }

    private void initRecyclerView() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        RefreshLoadTool.initRefreshLoad(refreshLayout, new RefreshLoadTool.RefreshLoadListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }
        });
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true).build().linearLayoutMgr();

        adapter = new BaseRecyclerAdapter<ChatBean>(getActivity(), R.layout.item_chat_list, list) {
            @Override
            public void convert(ViewHolder holder, ChatBean chatBean, int position) {
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                ImageView ivUnread = (ImageView) holder.getView(R.id.iv_unread);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                TextView tvMsgUnread = (TextView) holder.getView(R.id.tv_msg_unread);

                FriendBean friend = chatBean.getFriendBean();
                if (friend != null) {
                    GlideUtil.loadImageAddUrl(getActivity(), friend.getAvatar(), ivAvatar);
                    tvName.setText(friend.getNick());

                    holder.setOnClickListener(R.id.iv_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RoomManager.getInstance().GetInfoDetails(friend.getAccountId(), "", new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    if (isFinishing()) return;
                                    UserCardBean bean = (UserCardBean) data;
                                    UserCardOutDialog dialog = new UserCardOutDialog(getActivity());
                                    if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                                        dialog.setData(bean, RoomManager.getInstance().getCurrentRoomId());
                                    } else {
                                        dialog.setData(bean, "");
                                    }
                                    dialog.show();
                                }
                            });
                        }
                    });
                }

                final Conversation conversation = chatBean.getConversation();
                if (conversation != null) {
                    if (conversation.getUnreadMessageCount() <= 0) {
                        tvMsgUnread.setVisibility(View.GONE);
                    } else {
                        tvMsgUnread.setVisibility(View.VISIBLE);
                        if (conversation.getUnreadMessageCount() > 99) {
                            tvMsgUnread.setText("99+");
                        } else {
                            tvMsgUnread.setText("" + conversation.getUnreadMessageCount());
                        }
                    }

                    long sentTime = conversation.getSentTime();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(sentTime));
                    tvTime.setText(DateUtil.formatString2(DateUtil.getStrDataSecond(calendar)));

                    MessageContent messageContent = conversation.getLatestMessage();
                    if (messageContent instanceof TextMessage) { // 文本消息
                        TextMessage textMessage = (TextMessage) messageContent;
                        Log.d(MyImageAdapter.TAG, "onSent-TextMessage:" + textMessage.getContent());
                        tvContent.setText(textMessage.getContent());
                    } else if (messageContent instanceof ImageMessage) { // 图片消息
                        ImageMessage imageMessage = (ImageMessage) messageContent;
                        Log.d(MyImageAdapter.TAG, "onSent-ImageMessage:" + imageMessage.getRemoteUri());
                        tvContent.setText("[图片]");
                    } else if (messageContent instanceof VoiceMessage) { // 语音消息
                        VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                        Log.d(MyImageAdapter.TAG, "onSent-voiceMessage:" + voiceMessage.getUri().toString());
                        tvContent.setText("[语音]");
                    } else if (messageContent instanceof RichContentMessage) { // 图文消息
                        RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                        Log.d(MyImageAdapter.TAG, "onSent-RichContentMessage:" + richContentMessage.getContent());
                        tvContent.setText("[图文]");
                    } else if (messageContent instanceof MsgTipMessage) { // 消息数量使用完毕提示消息
                        tvContent.setText("您的发送消息条数已达限制（10条），无法继续发送，请互相关注");
                    } else if (messageContent instanceof InviteRoomMessage) { // 邀请进入房间消息
                        tvContent.setText("[邀请进入房间]");
                    } else if (messageContent instanceof XPImageMessage) { // 图片消息 自己封装的
                        tvContent.setText("[图片]");
                    } else {
                        Log.d(MyImageAdapter.TAG, "onSent-其他消息，自己来判断处理");
                        tvContent.setText("[其他消息]");
                    }
                }

                holder.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (chatBean.getFriendBean() != null) {
                            RongIM.getInstance().startPrivateChat(getActivity(), chatBean.getFriendBean().getAccountId(), chatBean.getFriendBean().getNick());
                        } else {
                            RongIM.getInstance().startPrivateChat(getActivity(), chatBean.getConversation().getTargetId(), chatBean.getConversation().getConversationTitle());
                        }
                        myHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                postEvent(MessageEvent.REFRESH_CHAT_MSG);
                            }
                        }, 500);
                    }
                });

                holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RongIM.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                StrangerMsgAct.this.list.remove(chatBean);
                                notifyDataSetChanged();
                                if (conversation.getUnreadMessageCount() != 0) {
                                    postEvent(MessageEvent.REFRESH_CHAT_MSG);
                                }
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
        recyclerView.setAdapter(adapter);
    }

    private void requestConversationList() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                RefreshLoadTool.finish(refreshLayout);
                List<Conversation> conversationList = new ArrayList<>();
                if (conversations != null) {
                    conversationList.addAll(conversations);
                }

                friendBeansCopy.clear();
                if (friendBeans != null) {
                    friendBeansCopy.addAll(friendBeans);
                }

                List<ChatBean> chatBeans = new ArrayList<>();
                for (int i = 0; i < conversationList.size(); i++) {
                    boolean isFriend = false;
                    Iterator<FriendBean> iterator = friendBeansCopy.iterator();
                    while (iterator.hasNext()) {
                        FriendBean friendBean = iterator.next();
                        if (conversationList.get(i).getTargetId().equals(friendBean.getAccountId())) {
                            friendBeansCopy.remove(friendBean);
                            isFriend = true;
                            break;
                        }
                    }
                    if (!isFriend) { // 不是好友的会话
                        ChatBean chatBean = new ChatBean();
                        chatBean.setConversation(conversationList.get(i));
                        chatBeans.add(chatBean);
                    }
                }

                list.clear();
                list.addAll(chatBeans);

                for (final ChatBean bean : list) {
                    if (bean.getFriendBean() != null) continue;
                    boolean isGet = false;
                    for (FriendBean friendBean : CacheData.STRANGER_LIST) {
                        if (!bean.getConversation().getTargetId().equals(friendBean.getAccountId())) continue;
                        bean.setFriendBean(friendBean);
                        isGet = true;
                        break;
                    }

                    if (!isGet) {
                        userUtil.requestGetAccountInfo(bean.getConversation().getTargetId(), new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                UserDetailBean userDetailBean = (UserDetailBean) data;
                                FriendBean friendBean = new FriendBean();
                                friendBean.setAccountId("" + userDetailBean.getAccId());
                                friendBean.setAvatar(userDetailBean.getAvatar());
                                friendBean.setNick(userDetailBean.getNickname());
                                friendBean.setTop(false);
                                CacheData.STRANGER_LIST.add(friendBean);
                                bean.setFriendBean(friendBean);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(errorCode.getMessage());
                RefreshLoadTool.finish(refreshLayout);
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    private void requestData() {
        if (friendBeans != null) {
            requestConversationList();
        } else {
            if (CacheData.FRIEND_LIST == null || CacheData.FRIEND_LIST.size() == 0) {
                requestFriendList(new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        requestConversationList();
                    }
                });
            } else {
                friendBeans = new ArrayList<>();
                friendBeans.addAll(CacheData.FRIEND_LIST);
                requestConversationList();
            }
        }
    }

    private void requestFriendList(final RequestCallBack requestCallBack) {
        fansUtil.httpFansList(new RequestCallBack() {
            @Override
            public void success(Object data) {
                RefreshLoadTool.finish(refreshLayout);
                List<FriendBean> friendList = (List<FriendBean>) data;

                if (friendBeans == null) {
                    friendBeans = new ArrayList<>();
                }
                friendBeans.clear();
                friendBeans.addAll(friendList);

                if (requestCallBack != null) {
                    requestCallBack.success(friendList);
                }
            }
        });
    }

    private void clearMessagesUnReadStatus() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (!list.isEmpty()) { // 只处理本页的陌生人会话
                    for (ChatBean chatBean : list) {
                        Conversation conversation = chatBean.getConversation();
                        RongIM.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                            }
                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showToast("已忽略所有信息");
                            postEvent(MessageEvent.REFRESH_CHAT_MSG);
                        }
                    }, 500);
                } else {
                    showToast("暂无消息信息");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(errorCode.getMessage());
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        if (messageEvent.getId() == MessageEvent.LOGIN_SUCCESS) {
            requestData();
        }
        if (messageEvent.getId() == MessageEvent.REFRESH_CHAT_MSG) {
            requestData();
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_stranger_msg;
    }
}
