/*
 * A mutable pair linking a RongCloud IM Conversation with a FriendBean. Both start as null and are
 * set independently of each other.
 */
package com.jm.fyy.bean;

import io.rong.imlib.model.Conversation;

public class ChatBean {
    private Conversation conversation;
    private FriendBean friendBean;

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public FriendBean getFriendBean() {
        return friendBean;
    }

    public void setFriendBean(FriendBean friendBean) {
        this.friendBean = friendBean;
    }
}
