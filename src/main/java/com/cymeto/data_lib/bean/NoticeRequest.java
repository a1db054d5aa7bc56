/*
 * Mutable request body with a getter and setter for paging, type, dictype, state and created_id.
 */
package com.cymeto.data_lib.bean;

/** The body of a MessageCenter/List request: one page of one notice type. A null state is left out. */
public class NoticeRequest {
    private int page_size;
    private int page_index;
    /**
     * An Integer rather than an int so a request can carry no state at all; the int fields instead
     * read 0 when their setters are never called.
     */
    private Integer state;
    private int type;
    /**
     * Held as given; no check on dictype is made here, and null is kept.
     */
    private String dictype;
    /**
     * An int, so an unset creator stays 0 rather than null as state would.
     */
    private int created_id;

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDictype() {
        return dictype;
    }

    public void setDictype(String dictype) {
        this.dictype = dictype;
    }

    public int getCreated_id() {
        return created_id;
    }

    public void setCreated_id(int created_id) {
        this.created_id = created_id;
    }
}
