package com.zensanor.base.http;

/**
 * The error code is a String. uploadPic calls these directly on an OkHttp worker thread, not the
 * main thread.
 */
public interface HttpCallBack<T> {
    void success(T t);

    void fail(String code, String errorInfo);
}
