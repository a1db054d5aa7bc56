/*
 * Stand-in for the vivo push SDK (com.vivo.push), an outside push service that no registry here
 * serves. initialize binds the app to the push service; turnOnPush switches push on: the
 * registration id is issued once per installation (kept in the SDK's own preferences) and reported
 * to the app's OpenClientPushMessageReceiver by the ACTION_RECEIVE broadcast, as the service does.
 */
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private Context context;
    private boolean initialized;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            // 101: the client was not initialized
            listener.onStateChanged(101);
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("vivo_push", Context.MODE_PRIVATE);
        String regId = sp.getString("regId", "");
        if (TextUtils.isEmpty(regId)) {
            regId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("regId", regId).apply();
        }
        Intent intent = new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(OpenClientPushMessageReceiver.EXTRA_METHOD, OpenClientPushMessageReceiver.METHOD_REG_ID);
        intent.putExtra("reg_id", regId);
        context.sendBroadcast(intent);
        listener.onStateChanged(0);
    }
}
