/*
 * Mutable row of user_info that mixes public fields, which can be read directly, with private ones
 * reached only through accessors. Every field has both a getter and a setter. user_id, i_type and
 * i_identity are nullable Integers. driver_id, isLogin, id and loginTime are primitives that read
 * 0 when unset.
 */
package com.cymeto.data_lib.db.tab;

/** Row of table user_info: the dispatch account the web pages use (saved by the account page). */
public class UserInfo {
    public int driver_id;
    public int isLogin;
    /**
     * An Integer, so user_id may be null; unboxing it into an int then throws a
     * NullPointerException.
     */
    public Integer user_id;
    public String user_name;
    /**
     * Held and returned as plain text; this class does not transform it.
     */
    public String password;
    public String phone;
    public Integer i_type;
    public Integer i_identity;
    public String remark;
    /**
     * A separate public string from the private server_id and server_name; nothing here keeps the
     * three in step.
     */
    public String server;
    private String http_address;
    private String server_id;
    private String server_name;
    private String tcp_address;
    /**
     * The port is text, so callers must parse it before using it as a number.
     */
    private String tcp_port;
    private String user_text;
    /**
     * A private id with accessors, separate from the public driver_id and user_id.
     */
    private int id;
    /**
     * A public long that stays 0 until setLoginTime or a direct write changes it.
     */
    public long loginTime;

    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Returns the boxed value as stored, including null.
     */
    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getI_type() {
        return i_type;
    }

    public void setI_type(Integer i_type) {
        this.i_type = i_type;
    }

    public Integer getI_identity() {
        return i_identity;
    }

    public void setI_identity(Integer i_identity) {
        this.i_identity = i_identity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getHttp_address() {
        return http_address;
    }

    public void setHttp_address(String http_address) {
        this.http_address = http_address;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getTcp_address() {
        return tcp_address;
    }

    public void setTcp_address(String tcp_address) {
        this.tcp_address = tcp_address;
    }

    public String getTcp_port() {
        return tcp_port;
    }

    public void setTcp_port(String tcp_port) {
        this.tcp_port = tcp_port;
    }

    public String getUser_text() {
        return user_text;
    }

    public void setUser_text(String user_text) {
        this.user_text = user_text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
