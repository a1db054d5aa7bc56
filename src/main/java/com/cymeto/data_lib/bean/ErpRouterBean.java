/*
 * Holds a detail_id and a doc_type as strings. Both are package-private, so code in the same
 * package can reach them without the accessors.
 */
package com.cymeto.data_lib.bean;

public class ErpRouterBean {

   String detail_id;
   String doc_type;

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getDoc_type() {
        return doc_type;
    }

    public void setDoc_type(String doc_type) {
        this.doc_type = doc_type;
    }
}
