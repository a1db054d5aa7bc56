/*
 * Receives either a success message or an error code with text.
 */
package com.dorletro.im;

public interface JmCallBack {
     void success(String msg);
     void fail(int code,String msg);
}
