/*
 * Wraps the RongCloud IM client. The singleton's constructor registers the custom room and private
 * message types and installs a receive listener with RongIMClient, so getInstance must be reached
 * before those messages are expected. That listener first saves and announces broadcast messages,
 * then forwards every message to the listeners added through addMessageReceivedListener. connect,
 * joinChatRoom, quitChatRoom and sendMessage delegate to RongIMClient, and sendMessage always
 * targets a chat-room conversation.
 */
package com.jm.fyy.rongcloud.im;

import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.database.DataBean;
import com.jm.fyy.rongcloud.im.message.BroadMessage;
import com.jm.fyy.rongcloud.im.message.RoomBackMessage;
import com.jm.fyy.rongcloud.im.message.RoomClearCharmMessage;
import com.jm.fyy.rongcloud.im.message.RoomControlMessage;
import com.jm.fyy.rongcloud.im.message.RoomDestroyNotifyMessage;
import com.jm.fyy.rongcloud.im.message.RoomEmoMessage;
import com.jm.fyy.rongcloud.im.message.RoomGiveGiftMessage;
import com.jm.fyy.rongcloud.im.message.RoomGiveMessage;
import com.jm.fyy.rongcloud.im.message.RoomImageMessage;
import com.jm.fyy.rongcloud.im.message.RoomLotteryMessage;
import com.jm.fyy.rongcloud.im.message.RoomMemberChangedMessage;
import com.jm.fyy.rongcloud.im.message.RoomMsgMessage;
import com.jm.fyy.rongcloud.im.message.RoomPkMessage;
import com.jm.fyy.rongcloud.im.message.RoomPlayMessage;
import com.jm.fyy.rongcloud.im.message.RoomRCMessage;
import com.jm.fyy.rongcloud.im.message.WornMessage;
import com.jm.fyy.utils.rongMsg.InviteRoomMessage;
import com.jm.fyy.utils.rongMsg.MsgTipMessage;
import com.jm.fyy.utils.rongMsg.XPImageMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 融云 IM 封装：连接、注册自定义消息、加入/退出聊天室、发送房间消息，
 * 收到的消息分发给所有监听者（RoomManager 等），监听在 IM 的投递线程上被调用
 */
public class IMClient {

    private static IMClient instance;

    /**
     * CopyOnWriteArrayList lets listeners be added or removed from other threads, or from inside
     * onReceived. The loop below iterates over a snapshot, so such changes take effect from the
     * next message.
     */
    private final List<RongIMClient.OnReceiveMessageListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * synchronized ensures that concurrent first calls build only one instance, so message types
     * are registered and the listener is set only once.
     */
    public static synchronized IMClient getInstance() {
        if (instance == null) {
            instance = new IMClient();
        }
        return instance;
    }

    /**
     * Private, so registration and listener setup happen only through getInstance.
     */
    private IMClient() {
        //房间消息
        RongIMClient.registerMessageType(RoomMsgMessage.class);
        RongIMClient.registerMessageType(RoomMemberChangedMessage.class);
        RongIMClient.registerMessageType(RoomEmoMessage.class);
        RongIMClient.registerMessageType(RoomRCMessage.class);
        RongIMClient.registerMessageType(RoomGiveMessage.class);
        RongIMClient.registerMessageType(RoomGiveGiftMessage.class);
        RongIMClient.registerMessageType(RoomImageMessage.class);
        RongIMClient.registerMessageType(RoomControlMessage.class);
        RongIMClient.registerMessageType(RoomClearCharmMessage.class);
        RongIMClient.registerMessageType(RoomLotteryMessage.class);
        RongIMClient.registerMessageType(RoomPkMessage.class);
        RongIMClient.registerMessageType(RoomPlayMessage.class);
        RongIMClient.registerMessageType(RoomBackMessage.class);
        RongIMClient.registerMessageType(RoomDestroyNotifyMessage.class);
        RongIMClient.registerMessageType(WornMessage.class);
        RongIMClient.registerMessageType(BroadMessage.class);
        //私聊消息
        RongIMClient.registerMessageType(XPImageMessage.class);
        RongIMClient.registerMessageType(InviteRoomMessage.class);
        RongIMClient.registerMessageType(MsgTipMessage.class);
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                // Only BroadMessage content gets this extra handling; every other type goes
                // straight to the forwarding loop.
                if (message.getContent() instanceof BroadMessage) {
                    //广播存入本地历史, 首页弹幕和广播大厅读它
                    DataBean bean = new DataBean();
                    bean.setData(GsonUtil.toJson(message.getContent()));
                    // LitePal's save writes the row on the delivery thread before the event is
                    // posted, so a subscriber that reloads from the database already sees the new
                    // broadcast.
                    bean.save();
                    // The event's only argument is the BroadMessage content itself.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_BROAD_MSG, message.getContent()));
                }
                for (RongIMClient.OnReceiveMessageListener listener : listeners) {
                    // left is passed on unchanged. Broadcasts still reach every listener after
                    // being saved.
                    listener.onReceived(message, left);
                }
                return false;
            }
        });
    }

    /**
     * 连接 IM，token 为登录返回的 ryToken
     */
    public void connect(String token, RongIMClient.ConnectCallback callback) {
        // Static RongIMClient call; success or failure is reported only through callback.
        RongIMClient.connect(token, callback);
    }

    public void joinChatRoom(String roomId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().joinChatRoom(roomId, callback);
    }

    public void quitChatRoom(String roomId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, callback);
    }

    /**
     * 发送聊天室消息
     */
    public void sendMessage(String roomId, MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        // Message.obtain targets roomId as a CHATROOM conversation, so this method cannot send
        // private chats.
        RongIMClient.getInstance().sendMessage(Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content), callback);
    }

    public void addMessageReceivedListener(RongIMClient.OnReceiveMessageListener listener) {
        // There is no duplicate check: adding the same listener twice delivers each message to it
        // twice, and one remove call deletes only one copy.
        listeners.add(listener);
    }

    public void removeMessageReceivedListener(RongIMClient.OnReceiveMessageListener listener) {
        listeners.remove(listener);
    }
}
