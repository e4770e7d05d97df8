/*
 * Holds two unread-message counts as longs, set together by the constructor and changed one at a
 * time through the setters.
 */
package com.jm.fyy.bean;

public class MsgSysStrangeNumBean {

    /**
     * 系统消息未读条数
     */
    private long systemMsgUnRead = 0;
    /**
     * 陌生人消息未读条数
     */
    private long strangerMsgUnRead = 0;

    /**
     * This is the only constructor, so both counts must be supplied, and the 0 initialisers above
     * are always overwritten here.
     */
    public MsgSysStrangeNumBean(long systemMsgUnRead, long strangerMsgUnRead) {
        this.systemMsgUnRead = systemMsgUnRead;
        this.strangerMsgUnRead = strangerMsgUnRead;
    }

    public long getSystemMsgUnRead() {
        return systemMsgUnRead;
    }

    public void setSystemMsgUnRead(long systemMsgUnRead) {
        this.systemMsgUnRead = systemMsgUnRead;
    }

    public long getStrangerMsgUnRead() {
        return strangerMsgUnRead;
    }

    public void setStrangerMsgUnRead(long strangerMsgUnRead) {
        this.strangerMsgUnRead = strangerMsgUnRead;
    }
}
