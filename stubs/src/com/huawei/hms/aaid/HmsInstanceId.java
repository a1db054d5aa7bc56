/*
 * Stand-in for HMS Core's instance id (com.huawei.hms.aaid), part of an outside push service that
 * no registry here serves. getToken issues the push token of this installation for the app id
 * (kept in the SDK's own preferences) and returns it, as HMS Core does on EMUI 10 and later; a token
 * that HMS Core renews later reaches the app's HmsMessageService (onNewToken).
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws Exception {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new Exception("operation in MAIN thread prohibited");
        }
        if (TextUtils.isEmpty(appId) || !"HCM".equals(scope)) {
            throw new Exception("invalid app id or scope");
        }
        SharedPreferences sp = context.getSharedPreferences("hms_push", Context.MODE_PRIVATE);
        String token = sp.getString("token_" + appId, "");
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "") + appId;
            sp.edit().putString("token_" + appId, token).apply();
        }
        return token;
    }
}
