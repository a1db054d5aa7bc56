/*
 * Holds the fields of a login result: a status flag, an access token with its expiry and type, a
 * UserCompanyInfo, a reset flag, a driver id, two user names and an is_driver number. Each
 * accessor only reads or writes its field, with no conversion or checking.
 */
package com.cymeto.data_lib.bean;

import com.cymeto.data_lib.db.tab.UserCompanyInfo;

public class LoginResponse {

    /**
     * status and reset_pwd are boxed Booleans, so either can be null. Using one directly in an if
     * condition unboxes it and throws NullPointerException when it is null.
     */
    private Boolean status;
    private String access_token;
    /**
     * expires_in is a boxed Integer held exactly as given. No expiry time is computed here, so
     * turning it into a deadline is left to the caller.
     */
    private Integer expires_in;
    private String token_type;
    /**
     * The UserCompanyInfo reference is stored as given rather than copied, so changes made through
     * it are visible to every holder.
     */
    private UserCompanyInfo basic_info;
    private Boolean reset_pwd;
    private Integer driver_id;
    private String jg_user_name;
    private String hx_user_name;
    /**
     * is_driver is an Integer rather than a Boolean, so any number or null may be stored, and
     * nothing in this class maps it to true or false.
     */
    private Integer is_driver;

    public String getHx_user_name() {
        return hx_user_name;
    }

    public void setHx_user_name(String hx_user_name) {
        this.hx_user_name = hx_user_name;
    }

    public Integer getIs_driver() {
        return is_driver;
    }

    public void setIs_driver(Integer is_driver) {
        this.is_driver = is_driver;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public Integer getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Integer expires_in) {
        this.expires_in = expires_in;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public UserCompanyInfo getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(UserCompanyInfo basic_info) {
        this.basic_info = basic_info;
    }

    public Boolean getReset_pwd() {
        return reset_pwd;
    }

    public void setReset_pwd(Boolean reset_pwd) {
        this.reset_pwd = reset_pwd;
    }

    public Integer getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(Integer driver_id) {
        this.driver_id = driver_id;
    }

    public String getJg_user_name() {
        return jg_user_name;
    }

    public void setJg_user_name(String jg_user_name) {
        this.jg_user_name = jg_user_name;
    }

}
