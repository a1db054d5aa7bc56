/*
 * Registers one high-importance notification channel with the system and keeps the
 * NotificationManager used for it in a public static field.
 */
package com.dorletro.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class MessagePushReceiver {

    public static NotificationManager notificationManager;
    /**
     * The same id must be used when posting notifications to this channel.
     */
    public static String channel_id = "myChannelId";
    public static String channel_name = "myChannelName";
    public static String description = "this is myChannel's description";

    /**
     * 创建Notification
     * @param context 上下文
     */
    public static void createNotificationChannel(Context context) {
        NotificationChannel channel;
        // Channels exist only from API 26; on older versions the method does nothing, so
        // notificationManager is not assigned by this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(description);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
