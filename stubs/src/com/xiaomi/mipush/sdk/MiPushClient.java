/*
 * Stand-in for the MiPush SDK (com.xiaomi.mipush.sdk), an outside push service that no registry
 * here serves. registerPush registers the app with the push service: the registration id is issued
 * once per installation (kept in the SDK's own preferences) and reported to the app's
 * PushMessageReceiver by the RECEIVE_MESSAGE broadcast, as the service does.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    public static void registerPush(Context context, String appId, String appKey) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_COMMAND);
        intent.putExtra("command", COMMAND_REGISTER);
        ArrayList<String> arguments = new ArrayList<>();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            intent.putExtra("result_code", 70000001L);
            intent.putExtra("reason", "invalid app id or app key");
        } else {
            arguments.add(getRegId(context));
        }
        intent.putStringArrayListExtra("command_arguments", arguments);
        context.sendBroadcast(intent);
    }

    /** The registration id of this installation, issued on the first call. */
    private static String getRegId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        String regId = sp.getString("regId", "");
        if (TextUtils.isEmpty(regId)) {
            regId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("regId", regId).apply();
        }
        return regId;
    }
}
