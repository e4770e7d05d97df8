/*
 * Private chat panel inside a room, full width and 60% of the screen high at the bottom. It
 * listens on EventBus from onCreate to onDestroy: CHAT_MSG switches between the friend and
 * stranger conversation lists (pages 0 and 1), and CUSTOM_CHAT_MSG opens a conversation with one
 * user in fl_chat as page 2, whose back button returns to the list it came from. All page changes
 * go through showPage.
 */
package com.jm.fyy.widget.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.home.fgm.HomeMessageFgm;
import com.jm.fyy.ui.home.fgm.StrangerMsgFgm;
import com.jm.fyy.widget.DialogFragment.BaseCustomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 房间内私聊：CHAT_MSG 切换页面（0 好友会话，1 陌生人会话，2 聊天），CUSTOM_CHAT_MSG 打开与某人的聊天
 */
public class ChatDetailDialog extends BaseCustomDialog {
    private Fragment[] pages;
    private View llChat;
    private TextView tvTitle;
    /**
     * The list page the back button returns to from a chat: 1 when the opening event asked for the
     * stranger list, otherwise 0.
     */
    private int backPage;

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_chat_detail;
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogHeight() {
        return (int) (PixelsTools.getHeightPixels(getContext()) * 0.6);
    }

    @Override
    public int requestDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initDialogView(View view) {
        llChat = view.findViewById(R.id.ll_chat);
        tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(backPage);
            }
        });
        pages = new Fragment[]{new HomeMessageFgm(), new StrangerMsgFgm()};
        getChildFragmentManager().beginTransaction().add(R.id.fl_content, pages[0]).add(R.id.fl_content, pages[1]).hide(pages[1]).commit();
    }

    /**
     * index must be 0, 1 or 2; for a list page the other list is hidden, so showPage(1) shows the
     * stranger list and hides the friend list.
     */
    private void showPage(int index) {
        llChat.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (index == 2) {//聊天时两页都藏起: 回来时那页再显示即重新加载, 读过的会话不再显示未读数
            transaction.hide(pages[0]).hide(pages[1]);
        } else {
            Fragment chat = getChildFragmentManager().findFragmentById(R.id.fl_chat);//离开聊天页即移除会话界面, 否则它把之后来的消息也标为已读
            if (chat != null) {
                transaction.remove(chat);
            }
            transaction.show(pages[index]).hide(pages[1 - index]);
        }
        // Allowing state loss lets an event that arrives after the host's state is saved still
        // switch pages.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(MessageEvent event) {
        if (event.getId() == MessageEvent.CHAT_MSG) {
            showPage((int) event.getMessage()[0]);
        } else if (event.getId() == MessageEvent.CUSTOM_CHAT_MSG) {
            // The arguments are the target user id, the title text and the list page to return to.
            final String targetId = (String) event.getMessage()[0];
            tvTitle.setText((String) event.getMessage()[1]);
            // Any value but 1 falls back to the friend list.
            backPage = (int) event.getMessage()[2] == 1 ? 1 : 0;
            ConversationFragment fragment = new ConversationFragment();
            fragment.setUri(Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversation").appendPath("private")
                    .appendQueryParameter("targetId", targetId).build());
            getChildFragmentManager().beginTransaction().replace(R.id.fl_chat, fragment).commitAllowingStateLoss();
            final UserUtil userUtil = new UserUtil(getActivity());
            // Set on the shared RongIM instance each time a chat opens, capturing this chat's
            // targetId.
            RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {//同 ChatDetailAct: 文字经服务器(陌生人条数限制、拉黑)发给这次聊天的人
                @Override
                public Message onSend(Message message) {
                    // Non-text messages go back to the SDK unchanged; a text message is sent by
                    // the server request instead and null is returned in its place.
                    if (!(message.getContent() instanceof TextMessage)) {
                        return message;
                    }
                    userUtil.httpAccountExpandSendRyTextMessage(targetId, ((TextMessage) message.getContent()).getContent(), null);
                    return null;
                }

                @Override
                public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                    return false;
                }
            });
            showPage(2);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
