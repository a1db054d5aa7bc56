/*
 * Keeps three background loops alive while a user session is active. One refreshes vehicle data
 * every 15 seconds, one posts a conversation refresh and calls stayOnline every 5 seconds, and one
 * repeats a silent login every six days. onStartCommand and UpdateTokenEvent start them through
 * startLoops, and LoginOut stops them; all three share the CacheModel in model and the isRunning
 * flag. Each loop also exits once its thread field no longer points at it, so a cleared or
 * replaced thread ends after its current sleep.
 */
package com.cymeto.data_lib.widget.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.cymeto.data_lib.bean.LoginOut;
import com.cymeto.data_lib.bean.UpdateTokenEvent;
import com.cymeto.data_lib.event.RefreshConversationEvent;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheService extends Service {

    private int count = 1;
    private volatile Thread cacheModelThread;
    private volatile Thread stayOnlineThread;
    private volatile Thread silenceLoginThread;

    /**
     * Shared by all three loops; each creates it lazily if it is still null, and onStartCommand
     * replaces it on every start.
     */
    CacheModel model=null;

    boolean isRunning=false;
    Runnable cacheThread = new Runnable() {
        @Override
        public void run() {
            // The identity check lets LoginOut stop a loop by clearing its field.
            // SystemClock.sleep ignores interrupts, so the old thread finishes its sleep, sees it
            // is no longer the current loop and exits, even if a new one has started.
            while (isRunning && Thread.currentThread() == cacheModelThread) {
                if (model == null)
                    model = new CacheModel();

                ShortcutBadger.removeCount(getApplicationContext());

                // The first getVehicleInfo call comes 15 seconds after the loop starts, not
                // immediately.
                SystemClock.sleep(15 * 1000);
                model.getVehicleInfo();
            }
        }
    };


    Runnable silenceLogin = new Runnable() {
        @Override
        public void run() {
            while (isRunning && Thread.currentThread() == silenceLoginThread) {
                if (model == null)
                    model = new CacheModel();
                // The login runs at once, then the loop sleeps 1000*3600*24*6 = 518,400,000 ms,
                // six days, which still fits in an int.
                model.silenceLogin();
                SystemClock.sleep(1000 * 3600 * 24*6);
            }
        }
    };


    Runnable stayOnline = new Runnable() {
        @Override
        public void run() {
            while (isRunning && Thread.currentThread() == stayOnlineThread) {
                if (model == null)
                    model = new CacheModel();
                EventBus.getDefault().post(new RefreshConversationEvent());

                ShortcutBadger.removeCount(getApplicationContext());
                SystemClock.sleep(5 * 1000);
                model.stayOnline();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("CacheService", "onCreate");
    }


    //接收更新token事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(UpdateTokenEvent event) {
        isRunning = true;
        startLoops();
    }

    /**
     * Only threads whose field is null are started, so a loop never runs twice. LoginOut clears
     * the fields, so a later token update restarts all three.
     */
    private void startLoops() {
        if (cacheModelThread == null) {
            cacheModelThread = new Thread(cacheThread);
            cacheModelThread.start();
        }

        if(stayOnlineThread==null) {
            stayOnlineThread = new Thread(stayOnline);
            stayOnlineThread.start();
        }
        if(silenceLoginThread==null) {
            silenceLoginThread = new Thread(silenceLogin);
            silenceLoginThread.start();
        }
    }

    //接收登出事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(LoginOut event) {
        isRunning = false;
        if (cacheModelThread != null) {
            cacheModelThread.interrupt();
            cacheModelThread = null;
        }

        if(stayOnlineThread!=null) {
            stayOnlineThread.interrupt();
            stayOnlineThread=null;
        }
        
        if(silenceLoginThread!=null) {
            silenceLoginThread.interrupt();
            silenceLoginThread=null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("CacheService", "onStartCommand");
        model = new CacheModel();
        isRunning = true;
        // onStartCommand can run for every start request, and EventBus refuses a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        startLoops();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        // Clearing isRunning makes every loop leave at its next check.
        isRunning = false;
        if (cacheModelThread != null)
            cacheModelThread.interrupt();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
