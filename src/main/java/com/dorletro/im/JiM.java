/*
 * Wraps the JMessage client's login and register calls, reducing each result to a JmCallBack
 * success or fail.
 */
package com.dorletro.im;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

public class JiM {

    public static  void login(String username, String password, JmCallBack callBack){

        // Status 0 means success: login then serializes the signed-in user's info to JSON and
        // passes it to success. Any other status goes to fail with its code and description.
        JMessageClient.login(username, password, new BasicCallback() {
            @Override
            public void gotResult(final int status, final String desc) {
                if (status == 0) {
                    String toJson = JMessageClient.getMyInfo().toJson();
                    callBack.success(toJson);
                } else {
                    callBack.fail( status,  desc);
                }
            }
        });
    }
    public static  void  register(String username, String password, JmCallBack callBack){
        JMessageClient.register(username, password, new BasicCallback() {
            @Override
            public void gotResult(final int status, final String desc) {
                if (status == 0) {
                    // Registration success passes a fixed message rather than user data.
                    callBack.success("注册成功");
                } else {
                    callBack.fail( status,  desc);
                }
            }
        });
    }

}
