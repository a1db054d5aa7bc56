/*
 * Mutable row of remark_lack with a getter and setter per column; each setter stores its value
 * unchanged.
 */
package com.cymeto.data_lib.db.tab;

/** Row of table remark_lack: a kind of lack or violation that a remark can name. */
public class RemarkLack {
    private String Id;
    private String Name;
    /**
     * An Integer, so Violation can be null when no value is set; a caller that unboxes it into an
     * int must check for null first.
     */
    private Integer Violation;
    private String common_id;
    private String common_name;
    /**
     * A primitive long, so an unset updateTime reads as 0 rather than null.
     */
    private long updateTime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public Integer getViolation() {
        return Violation;
    }

    public void setViolation(Integer Violation) {
        this.Violation = Violation;
    }

    public String getCommon_id() {
        return common_id;
    }

    public void setCommon_id(String common_id) {
        this.common_id = common_id;
    }

    public String getCommon_name() {
        return common_name;
    }

    public void setCommon_name(String common_name) {
        this.common_name = common_name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
