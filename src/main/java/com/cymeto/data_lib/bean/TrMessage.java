/*
 * Carries one record of line, vehicle, key, approval and driver details as private fields, each
 * with one getter and one setter and no other behaviour.
 */
package com.cymeto.data_lib.bean;

public class TrMessage {

    /**
     * line_id and veh_id are boxed Integers, null until set; every other field is a String.
     */
    private Integer line_id;
    private String line_name;
    private Integer veh_id;
    private String veh_code;
    /**
     * key_state, do_state and key_type are free Strings, not enums, so any value is accepted and
     * comparisons must use equals rather than ==.
     */
    private String key_state;
    private String approve_name;
    /**
     * apply_time and approve_time are stored as text; nothing here parses, orders or checks them,
     * so comparing them as times means the caller parses them first.
     */
    private String apply_time;
    private String approve_time;
    private String driver_name;
    private String do_state;
    private String key_type;

    public Integer getLine_id() {
        return line_id;
    }

    public void setLine_id(Integer line_id) {
        this.line_id = line_id;
    }

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public Integer getVeh_id() {
        return veh_id;
    }

    public void setVeh_id(Integer veh_id) {
        this.veh_id = veh_id;
    }

    public String getVeh_code() {
        return veh_code;
    }

    public void setVeh_code(String veh_code) {
        this.veh_code = veh_code;
    }

    public String getKey_state() {
        return key_state;
    }

    public void setKey_state(String key_state) {
        this.key_state = key_state;
    }

    public String getApprove_name() {
        return approve_name;
    }

    public void setApprove_name(String approve_name) {
        this.approve_name = approve_name;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getApprove_time() {
        return approve_time;
    }

    public void setApprove_time(String approve_time) {
        this.approve_time = approve_time;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDo_state() {
        return do_state;
    }

    public void setDo_state(String do_state) {
        this.do_state = do_state;
    }

    public String getKey_type() {
        return key_type;
    }

    public void setKey_type(String key_type) {
        this.key_type = key_type;
    }
}
