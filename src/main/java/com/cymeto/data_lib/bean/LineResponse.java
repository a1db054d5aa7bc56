/*
 * Pairs a Head with a Content wrapper typed to Line records, through package-private fields and
 * matching accessors.
 */
package com.cymeto.data_lib.bean;

import com.cymeto.data_lib.db.tab.Line;

public class LineResponse {

    Head head;

    Content<Line> content;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public Content<Line> getContent() {
        return content;
    }

    public void setContent(Content<Line> content) {
        this.content = content;
    }
}
