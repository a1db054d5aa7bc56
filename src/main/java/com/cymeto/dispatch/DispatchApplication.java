/*
 * Sets up the process at launch: routing, URL settings, a persistent machine id, a global RxJava
 * error handler and foreground/background tracking. It runs the inherited init only after the user
 * has agreed to the agreement. A Handler made in onCreate is kept statically for other code.
 */
package com.cymeto.dispatch;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cymeto.data_lib.DataApplication;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.event.AppBackEvent;
import com.zensanor.base.BaseActivity;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.widget.AppFrontBackHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class DispatchApplication extends DataApplication {
    /**
     * Stays null until onCreate runs. A Handler built with no arguments binds to the looper of the
     * creating thread, which is the main thread for Application.onCreate.
     */
    private static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseActivity.TAG = "DispatchApplication";
        handler = new Handler();
        UrlConfig.setShowNotification(true);
        // The flag defaults to false, so on a first launch the init call at the end is skipped
        // until the flag is stored as true.
        boolean is_agree_agreement = (boolean) SPUtils.get(this, "is_agree_agreement", false);
        ARouter.init(this);
        Routes.register();
        UrlConfig.setDebug(0);
        // Creates a random UUID only when no id is stored, or the stored one is empty, and saves
        // it. Later launches reuse the same id.
        String uuid = (String) SPUtils.get(this, "machine_id", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPUtils.put(this, "machine_id", uuid);
        }
        // RxJava 2 sends otherwise undeliverable errors to this handler instead of the thread's
        // uncaught-exception handler. This one ignores them, so they do not crash the process.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                //这个可以不用管
            }
        });
        AppFrontBackHelper.getInstance().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
                // Clears the inherited isBack flag and posts an AppBackEvent each time the app
                // returns to the foreground. onBack only sets the flag.
                isBack = false;
                EventBus.getDefault().post(new AppBackEvent());
            }

            @Override
            public void onBack() {
                isBack = true;
            }
        });
        if (is_agree_agreement){
            init(this,true);
        }
    }
}
