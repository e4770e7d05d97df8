/*
 * Builds the list of private chats. requestData first loads the friend list through FansUtil and
 * then asks the Rong IM client for private conversations. Each conversation is paired with the
 * friend whose account id equals its target id. Unread counts of conversations with no matching
 * friend are added up into one stranger total. The list shared with the adapter always starts with
 * a null placeholder at index 0, which is drawn as the stranger-messages row. Row taps post
 * EventBus events, and the delete button removes the conversation through RongIM and then drops
 * its row.
 */
package com.jm.fyy.ui.home.fgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.CacheData;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.utils.GlideUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMessageFgm extends MyTitleBarFragment {

    /**
     * Nothing in this class assigns this field, yet initViewAndUtil reaches it through
     * initRecyclerView, so it must be bound before that call.
     */
    RecyclerView recyclerView;


    private BaseRecyclerAdapter<ChatBean> adapter;
    private FansUtil fansUtil;

    /**
     * Stays null until the first friend-list response arrives; requestConversationList treats null
     * as an empty friend list.
     */
    private List<FriendBean> friendBeans = null;
    /**
     * Scratch copy that is rebuilt for every conversation-list response. A friend is removed from
     * it once matched, so each friend is paired with at most one conversation.
     */
    private List<FriendBean> friendBeansCopy = new ArrayList<>();
    /**
     * Reset to zero on each conversation-list response and summed from the unmatched
     * conversations; row 0 shows this value.
     */
    private long strangerMsgUnRead = 0;

    /**
     * Backing list shared with the adapter. Index 0 always holds null, and friend rows follow from
     * index 1.
     */
    private List<ChatBean> list = new ArrayList<>();

    @Override
    public void initViewAndUtil(View view) {
        fansUtil = new FansUtil(getContext());
        initRecyclerView();
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        LogUtil.e("*************---当前页-- HomeMessageFgm ----isPrepare----" + mIsPrepare + "----isVisible---" + mIsVisible);
        // Both flags must be true. There is no hasLoad check here, so every lazy load fetches the
        // friends and the chats again.
        if (mIsPrepare && mIsVisible) {
            requestData();
        }
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    private void initRecyclerView() {
        new LayoutManagerTool.Builder(getActivity(), recyclerView).build().linearLayoutMgr();
        adapter = new BaseRecyclerAdapter<ChatBean>(getActivity(), R.layout.item_chat_list, list) {

            @Override
            public void convert(ViewHolder holder, final ChatBean bean, int position) {

                ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
                ImageView msg_logo = (ImageView) holder.getView(R.id.msg_logo);


                ImageView iv_unread = (ImageView) holder.getView(R.id.iv_unread);
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                TextView tv_msg_unread = (TextView) holder.getView(R.id.tv_msg_unread);
                TextView tv_del = (TextView) holder.getView(R.id.tv_del);


                // Position 0 is the null placeholder, so bean must not be used in this branch; the
                // row shows only the fixed title and the stranger total.
                if (position == 0) {
                    tv_msg_unread.setVisibility(View.GONE);
                    msg_logo.setVisibility(View.VISIBLE);
                    msg_logo.setImageResource(R.drawable.xx_msrxx);
                    iv_avatar.setVisibility(View.GONE);
                    tv_name.setText("陌生人消息");
                    tv_content.setText("您有" + strangerMsgUnRead + "条未读陌生人消息");
                    tv_time.setVisibility(View.GONE);
                    tv_del.setVisibility(View.GONE);
                } else {
                    tv_del.setVisibility(View.VISIBLE);
                    iv_avatar.setVisibility(View.VISIBLE);
                    msg_logo.setVisibility(View.GONE);
                    iv_unread.setVisibility(View.GONE);
                    FriendBean friendBean = bean.getFriendBean();
                    if (friendBean != null) {
                        GlideUtil.loadImageAddUrl(getActivity(), friendBean.getAvatar(), iv_avatar);
                        tv_name.setText(friendBean.getNick());
                    }
                    Conversation conversation = bean.getConversation();
                    if (conversation != null) {
                        // Unread badge, for example: 0 hides it, 7 shows "7", and 150 shows "99+".
                        if (conversation.getUnreadMessageCount() <= 0) {
                            tv_msg_unread.setVisibility(View.GONE);

                        } else {

                            tv_msg_unread.setVisibility(View.VISIBLE);
                            if (conversation.getUnreadMessageCount() > 99) {
                                tv_msg_unread.setText("99+");
                            } else {
                                tv_msg_unread.setText("" + conversation.getUnreadMessageCount());
                            }
                        }

                        // getSentTime is epoch milliseconds. It is wrapped in a Calendar, turned
                        // into a string and then reformatted by DateUtil for display.
                        long time = conversation.getSentTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(time));
                        tv_time.setText(DateUtil.formatString2(DateUtil.getStrDataSecond(calendar)));

                    }

                    // The listener is set again on each bind and captures this row's conversation
                    // and bean, so a recycled view deletes the row it currently shows.
                    holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            RongIM.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // On success the bean is removed from the shared list, which
                                    // the adapter also renders, and the whole list is refreshed.
                                    list.remove(bean);
                                    notifyDataSetChanged();

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    showToast("删除失败");

                                }
                            });
                        }
                    });

                }

                holder.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            // A tap on the stranger row only posts CHAT_MSG with 1. A tap on
                            // another row clears the in-memory unread count, redraws, and posts
                            // CHAT_MSG with 2 followed by CUSTOM_CHAT_MSG.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHAT_MSG, 1));
                        } else {

                            bean.getConversation().setUnreadMessageCount(0);

                            notifyDataSetChanged();
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHAT_MSG, 2));
                            if (bean.getFriendBean() != null) {
                                // The friend's account id and nickname are preferred; with no
                                // friend, the conversation's target id and title are used instead.
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.CUSTOM_CHAT_MSG, bean.getFriendBean().getAccountId(), bean.getFriendBean().getNick(), 0));

                            } else {
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.CUSTOM_CHAT_MSG, bean.getConversation().getTargetId(), bean.getConversation().getConversationTitle(), 0));

                            }
                        }
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);
    }

    private void requestConversationList() {


        // Asks only for PRIVATE conversations, and results arrive in the callback below.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversationList) {
                // The total is reset before recounting so repeated loads do not pile up.
                strangerMsgUnRead = 0;

                List<Conversation> chatList = new ArrayList<>();
                // A null result is treated as no conversations.
                if (conversationList != null) {
                    chatList.addAll(conversationList);
                }


                friendBeansCopy.clear();
                if (friendBeans != null) {
                    friendBeansCopy.addAll(friendBeans);
                }

                List<ChatBean> data = new ArrayList<>();

                // Matching example: conversations target A, B and X, and friends are A and B. A
                // and B become rows, and X's unread count (say 3) makes strangerMsgUnRead 3.
                for (int ii = 0; ii < chatList.size(); ii++) {
                    boolean toDel = false;
                    for (FriendBean friendBean : friendBeansCopy) {
                        if (chatList.get(ii).getTargetId().equals(friendBean.getAccountId())) {
                            ChatBean bean = new ChatBean();
                            bean.setConversation(chatList.get(ii));
                            bean.setFriendBean(friendBean);
                            data.add(bean);
                            // Removing from the list during the for-each loop is followed at once
                            // by break, so the iterator is never advanced after the change.
                            friendBeansCopy.remove(friendBean);
                            toDel = true;
                            break;
                        }
                    }
                    if (!toDel) {
                        strangerMsgUnRead = strangerMsgUnRead + chatList.get(ii).getUnreadMessageCount();
                    }
                }


                // The list is rebuilt in place so the adapter's reference stays valid: placeholder
                // first, then matched rows in conversation-list order.
                list.clear();
                list.add(null);
                list.addAll(data);


                // The adapter is created in initViewAndUtil; the guard covers a response that
                // arrives before that.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                LogUtil.e(e.getMessage());

            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * Chains the two requests so friendBeans is filled before conversations are matched against
     * it.
     */
    private void requestData() {


        requestFriendList(new RequestCallBack() {
            @Override
            public void success(Object data) {
                requestConversationList();
            }
        });
    }

    /**
     * Only the success path is overridden, so requestCallBack (and with it the conversation
     * request) runs only when the friend list loads.
     */
    private void requestFriendList(final RequestCallBack requestCallBack) {

        fansUtil.httpFriendList(new RequestCallBack() {
            @Override
            public void success(Object data) {

                // This local list hides the field of the same name; it holds the server's friends,
                // not chat rows.
                List<FriendBean> list = (List<FriendBean>) data;
                if (friendBeans == null) {
                    friendBeans = new ArrayList<>();
                }
                friendBeans.clear();
                friendBeans.addAll(list);

                // Replaces the app-wide cached friend list with the same data.
                CacheData.FRIEND_LIST.clear();
                CacheData.FRIEND_LIST.addAll(list);

                if (requestCallBack != null) {
                    requestCallBack.success(list);
                }
            }

        });

    }



    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.dialog_chartroom_message;
    }
}
