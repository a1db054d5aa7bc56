/*
 * Extends BaseRequest with user, registration, machine, date and type fields, each exposed through
 * a plain getter and setter, plus a toString that renders a subset of them. Nothing is validated
 * or filled in automatically, so callers set every value they need themselves.
 */
package com.cymeto.data_lib.bean;

import com.zensanor.base.http.BaseRequest;

public class StayOnlineRequest extends BaseRequest {
    /**
     * Primitive int, like machine_type: an unset value reads as 0, not null, so zero cannot be
     * told apart from missing.
     */
    private int user_id;
    private String registration_id;
    /**
     * Plain String with no format check; any value, including null, is stored as given.
     */
    private String machine_id;
    private int machine_type;
    private String machine_version;
    private String created_date;
    private String update_date;
    private String jg_user_name;
    /**
     * Boxed Integer, like model and dis_driver_id, so these stay null until set.
     */
    private Integer type;
    private Integer model;

    public String getJg_user_name() {
        return jg_user_name;
    }

    public void setJg_user_name(String jg_user_name) {
        this.jg_user_name = jg_user_name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    /**
     * Declared after the first accessors but still an ordinary instance field, and included in
     * toString.
     */
    private Integer dis_driver_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public int getMachine_type() {
        return machine_type;
    }

    public void setMachine_type(int machine_type) {
        this.machine_type = machine_type;
    }

    public String getMachine_version() {
        return machine_version;
    }

    public void setMachine_version(String machine_version) {
        this.machine_version = machine_version;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public Integer getDis_driver_id() {
        return dis_driver_id;
    }

    public void setDis_driver_id(Integer dis_driver_id) {
        this.dis_driver_id = dis_driver_id;
    }

    @Override
    public String toString() {
        // Covers user_id through dis_driver_id but leaves out jg_user_name, type and model; a null
        // String shows as null inside the quotes, e.g. registration_id='null'.
        return "StayOnlineRequest{" +
                "user_id=" + user_id +
                ", registration_id='" + registration_id + '\'' +
                ", machine_id='" + machine_id + '\'' +
                ", machine_type=" + machine_type +
                ", machine_version='" + machine_version + '\'' +
                ", created_date='" + created_date + '\'' +
                ", update_date='" + update_date + '\'' +
                ", dis_driver_id=" + dis_driver_id +
                '}';
    }
}
