/*
 * Pairs a Head with a Content wrapper typed to RemarkLack records. Both fields are package-private
 * and are also exposed through accessors.
 */
package com.cymeto.data_lib.bean;

import com.cymeto.data_lib.db.tab.RemarkLack;

public class LackResponse {

    Head head;

    Content<RemarkLack> content;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public Content<RemarkLack> getContent() {
        return content;
    }

    public void setContent(Content<RemarkLack> content) {
        this.content = content;
    }
}
