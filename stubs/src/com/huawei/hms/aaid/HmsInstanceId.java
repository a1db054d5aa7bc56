/*
 * Stand-in for HMS Core's instance id (com.huawei.hms.aaid), part of an outside push service that
 * no registry here serves. getToken issues the push token of this installation for the app id
 * (kept in the SDK's own preferences), returns it and reports it to the app's HmsMessageService
 * (onNewToken), as HMS Core does.
 */
package com.huawei.hms.aaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;

import java.util.List;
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
        Intent intent = new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (!services.isEmpty()) {
            intent.setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name));
            intent.putExtra(HmsMessageService.EXTRA_EVENT, HmsMessageService.EVENT_NEW_TOKEN);
            intent.putExtra("token", token);
            context.startService(intent);
        }
        return token;
    }
}
