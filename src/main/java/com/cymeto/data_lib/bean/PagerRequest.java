/*
 * Write-only paging body: it has setters only, and both fields stay 0 until set.
 */
package com.cymeto.data_lib.bean;

/** A page of a list request. */
public class PagerRequest {
    private int page_size;
    private int page_index;

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }
}
