/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): a user of the chat service.
 */
package cn.jpush.im.android.api.model;

import com.google.gson.JsonObject;

public class UserInfo {
    private final String userName;
    private String nickname;

    public UserInfo(String userName) {
        this.userName = userName;
        this.nickname = userName;
    }

    /** A copy, as each answer and message of the service carries its own. */
    public UserInfo(UserInfo other) {
        this.userName = other.userName;
        this.nickname = other.nickname;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** The service holds one application, so no user has another app's key: null means the app's own. */
    public String getAppKey() {
        return null;
    }

    public String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("username", userName);
        json.addProperty("nickname", nickname);
        return json.toString();
    }
}
