/*
 * Base for request listeners that only write error codes and request failures to LogUtil.
 * Subclasses still implement normal for the success case.
 */
package com.jm.core.common.http.okhttp;

import com.jm.core.common.tools.log.LogUtil;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * 只记录错误, 不提示用户
 */
public abstract class SimpleErrorResultListener extends ResultListener {

    @Override
    public void error(int code, JSONObject resultJsonObj, Object... args) {
        LogUtil.e("error " + code + " " + resultJsonObj);
    }

    @Override
    public void fail(int code, Call call, Exception e, Object... args) {
        LogUtil.e("fail " + code + " " + e);
    }
}
