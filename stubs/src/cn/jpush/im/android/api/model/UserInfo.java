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

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("username", userName);
        json.addProperty("nickname", nickname);
        return json.toString();
    }
}
