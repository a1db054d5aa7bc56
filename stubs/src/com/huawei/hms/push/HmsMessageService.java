/*
 * Stand-in for HMS Push Kit (com.huawei.hms.push), an outside push service that no registry here
 * serves. The push service starts the app's service with action ACTION_MESSAGING_EVENT; this base
 * service turns the intent into a new token, a token error or a RemoteMessage and calls the app's
 * override.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    public static final String EXTRA_EVENT = "event_type";
    public static final String EVENT_NEW_TOKEN = "new_token";
    public static final String EVENT_TOKEN_ERROR = "token_error";
    public static final String EVENT_MESSAGE = "message";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String event = intent.getStringExtra(EXTRA_EVENT);
            if (EVENT_NEW_TOKEN.equals(event)) {
                onNewToken(intent.getStringExtra("token"));
            } else if (EVENT_TOKEN_ERROR.equals(event)) {
                onTokenError(new Exception(intent.getStringExtra("error")));
            } else if (EVENT_MESSAGE.equals(event)) {
                onMessageReceived(new RemoteMessage(intent.getStringExtra("message_id"),
                        intent.getStringExtra("from"), intent.getStringExtra("data")));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
