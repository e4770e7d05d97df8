/*
 * Read-only group holding count, createTime, name and a list of HistoryRoomInfoBean; getList
 * returns the stored list reference itself.
 */
package com.jm.fyy.bean;

import java.util.List;

public class HistoryUserBean {
    private int count;
    private String createTime;
    private List<HistoryRoomInfoBean> list;
    private String name;

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<HistoryRoomInfoBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }
}
