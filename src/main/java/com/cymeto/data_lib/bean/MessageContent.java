/*
 * Holds a single package-private detail_id string with a getter and setter.
 */
package com.cymeto.data_lib.bean;

public class MessageContent {

    String detail_id;

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }
}
