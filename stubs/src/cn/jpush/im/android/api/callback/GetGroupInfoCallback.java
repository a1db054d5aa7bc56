/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): the answer to getGroupInfo, status 0 for success.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;

public abstract class GetGroupInfoCallback {
    public abstract void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo);
}
