/*
 * Holds one notice record: int ids, state, type, model, approval and warn values, plus string
 * dates, names, content and status text. Each field has a getter and setter, and a toString lists
 * every field. The fields are declared in two groups separated by toString and the approval
 * accessors, but all of them belong to the same instance. Nothing is converted: dates stay
 * strings, and int fields read 0 when unset.
 */
package com.cymeto.data_lib.bean;

public class NoticeInfo {

    /**
     * Primitive ints cannot be null; a missing value reads as 0, which cannot be told apart from a
     * real 0.
     */
    private int id;
    private int approval;
    private String ex_type;
    private String title;
    private int type;
    private int model;
    /**
     * object_id is a String here, unlike the Integer object_id in BeanJumpContent, so a value from
     * one cannot be assigned to the other without conversion.
     */
    private String object_id;
    private int state;
    private int send_id;
    private int created_id;
    /**
     * Dates are plain strings, and no parsing or ordering is done on them here.
     */
    private String created_date;
    private String update_date;
    private int warn;
    private String ex_state;
    /**
     * toString can use fields declared further down because Java resolves instance fields across
     * the whole class body, whatever their declaration order. Its output order differs from the
     * declarations: ex_type moves to after ex_state. Strings are wrapped in single quotes and null
     * prints as 'null', so an instance with id set to 5 and nothing else set begins
     * NoticeInfo{id=5, approval=0, title='null'.
     */
    @Override
    public String toString() {
        return "NoticeInfo{" +
                "id=" + id +
                ", approval=" + approval +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", model=" + model +
                ", object_id='" + object_id + '\'' +
                ", state=" + state +
                ", send_id=" + send_id +
                ", created_id=" + created_id +
                ", created_date='" + created_date + '\'' +
                ", update_date='" + update_date + '\'' +
                ", warn=" + warn +
                ", ex_state='" + ex_state + '\'' +
                ", ex_type='" + ex_type + '\'' +
                ", send_month='" + send_month + '\'' +
                ", key_type='" + key_type + '\'' +
                ", apply_time='" + apply_time + '\'' +
                ", approve_name='" + approve_name + '\'' +
                ", approve_time='" + approve_time + '\'' +
                ", content='" + content + '\'' +
                ", driver_name='" + driver_name + '\'' +
                ", line_name='" + line_name + '\'' +
                ", read_state='" + read_state + '\'' +
                ", vehcode='" + vehcode + '\'' +
                ", detail_id='" + detail_id + '\'' +
                '}';
    }

    /**
     * approval is an int, so calling setApproval(0) and never calling it leave the same state.
     */
    public int getApproval() {
        return approval;
    }

    public void setApproval(int approval) {
        this.approval = approval;
    }

    /**
     * Second group of fields. They are declared after toString and the approval accessors but are
     * ordinary instance fields like those above.
     */
    private String send_month;
    /**
     * key_type has no access modifier, unlike the rest, so code in com.cymeto.data_lib.bean can
     * read or write it without the accessors.
     */
    String key_type;
    private String apply_time;
    private String approve_name;
    private String approve_time;
    private String content;
    private String driver_name;
    private String line_name;
    /**
     * read_state is text rather than an int like state, so comparisons need equals on the exact
     * string.
     */
    private String read_state;
    private String vehcode;
    private String detail_id;

    public String getSend_month() {
        return send_month;
    }

    public void setSend_month(String send_month) {
        this.send_month = send_month;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getKey_type() {
        return key_type;
    }

    public void setKey_type(String key_type) {
        this.key_type = key_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSend_id() {
        return send_id;
    }

    public void setSend_id(int send_id) {
        this.send_id = send_id;
    }

    public int getCreated_id() {
        return created_id;
    }

    public void setCreated_id(int created_id) {
        this.created_id = created_id;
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

    /**
     * warn holds whatever int is assigned, and no range is enforced.
     */
    public int getWarn() {
        return warn;
    }

    public void setWarn(int warn) {
        this.warn = warn;
    }

    public String getEx_state() {
        return ex_state;
    }

    public void setEx_state(String ex_state) {
        this.ex_state = ex_state;
    }

    public String getEx_type() {
        return ex_type;
    }

    public void setEx_type(String ex_type) {
        this.ex_type = ex_type;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getApprove_name() {
        return approve_name;
    }

    public void setApprove_name(String approve_name) {
        this.approve_name = approve_name;
    }

    public String getApprove_time() {
        return approve_time;
    }

    public void setApprove_time(String approve_time) {
        this.approve_time = approve_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public String getRead_state() {
        return read_state;
    }

    public void setRead_state(String read_state) {
        this.read_state = read_state;
    }

    public String getVehcode() {
        return vehcode;
    }

    /**
     * The vehicle code string is stored as given; no trimming or case change happens here.
     */
    public void setVehcode(String vehcode) {
        this.vehcode = vehcode;
    }


}
