/** Stand-in for RongCloud IM 2.x (io.rong.imlib): in-process, no server. */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本进程内的 IM：连接的用户、所在聊天室、会话与未读数都在内存里。
 * 消息投递（publish）：按消息类型名找到注册的类，用它的 (byte[]) 构造方法解码 encode 出的字节；
 * 聊天室消息交给本进程在该聊天室的接收监听，单聊消息进收发双方各自的会话列表（收方计未读）。
 */
public class RongIMClient {

    public enum ErrorCode {
        RC_NET_UNAVAILABLE("未连接"), NOT_IN_CHATROOM("不在聊天室中");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static final RongIMClient instance = new RongIMClient();
    private static OnReceiveMessageListener receiveMessageListener;
    private final Map<String, List<Conversation>> conversations = new HashMap<>();//各用户的会话, 最近的在前
    private final Map<Conversation, List<Message>> history = new HashMap<>();//各会话的消息, 先后为序
    private final List<Runnable> storeObservers = new ArrayList<>();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new HashMap<>();
    private String userId;
    private String chatRoomId;

    private RongIMClient() {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
        registerMessageType(RichContentMessage.class);
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * 连接：token 为服务端下发的 "im-" + 用户 id
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (token == null || !token.startsWith("im-")) {
            callback.onTokenIncorrect();
        } else {
            instance.userId = token.substring(3);
            callback.onSuccess(instance.userId);
        }
        return instance;
    }

    public String getCurrentUserId() {
        return userId;
    }

    /** 同一时间只在一个聊天室 */
    public void joinChatRoom(String roomId, OperationCallback callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        chatRoomId = roomId;
        if (callback != null) callback.onSuccess();
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        if (roomId.equals(chatRoomId)) chatRoomId = null;
        if (callback != null) callback.onSuccess();
    }

    public void sendMessage(Message message, ResultCallback<Message> callback) {
        ErrorCode error = userId == null ? ErrorCode.RC_NET_UNAVAILABLE
                : message.getConversationType() == Conversation.ConversationType.CHATROOM && !message.getTargetId().equals(chatRoomId)
                ? ErrorCode.NOT_IN_CHATROOM : null;
        message.setSenderUserId(userId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        if (error != null) {
            if (callback != null) callback.onError(error);
            return;
        }
        if (callback != null) callback.onSuccess(message);
        MessageContent content = message.getContent();
        publish(message.getConversationType(), userId, message.getTargetId(),
                content.getClass().getAnnotation(MessageTag.class).value(), content.encode());
    }

    /**
     * 投递一条消息（本进程的服务端入口，app 自己发的消息也走这里）
     *
     * @param fromUserId 发送者
     * @param targetId   聊天室 id，或单聊的接收者 id
     * @param objectName 消息类型名（@MessageTag 的 value）
     * @param data       消息内容（JSON 字节）
     */
    public synchronized void publish(Conversation.ConversationType type, String fromUserId, String targetId, String objectName, byte[] data) {
        Class<? extends MessageContent> cls = messageTypes.get(objectName);
        boolean chatRoom = type == Conversation.ConversationType.CHATROOM;
        boolean toMe = chatRoom ? targetId.equals(chatRoomId) : targetId.equals(userId);
        if (cls == null) return;
        MessageContent content;
        try {
            content = cls.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        //flag NONE 的消息不存不计数
        boolean persisted = cls.getAnnotation(MessageTag.class).flag() != MessageTag.NONE;
        if (!chatRoom && persisted) {//单聊进双方的会话列表, 不论谁此刻在线
            store(fromUserId, type, targetId, fromUserId, content, false);
            store(targetId, type, fromUserId, fromUserId, content, true);
        }
        if (userId != null && toMe) {
            Message message = Message.obtain(chatRoom ? targetId : fromUserId, type, content);
            message.setSenderUserId(fromUserId);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setSentStatus(Message.SentStatus.SENT);
            message.setSentTime(System.currentTimeMillis());
            if (receiveMessageListener != null) receiveMessageListener.onReceived(message, 0);
        }
    }

    private void store(String owner, Conversation.ConversationType type, String targetId, String fromUserId, MessageContent content, boolean unread) {
        List<Conversation> list = conversationsOf(owner);
        Conversation c = find(list, type, targetId);
        if (c == null) c = new Conversation(type, targetId);
        list.remove(c);
        list.add(0, c);
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(fromUserId);
        message.setMessageDirection(unread ? Message.MessageDirection.RECEIVE : Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(System.currentTimeMillis());
        if (!history.containsKey(c)) history.put(c, new ArrayList<Message>());
        history.get(c).add(message);
        if (owner.equals(userId)) {//会话界面在主线程刷新
            for (final Runnable r : storeObservers) new Handler(Looper.getMainLooper()).post(r);
        }
        c.setLatestMessage(content);
        c.setSentTime(System.currentTimeMillis());
        if (unread) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            if (owner.equals(userId)) notifyUnreadChanged();
        }
    }

    private List<Conversation> conversationsOf(String owner) {
        List<Conversation> list = conversations.get(owner);
        if (list == null) conversations.put(owner, list = new ArrayList<>());
        return list;
    }

    private Conversation find(Conversation.ConversationType type, String targetId) {
        return find(conversationsOf(String.valueOf(userId)), type, targetId);
    }

    private static Conversation find(List<Conversation> list, Conversation.ConversationType type, String targetId) {
        for (Conversation c : list) {
            if (c.getConversationType() == type && c.getTargetId().equals(targetId)) return c;
        }
        return null;
    }

    private int unreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation c : conversationsOf(String.valueOf(userId))) {
            if (types.length == 0 || Arrays.asList(types).contains(c.getConversationType())) count += c.getUnreadMessageCount();
        }
        return count;
    }

    /** 未读数变化在主线程通知观察者 */
    private void notifyUnreadChanged() {
        for (final Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : unreadObservers.entrySet()) {
            final int count = unreadCount(e.getValue());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    e.getKey().onCountChanged(count);
                }
            });
        }
    }

    public synchronized void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : conversationsOf(String.valueOf(userId))) {
            if (Arrays.asList(types).contains(c.getConversationType())) list.add(new Conversation(c));
        }
        callback.onSuccess(list);
    }

    /** 会话里最近的 count 条消息, 先后为序 */
    public synchronized void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        Conversation c = find(type, targetId);
        List<Message> all = c == null || !history.containsKey(c) ? new ArrayList<Message>() : history.get(c);
        callback.onSuccess(new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size())));
    }

    /** 当前用户的会话里存进了消息(本 stand-in 的会话界面据此刷新) */
    public synchronized void addStoreObserver(Runnable observer) {
        storeObservers.add(observer);
    }

    public synchronized void removeStoreObserver(Runnable observer) {
        storeObservers.remove(observer);
    }

    public synchronized void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(unreadCount());
    }

    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation c = find(type, targetId);
        if (c != null) {
            c.setUnreadMessageCount(0);
            notifyUnreadChanged();
        }
        if (callback != null) callback.onSuccess(c != null);
    }

    public synchronized void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation c = find(type, targetId);
        if (c != null) {
            conversationsOf(String.valueOf(userId)).remove(c);
            notifyUnreadChanged();
        }
        if (callback != null) callback.onSuccess(c != null);
    }

    /** 同 SDK: 加入时就在主线程告诉它当前的未读数 */
    public synchronized void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        unreadObservers.put(observer, types);
        final int count = unreadCount(types);
        new Handler(Looper.getMainLooper()).post(() -> observer.onCountChanged(count));
    }

    public synchronized void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }
}
