/*
 * LitePal row holding one string. IMClient saves each received broadcast's JSON here.
 */
package com.jm.fyy.database;

import org.litepal.crud.LitePalSupport;

/**
 * 本地保存的广播消息（data 为消息 json）
 */
public class DataBean extends LitePalSupport {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
