package com.cymeto.data_lib;

import android.content.Context;
import android.util.Log;

import com.dorletro.message.MessagePushReceiver;
import com.huawei.hms.aaid.HmsInstanceId;
import com.hyphenate.chat.EMPushClient;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.utils.SPUtils;

/**
 * The application of the data layer: keeps the context that notifications start screens from,
 * whether the app is in the background, and sets up the outside services (init) once the user has
 * agreed to the privacy terms.
 */
public class DataApplication extends BaseApplication {
    public static Context mContext;
    public boolean isBack = false;
    private static boolean initialized = false;
    // The app's keys at the push services (MiPush, HMS)
    private static final String MI_APP_ID = "mi_app_id";
    private static final String MI_APP_KEY = "mi_app_key";
    private static final String HMS_APP_ID = "hms_app_id";

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    /** Sets up the services that need the user's agreement; later calls do nothing. */
    public static void init(Context context, boolean agreed) {
        if (!agreed || initialized) {
            return;
        }
        initialized = true;
        final Context app = context.getApplicationContext();
        MessagePushReceiver.createNotificationChannel(app);
        // MiPush and vivo push report the registration id to the receivers the manifest declares
        // (com.cymeto.dispatch.PushMessageReceiver_MI, _Vivo), which keep it under registrationID.
        MiPushClient.registerPush(app, MI_APP_ID, MI_APP_KEY);
        PushClient.getInstance(app).initialize();
        PushClient.getInstance(app).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Log.e("DataApplication", "vivo push state: " + state);
            }
        });
        // HMS hands out its token only off the main thread; it goes where PushMessageService_HW
        // sends a renewed one
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = HmsInstanceId.getInstance(app).getToken(HMS_APP_ID, "HCM");
                    SPUtils.put(app, "registrationID", token);
                    EMPushClient.getInstance().sendHMSPushTokenToServer(token);
                } catch (Exception e) {
                    Log.e("DataApplication", "HMS token: " + e.getMessage());
                }
            }
        }).start();
    }
}
