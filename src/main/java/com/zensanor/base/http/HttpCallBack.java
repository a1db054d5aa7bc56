package com.zensanor.base.http;

/**
 * The error code is a String. HttpEngine calls these on the main thread.
 */
public interface HttpCallBack<T> {
    void success(T t);

    void fail(String code, String errorInfo);
}
