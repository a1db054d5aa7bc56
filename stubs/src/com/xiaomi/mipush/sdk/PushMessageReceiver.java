/*
 * Stand-in for the MiPush SDK (com.xiaomi.mipush.sdk), an outside push service that no registry
 * here serves. The push service reaches the app by a broadcast with action RECEIVE_MESSAGE; this
 * base receiver turns its extras into a MiPushMessage or MiPushCommandMessage and calls the app's
 * override for the kind of delivery (pass-through, notification arrived, notification clicked,
 * command result, registration result).
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Broadcast extras become a MiPushCommandMessage or MiPushMessage, and each override runs directly
 * inside onReceive, so on the main thread, unlike the MiPush SDK, which runs these callbacks on a
 * worker thread rather than the UI thread.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "message_type";
    public static final String TYPE_PASS_THROUGH = "pass_through";
    public static final String TYPE_ARRIVED = "notification_arrived";
    public static final String TYPE_CLICKED = "notification_clicked";
    public static final String TYPE_COMMAND = "command";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_COMMAND.equals(type)) {
            MiPushCommandMessage command = new MiPushCommandMessage();
            command.command = intent.getStringExtra("command");
            ArrayList<String> arguments = intent.getStringArrayListExtra("command_arguments");
            command.commandArguments = arguments;
            command.resultCode = intent.getLongExtra("result_code", 0L);
            command.reason = intent.getStringExtra("reason");
            if (MiPushClient.COMMAND_REGISTER.equals(command.command)) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
            return;
        }
        MiPushMessage message = new MiPushMessage();
        message.messageId = intent.getStringExtra("message_id");
        message.content = intent.getStringExtra("content");
        message.title = intent.getStringExtra("title");
        message.description = intent.getStringExtra("description");
        message.topic = intent.getStringExtra("topic");
        message.alias = intent.getStringExtra("alias");
        message.notifyId = intent.getIntExtra("notify_id", 0);
        message.isNotified = !TYPE_PASS_THROUGH.equals(type);
        if (TYPE_PASS_THROUGH.equals(type)) {
            onReceivePassThroughMessage(context, message);
        } else if (TYPE_ARRIVED.equals(type)) {
            onNotificationMessageArrived(context, message);
        } else if (TYPE_CLICKED.equals(type)) {
            onNotificationMessageClicked(context, message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
