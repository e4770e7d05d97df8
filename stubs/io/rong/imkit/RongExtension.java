/** Stand-in for RongCloud IM 2.x (io.rong.imkit): in-process, no server. */
package io.rong.imkit;

import io.rong.imlib.model.Conversation;

/**
 * 会话输入栏（plain）：所属会话
 */
public class RongExtension {
    private final Conversation.ConversationType conversationType;
    private final String targetId;

    /**
     * A plain holder of type and id in this stub, while RongCloud's RongExtension is a
     * LinearLayout view.
     */
    public RongExtension(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
