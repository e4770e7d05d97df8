package com.jm.core.common.http.okhttp;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * 网络请求回调: code 为 0 时到 normal, 其它 code 到 error, 请求失败(网络/解析)到 fail
 */
public abstract class ResultListener {

    public void start() {
    }

    public void end() {
    }

    public abstract void normal(int code, JSONObject resultJsonObj, Object... args);

    public void error(int code, JSONObject resultJsonObj, Object... args) {
    }

    public void fail(int code, Call call, Exception e, Object... args) {
    }
}
