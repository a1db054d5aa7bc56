/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im), an outside service that no registry here serves.
 * It keeps the service's accounts in this process: register creates one, login checks the name and
 * password, and answers arrive on the main thread as the SDK's do.
 */
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.HashMap;
import java.util.Map;

public class JMessageClient {
    static final Map<String, String> passwords = new HashMap<>();
    static final Map<String, UserInfo> users = new HashMap<>();
    static UserInfo myInfo;

    static void answer(BasicCallback callback, int code, String message) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, message));
    }

    public static synchronized void register(String userName, String password, BasicCallback callback) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            answer(callback, 871301, "invalid parameters");
        } else if (passwords.containsKey(userName)) {
            answer(callback, 898001, "user exist");
        } else {
            passwords.put(userName, password);
            users.put(userName, new UserInfo(userName));
            answer(callback, 0, "Success");
        }
    }

    public static synchronized void login(String userName, String password, BasicCallback callback) {
        if (!passwords.containsKey(userName)) {
            answer(callback, 801003, "user not exist");
        } else if (!passwords.get(userName).equals(password)) {
            answer(callback, 801004, "invalid password");
        } else {
            myInfo = users.get(userName);
            answer(callback, 0, "Success");
        }
    }

    public static synchronized void logout() {
        myInfo = null;
    }

    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }
}
