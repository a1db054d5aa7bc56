/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): the answer to createPublicGroup with the new group's id.
 */
package cn.jpush.im.android.api.callback;

public abstract class CreateGroupCallback {
    public abstract void gotResult(int responseCode, String responseMessage, long groupId);
}
