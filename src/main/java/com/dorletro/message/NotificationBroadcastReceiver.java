/*
 * Handles a tapped push notification. A user without a stored login record is sent to the login
 * screen. Otherwise the notification is cancelled and one of four ERP activity classes is started
 * in a new task, with the web_url extra passed on. The class chosen depends on the activity that
 * BaseApplication.activity currently holds, and some of the switches also post EventBus finish
 * events.
 */
package com.dorletro.message;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cymeto.data_lib.event.FinishActivity;
import com.cymeto.data_lib.event.FinishActivity2;
import com.cymeto.data_lib.event.FinishActivity3;
import com.cymeto.data_lib.event.FinishActivity4;
import com.cymeto.data_lib.widget.funcation.ERPActivity;
import com.cymeto.data_lib.widget.funcation.ERPActivity2;
import com.cymeto.data_lib.widget.funcation.ERPActivity3;
import com.cymeto.data_lib.widget.funcation.ERPActivity4;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    public static final String TYPE = "type";

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 means the intent has no type extra; otherwise the value is also the notification id
        // cancelled below.
        int clickType = intent.getIntExtra(TYPE, -1);
        String url = intent.getStringExtra("web_url");

        // 判断用户是否登录 | 未登录则跳转到登录界面
        if(TextUtils.isEmpty((String) SPUtils.get(context,"PING_YANG_LOGIN_INFO",""))){
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            return;
        }

        if (clickType != -1) {
            // 关闭通知
            NotificationManager notificationManager = (NotificationManager)context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(clickType);
        }

        Activity activity = BaseApplication.activity;

        // 跳转到新的 Activity
        Class NewActivity = ERPActivity.class;
        // Rotation: ERPActivity leads to ERPActivity2, 2 to 3, 3 to 4, and 4 back to ERPActivity;
        // any other activity, or null, starts ERPActivity.
        if (activity instanceof ERPActivity) {
            NewActivity = ERPActivity2.class;
            EventBus.getDefault().post(new FinishActivity4());
        } else if (activity instanceof ERPActivity2) {
            EventBus.getDefault().post(new FinishActivity3());
            NewActivity = ERPActivity3.class;
        }  else if (activity instanceof ERPActivity3) {
            NewActivity = ERPActivity4.class;
        } else if (activity instanceof ERPActivity4) {
            NewActivity = ERPActivity.class;
            EventBus.getDefault().post(new FinishActivity());
            EventBus.getDefault().post(new FinishActivity2());
        }

        Intent intent2 = new Intent(context, NewActivity);
        intent2.putExtra("web_url",url);
        intent2.setAction(Intent.ACTION_MAIN);
        // NEW_TASK is needed to start an activity from a receiver's non-activity context.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent2.addCategory(Intent.CATEGORY_LAUNCHER);
        context.startActivity(intent2);
    }

}
