/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): how a message is sent.
 */
package cn.jpush.im.android.api.options;

public class MessageSendingOptions {
    private boolean showNotification = true;

    /** Whether the receiver's device shows a notification for the message. */
    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
