/*
 * Stand-in for the vivo push SDK (com.vivo.push), an outside push service that no registry here
 * serves. The push service reaches the app by a broadcast with action ACTION_RECEIVE; this base
 * receiver turns its extras into the registration id or a UPSNotificationMessage and calls the
 * app's override.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

import java.util.HashMap;
import java.util.Map;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_METHOD = "method";
    public static final String METHOD_REG_ID = "onReceiveRegId";
    public static final String METHOD_CLICKED = "onNotificationMessageClicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra(EXTRA_METHOD);
        if (METHOD_REG_ID.equals(method)) {
            onReceiveRegId(context, intent.getStringExtra("reg_id"));
        } else if (METHOD_CLICKED.equals(method)) {
            Map<String, String> params = new HashMap<>();
            Bundle extras = intent.getBundleExtra("params");
            if (extras != null) {
                for (String key : extras.keySet()) {
                    params.put(key, extras.getString(key));
                }
            }
            onNotificationMessageClicked(context, new UPSNotificationMessage(intent.getLongExtra("msg_id", 0L),
                    intent.getStringExtra("title"), intent.getStringExtra("content"),
                    intent.getStringExtra("skip_content"), params));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
