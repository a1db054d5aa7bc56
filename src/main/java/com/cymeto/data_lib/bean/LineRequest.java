/*
 * Holds line_id and up_down_type as strings, plus two int fields, i_type and collect_type, each
 * with a getter and setter.
 */
package com.cymeto.data_lib.bean;

public class LineRequest {

    String line_id;
    String up_down_type;
    /**
     * Both int fields start at 0 explicitly, which is also the default an int field would get, so
     * a new instance reads 0 for each until a setter changes it.
     */
    int i_type = 0;
    int collect_type = 0;

    public String getLine_id() {
        return line_id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public String getUp_down_type() {
        return up_down_type;
    }

    public void setUp_down_type(String up_down_type) {
        this.up_down_type = up_down_type;
    }

    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    public int getCollect_type() {
        return collect_type;
    }

    public void setCollect_type(int collect_type) {
        this.collect_type = collect_type;
    }
}
