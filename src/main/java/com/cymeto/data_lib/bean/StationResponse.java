/*
 * Pairs a Head with a Content typed by the Station table class; fields are package-private, so
 * same-package code can bypass the accessors.
 */
package com.cymeto.data_lib.bean;

import com.cymeto.data_lib.db.tab.Station;

public class StationResponse {

    Head head;
    Content<Station> content;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public Content<Station> getContent() {
        return content;
    }

    public void setContent(Content<Station> content) {
        this.content = content;
    }
}
