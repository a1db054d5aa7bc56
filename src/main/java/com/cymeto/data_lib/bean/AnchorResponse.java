package com.cymeto.data_lib.bean;

import com.cymeto.data_lib.db.tab.Anchor;

/** A service.aspx reply whose items are Anchor rows. */
public class AnchorResponse {
    private Head head;
    private Content<Anchor> content;

    public Head getHead() {
        return head;
    }

    public Content<Anchor> getContent() {
        return content;
    }
}
