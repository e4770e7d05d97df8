/** Stand-in for RongCloud IM 2.x (io.rong.imlib.model): in-process, no server. */
package io.rong.imlib.model;

import java.util.Locale;

/**
 * 会话：对方 id、最后一条消息、未读数
 */
public class Conversation {

    /**
     * Only two types here, while RongCloud's enum also has GROUP, SYSTEM and others.
     */
    public enum ConversationType {
        PRIVATE, CHATROOM;

        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private MessageContent latestMessage;
    private long sentTime;
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    /** 复制一份交给调用方 */
    public Conversation(Conversation c) {
        this(c.conversationType, c.targetId);
        latestMessage = c.latestMessage;
        sentTime = c.sentTime;
        unreadMessageCount = c.unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** 没有用户信息时以对方 id 作为标题 */
    public String getConversationTitle() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
