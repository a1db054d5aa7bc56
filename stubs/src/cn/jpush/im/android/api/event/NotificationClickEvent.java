/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): the user tapped a chat notification. The stand-in
 * shows no notifications, so nothing sends it; receivers declare it.
 */
package cn.jpush.im.android.api.event;

public class NotificationClickEvent {
}
