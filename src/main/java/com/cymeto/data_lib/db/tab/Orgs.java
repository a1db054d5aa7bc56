/*
 * Holds one organisation row: a main-organisation flag, a numeric id and a name, all boxed or
 * reference types, so each reads null until set.
 */
package com.cymeto.data_lib.db.tab;

public class Orgs {

    private Boolean is_main_org;

    private Integer i_org_id;

    private String c_name;

    public Boolean getIs_main_org() {
        return is_main_org;
    }

    public void setIs_main_org(Boolean is_main_org) {
        this.is_main_org = is_main_org;
    }

    public Integer getI_org_id() {
        return i_org_id;
    }

    public void setI_org_id(Integer i_org_id) {
        this.i_org_id = i_org_id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }
}
