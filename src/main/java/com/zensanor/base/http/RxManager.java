/*
 * Singleton that subscribes an Observable with its work on the RxJava IO scheduler and its results
 * delivered on the Android main thread. Each request method in HttpEngine goes through it.
 */
package com.zensanor.base.http;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * description  Rxjava封装类
 */
public class RxManager {

    /**
     * Created on the first getInstance call, once, under the JVM's class-initialization lock.
     */
    private static class SingletonHolder {
        private static final RxManager INSTANCE = new RxManager();
    }

    private RxManager() {
    }

    public static RxManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * @param observable 被观察者
     * @param observer   观察者
     */
    public <T> void subscribe(Observable<T> observable, Consumer<T> observer) {
        //被观察者执行任务在IO线程，观察者执行任务在主线程
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * As subscribe above, with onError receiving the observable's error on the main thread.
     */
    public <T> void subscribe(Observable<T> observable, Consumer<T> observer, Consumer<Throwable> onError) {
        // subscribeOn runs subscribeActual on an IO thread; observeOn then moves each item and the
        // error to the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer, onError);
    }

}
