package com.zensanor.base;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the app's Application: keeps the application instance, a main-thread handler and the
 * activity that was resumed last.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;
    private static Handler handler;
    public static Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        handler = new Handler(Looper.getMainLooper());
    }

    public static BaseApplication getBaseApplication() {
        return baseApplication;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void setActivity(Activity activity) {
        BaseApplication.activity = activity;
    }
}
