/*
 * Read-only holder for one socket response: its status code, description text and untyped data
 * payload, exposed through getters.
 */
package com.jm.fyy.utils.socket;

/**
 * WebSocket 返回数据：code 为 1 表示无错误，desc 描述，data 数据
 */
public class SocketMessageResponseBean {
    private int code;
    private String desc;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * data is typed Object, so callers must cast or convert it themselves.
     */
    public Object getData() {
        return data;
    }
}
