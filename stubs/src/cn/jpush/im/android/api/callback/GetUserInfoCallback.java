/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): the answer to getUserInfo, status 0 for success.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {
    public abstract void gotResult(int responseCode, String responseMessage, UserInfo userInfo);
}
