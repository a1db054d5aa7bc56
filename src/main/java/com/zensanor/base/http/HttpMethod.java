/*
 * Integer request codes read by HttpEngine.request and request2, GET being 1 and POST 2, plus a
 * holder that stores one code in a final field.
 */
package com.zensanor.base.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description 请求方式
 */
public class HttpMethod {

    public static final int HTTP_GET = 1;
    public static final int HTTP_POST = 2;

    @RequestType
    public final int requestType;


    public HttpMethod(@RequestType int fileType) {
        this.requestType = fileType;
    }

    //RetentionPolicy.SOURCE注解只在源码阶段保留，在编译器进行编译时它将被丢弃忽视。
    @Retention(RetentionPolicy.SOURCE)
    @interface RequestType {
    }
}
