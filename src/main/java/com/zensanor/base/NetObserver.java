/*
 * Base RxJava observer for streams of HttpCallBack<T> items: each item is logged, and each error
 * is turned into a message string for the overridable onHandleError(String) hook. Subclasses must
 * supply onHandleSuccess(T), and the other hooks do nothing by default. The Disposable from
 * onSubscribe is not kept, so the observer cannot cancel its own subscription.
 */
package com.zensanor.base;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.zensanor.base.http.HttpCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

public abstract class NetObserver<T> implements Observer<HttpCallBack<T>> {
    public static final String TAG = "NetObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpCallBack<T> baseCallModel) {
        Log.i(TAG,"onNext:"+baseCallModel.toString());
    }

    @Override
    public void onError(Throwable e) {
        // Three failure kinds map to user-facing messages. SocketTimeoutException is not a
        // SocketException, so it reaches the timeout branch. Any other throwable produces a
        // generic failure message.
        if(e instanceof SocketException){
            onHandleError("网络异常");
        }else if((e instanceof TimeoutException)||(e instanceof SocketTimeoutException)){
            onHandleError("请求超时");
        }else if(e instanceof JsonParseException){
            onHandleError("数据解析失败");
        }else{
            onHandleError("请求失败");
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onHandleSuccess(T t);

    protected void onHandleAssetsPwd(){

    }
    protected  void onHandleSuccess(T t,String msg){

    }
    /**
     * onError calls only this one-argument form, so a subclass overrides it to see failures.
     */
    protected  void onHandleError(String msg){

    }
    protected  void onHandleError(int code,String msg){

    }
}
