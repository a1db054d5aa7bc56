/*
 * Holds the same index, id, name, type, sort and child-count fields as DepartmentInfo but has no
 * children list, so an instance never links to further nodes of its own. Accessors only read and
 * write fields.
 */
package com.cymeto.data_lib.bean;

public class DepartmentStaff {

    private String index;
    /**
     * Boxed Integer fields start as null; unboxing any of them before it has been set throws
     * NullPointerException.
     */
    private Integer i_id;
    private String c_name;
    private Integer type;
    private Integer i_sort;
    /**
     * children_count is kept as a plain assigned value even though no children are held here.
     */
    private Integer children_count;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public Integer getI_id() {
        return i_id;
    }

    public void setI_id(Integer i_id) {
        this.i_id = i_id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getI_sort() {
        return i_sort;
    }

    public void setI_sort(Integer i_sort) {
        this.i_sort = i_sort;
    }

    public Integer getChildren_count() {
        return children_count;
    }

    public void setChildren_count(Integer children_count) {
        this.children_count = children_count;
    }
}
