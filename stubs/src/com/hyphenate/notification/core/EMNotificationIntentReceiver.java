/*
 * Stand-in for the Easemob (hyphenate) push SDK, an outside push service that no registry here
 * serves. The push service reaches the app by a broadcast with action ACTION_RECEIVE_MESSAGE; this
 * base receiver turns its extras into an EMNotificationMessage and calls the app's override for a
 * message that arrived or a notification that was clicked.
 */
package com.hyphenate.notification.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.notification.EMNotificationMessage;

public class EMNotificationIntentReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.hyphenate.notification.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_ARRIVED = "arrived";
    public static final String TYPE_CLICK = "click";

    @Override
    public void onReceive(Context context, Intent intent) {
        EMNotificationMessage message = new EMNotificationMessage(intent.getIntExtra("notify_id", 0),
                intent.getBooleanExtra("need_notification", true), intent.getStringExtra("title"),
                intent.getStringExtra("content"), intent.getStringExtra("extras"));
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_ARRIVED.equals(type)) {
            onNotifyMessageArrived(context, message);
        } else if (TYPE_CLICK.equals(type)) {
            onNotificationClick(context, message);
        }
    }

    public void onNotifyMessageArrived(Context context, EMNotificationMessage message) {
    }

    public void onNotificationClick(Context context, EMNotificationMessage message) {
    }
}
