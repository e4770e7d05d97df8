/*
 * Read-only system message entry with a long id, a title, and createTime kept as a string rather
 * than a parsed date.
 */
package com.jm.fyy.bean;

public class SystemMsgBean {
    private String createTime;
    private long id;
    private String title;

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
