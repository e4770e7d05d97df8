/*
 * Generic result callback where success is required and error is an optional no-op.
 */
package com.jm.api.util;

/**
 * 请求结果回调
 */
public abstract class RequestCallBack<T> {

    public abstract void success(T t);

    public void error(Object error) {
    }
}
