/*
 * Plain mutable row of the driver table, with a getter and setter per column and no checks.
 */
package com.cymeto.data_lib.db.tab;

/** Row of table driver: a driver of the company. */
public class Driver {
    /**
     * An int, so an unset driver_id reads as 0; the other three fields are text and read null
     * until set.
     */
    private int driver_id;
    private String driver_name;
    private String phone;
    private String work_id;

    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }
}
