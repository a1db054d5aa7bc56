package com.cymeto.data_lib.bean;

/** The remembered login (PING_YANG_LOGIN_INFO) with which the app logs in again by itself. */
public class LoginInfo {
    private String account;
    private String password;
    private String server_id;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getServer_id() {
        return server_id;
    }
}
