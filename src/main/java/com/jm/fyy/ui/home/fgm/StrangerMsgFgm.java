package com.jm.fyy.ui.home.fgm;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StrangerMsgFgm extends MyTitleBarFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseRecyclerAdapter<ChatBean> adapter;
    private List<FriendBean> friendBeans = null;
    private List<FriendBean> friendBeansCopy = new ArrayList<>();
    private List<ChatBean> list = new ArrayList<>();


    private FansUtil fansUtil;
    private UserUtil userUtil;

    @Override
    public void initNetLink() {

    }

    @Override
    public void initViewAndUtil(View view) {
        fansUtil = new FansUtil(getActivity());
        userUtil = new UserUtil(getActivity());
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************---当前页--" + " StrangerMsgFgm "
                + "----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible);
        if (mIsPrepare && mIsVisible) {
            requestData();

        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.dialog_strang_msg;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @OnClick({R.id.iv_msg_back, R.id.tv_all_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg_back:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHAT_MSG, 0));
                break;
            case R.id.tv_all_read:
                clearMessagesUnReadStatus();
                break;
        }
    }

    /**
     * 全部已读
     */
    private void clearMessagesUnReadStatus() {
        RongIMClient.getInstance().getConversationList((new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (!list.isEmpty()) { // 只处理本页的陌生人会话
                    for (ChatBean chatBean : list) {
                        Conversation conversation = chatBean.getConversation();
                        RongIMClient.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
                    }

                    new Handler().postDelayed(new Runnable() {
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
        }), Conversation.ConversationType.PRIVATE);

    }

    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<ChatBean>(getActivity(), R.layout.item_chat_list, list) {
            @Override
            public void convert(ViewHolder holder, ChatBean bean, int position) {
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
                ImageView ivUnread = (ImageView) holder.getView(R.id.iv_unread);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                TextView tvUnRead = (TextView) holder.getView(R.id.tv_msg_unread);

                FriendBean friendBean = bean.getFriendBean();
                if (friendBean != null) {
                    GlideUtil.loadImageAddUrl(getActivity(), friendBean.getAvatar(), ivAvatar);
                    tvName.setText(friendBean.getNick());

                }

                Conversation conversation = bean.getConversation();
                if (conversation != null) {
                    if (conversation.getUnreadMessageCount() <= 0) {
                        tvUnRead.setVisibility(View.GONE);
                    } else {
                        tvUnRead.setVisibility(View.VISIBLE);
                        if (conversation.getUnreadMessageCount() > 99)
                            tvUnRead.setText("99+");
                        else
                            tvUnRead.setText(conversation.getUnreadMessageCount() + "");
                    }

                    long sentTime = conversation.getSentTime();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date(sentTime));
                    tvTime.setText(DateUtil.formatString2(DateUtil.getStrDataSecond(cal)));
                }


                holder.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CHAT_MSG, 2));
                        if (bean.getFriendBean() != null) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CUSTOM_CHAT_MSG, bean.getFriendBean().getAccountId(), bean.getFriendBean().getNick(), 1));
                        } else {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CUSTOM_CHAT_MSG, bean.getConversation().getTargetId(), bean.getConversation().getConversationTitle(), 1));

                        }

                        new Handler().postDelayed(new Runnable() {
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
                                list.remove(bean);
                                notifyDataSetChanged();
                                if (conversation.getUnreadMessageCount() != 0)
                                    postEvent(MessageEvent.REFRESH_CHAT_MSG);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                showToast("删除失败");
                            }
                        });
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取会话列表
     */
    private void requestConversationList() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Conversation> conversationList = new ArrayList<>();
                if (conversations != null)
                    conversationList.addAll(conversations);
                friendBeansCopy.clear();
                if (friendBeans != null)
                    friendBeansCopy.addAll(friendBeans);
                List<ChatBean> strangerChats = new ArrayList<>();
                for (int i = 0, size = conversationList.size(); i < size; i++) {
                    boolean isFriend = false;
                    for (FriendBean bean : friendBeansCopy) {
                        if (conversationList.get(i).getTargetId().equals(bean.getAccountId())) {
                            friendBeansCopy.remove(bean);
                            //对方是我的好友
                            isFriend = true;
                            break;
                        }
                    }//对方不是我的好友
                    if (!isFriend) {
                        ChatBean chatBean = new ChatBean();
                        chatBean.setConversation(conversationList.get(i));
                        strangerChats.add(chatBean);
                    }
                }

                list.clear();
                list.addAll(strangerChats);
                for (ChatBean chatBean : list) {
                    if (chatBean.getFriendBean() == null) {
                        boolean isStranger = false;
                        for (FriendBean bean : CacheData.STRANGER_LIST) {
                            if (chatBean.getConversation().getTargetId().equals(bean.getAccountId())) {
                                isStranger = true;
                                chatBean.setFriendBean(bean);
                                break;
                            }
                        }
                        if (!isStranger) {
                            userUtil.requestGetAccountInfoSimple(chatBean.getConversation().getTargetId(), new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    UserDetailBean detailBean = (UserDetailBean) data;
                                    FriendBean friendBean = new FriendBean();
                                    friendBean.setAccountId(detailBean.getAccId() + "");
                                    friendBean.setAvatar(detailBean.getAvatar());
                                    friendBean.setNick(detailBean.getNickname());
                                    friendBean.setTop(false);
                                    CacheData.STRANGER_LIST.add(friendBean);
                                    chatBean.setFriendBean(friendBean);
                                    if (adapter != null)
                                        adapter.notifyDataSetChanged();

                                }
                            });
                        }

                    }
                }

                initRecyclerView();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(errorCode.getMessage());
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    private void requestData() {
        if (friendBeans == null) {
            if (CacheData.FRIEND_LIST == null || CacheData.FRIEND_LIST.size() < 0) {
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
        } else {
            requestConversationList();
        }
    }

    /**
     * 好友列表
     */
    private void requestFriendList(final RequestCallBack requestCallBack) {
        fansUtil.httpFansList(new RequestCallBack() {
            @Override
            public void success(Object data) {
                List<FriendBean> list = (List<FriendBean>) data;
                if (friendBeans == null)
                    friendBeans = new ArrayList<>();
                friendBeans.clear();
                friendBeans.addAll(list);
                if (requestCallBack != null)
                    requestCallBack.success(data);
            }
        });
    }

    @Override
    public void onEventCallBack(MessageEvent msg) {
        super.onEventCallBack(msg);
        if (msg.getId() == MessageEvent.REFRESH_CHAT_MSG) {
            if (mIsPrepare) {
                requestData();
            }
        }
    }
}
