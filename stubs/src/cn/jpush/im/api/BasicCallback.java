/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im), an outside service that no registry here serves:
 * the answer of a chat-service call, status 0 for success.
 */
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
