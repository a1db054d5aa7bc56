/*
 * Stand-in for the Easemob (hyphenate) push SDK, an outside push service that no registry here
 * serves: a notification message that the push service delivered, built by
 * EMNotificationIntentReceiver from the broadcast that carries it.
 */
package com.hyphenate.notification;

public class EMNotificationMessage {
    private final int notifyId;
    private final boolean needNotification;
    private final String title;
    private final String content;
    private final String extras;

    public EMNotificationMessage(int notifyId, boolean needNotification, String title, String content, String extras) {
        this.notifyId = notifyId;
        this.needNotification = needNotification;
        this.title = title;
        this.content = content;
        this.extras = extras;
    }

    public boolean isNeedNotification() {
        return needNotification;
    }

    public String getExtras() {
        return extras;
    }

    public int getNotificationNotifyId() {
        return notifyId;
    }

    @Override
    public String toString() {
        return "EMNotificationMessage{notifyId=" + notifyId + ", needNotification=" + needNotification
                + ", title='" + title + "', content='" + content + "', extras=" + extras + "}";
    }
}
