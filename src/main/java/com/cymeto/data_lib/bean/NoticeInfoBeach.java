/*
 * Holds one notice record as a flat set of boxed fields with matching getters and setters, plus a
 * nested ContentDicDTO of three Strings stored under content_dic. No accessor validates, converts
 * or copies anything: each setter stores the given reference and each getter hands it back, so any
 * field left unset reads as null. Accessor names keep the fields' underscores, so JavaBeans
 * introspection yields property names such as content_dic and state_child_name_one.
 */
package com.cymeto.data_lib.bean;

import java.util.List;

public class NoticeInfoBeach {

    /**
     * Boxed Integer rather than int, so a missing id reads as null, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer id;
    private String code;
    private String title;
    private String content;
    /**
     * Separate from the plain content String; the two are set independently and nothing keeps them
     * in step.
     */
    private ContentDicDTO content_dic;
    private Integer type;
    private Integer object_id;
    private String object_name;
    private Integer state;
    private String state_name;
    private Integer state_child;
    private String state_child_name;
    private String state_child_name_one;
    private Integer detail_id;
    /**
     * Typed as Object, like submit_dept, wait_flow_step and finish_date, so any value is accepted
     * and a reader must check its runtime type with instanceof before casting.
     */
    private Object detail_ids;
    private Integer created_id;
    private String created_name;
    private Object submit_dept;
    /**
     * Kept as a String while finish_date is an Object, so the two dates are read differently, and
     * nothing here parses either one.
     */
    private String created_date;
    private Object wait_flow_step;
    private Object finish_date;
    /**
     * A list of ids alongside the single state_child Integer; neither is derived from the other.
     */
    private List<Integer> state_child_id;
    /**
     * Wildcard element type: elements can only be read as Object, and nothing but null can be
     * added through this reference.
     */
    private List<?> flow_checks;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ContentDicDTO getContent_dic() {
        return content_dic;
    }

    public void setContent_dic(ContentDicDTO content_dic) {
        this.content_dic = content_dic;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getObject_id() {
        return object_id;
    }

    public void setObject_id(Integer object_id) {
        this.object_id = object_id;
    }

    public String getObject_name() {
        return object_name;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public Integer getState_child() {
        return state_child;
    }

    public void setState_child(Integer state_child) {
        this.state_child = state_child;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * state.
     */
    public List<Integer> getState_child_id() {
        return state_child_id;
    }

    /**
     * Keeps the caller's list, so later changes the caller makes to it show through
     * getState_child_id.
     */
    public void setState_child_id(List<Integer> state_child_id) {
        this.state_child_id = state_child_id;
    }

    public String getState_child_name() {
        return state_child_name;
    }

    public void setState_child_name(String state_child_name) {
        this.state_child_name = state_child_name;
    }

    public String getState_child_name_one() {
        return state_child_name_one;
    }

    public void setState_child_name_one(String state_child_name_one) {
        this.state_child_name_one = state_child_name_one;
    }

    public Integer getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(Integer detail_id) {
        this.detail_id = detail_id;
    }

    public Object getDetail_ids() {
        return detail_ids;
    }

    public void setDetail_ids(Object detail_ids) {
        this.detail_ids = detail_ids;
    }

    public Integer getCreated_id() {
        return created_id;
    }

    public void setCreated_id(Integer created_id) {
        this.created_id = created_id;
    }

    public String getCreated_name() {
        return created_name;
    }

    public void setCreated_name(String created_name) {
        this.created_name = created_name;
    }

    public Object getSubmit_dept() {
        return submit_dept;
    }

    public void setSubmit_dept(Object submit_dept) {
        this.submit_dept = submit_dept;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public Object getWait_flow_step() {
        return wait_flow_step;
    }

    public void setWait_flow_step(Object wait_flow_step) {
        this.wait_flow_step = wait_flow_step;
    }

    public List<?> getFlow_checks() {
        return flow_checks;
    }

    public void setFlow_checks(List<?> flow_checks) {
        this.flow_checks = flow_checks;
    }

    public Object getFinish_date() {
        return finish_date;
    }

    public void setFinish_date(Object finish_date) {
        this.finish_date = finish_date;
    }

    /**
     * Static nested type, so it can be created without a NoticeInfoBeach instance; its fields and
     * accessors use the non-ASCII identifiers exactly as written.
     */
    public static class ContentDicDTO {

        private String 例检人员;
        private String 例检时间;
        private String 例检车辆;

        /**
         * Under JavaBeans naming this getter and its setter define a property with the same text
         * as the field, 例检人员.
         */
        public String get例检人员() {
            return 例检人员;
        }

        public void set例检人员(String 例检人员) {
            this.例检人员 = 例检人员;
        }

        public String get例检时间() {
            return 例检时间;
        }

        public void set例检时间(String 例检时间) {
            this.例检时间 = 例检时间;
        }

        public String get例检车辆() {
            return 例检车辆;
        }

        public void set例检车辆(String 例检车辆) {
            this.例检车辆 = 例检车辆;
        }
    }
}
