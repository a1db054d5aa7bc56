/*
 * Pairs a Head with a Content wrapper typed to Driver records.
 */
package com.cymeto.data_lib.bean;

import com.cymeto.data_lib.db.tab.Driver;

public class DriverResponse {

    private Head head;
    private Content<Driver> content;

    public Head getHead() {
        return head;
    }

    /**
     * Stores the given Head into the private head field; no other method here assigns it.
     */
    public void Head(Head head) {
        this.head = head;
    }

    public Content<Driver> getContent() {
        return content;
    }

    public void setContent(Content<Driver> content) {
        this.content = content;
    }
}
