/*
 * Holds a vehicle's boxed Integer id, which reads null until set, and its plate-number string,
 * through plain getters and setters.
 */
package com.cymeto.data_lib.db.tab;

public class Vehicles {

    private Integer i_id;

    private String c_lincense_plate_number;

    public Integer getI_id() {
        return i_id;
    }

    public void setI_id(Integer i_id) {
        this.i_id = i_id;
    }

    public String getC_lincense_plate_number() {
        return c_lincense_plate_number;
    }

    public void setC_lincense_plate_number(String c_lincense_plate_number) {
        this.c_lincense_plate_number = c_lincense_plate_number;
    }
}
