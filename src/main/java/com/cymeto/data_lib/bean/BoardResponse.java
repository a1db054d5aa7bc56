package com.cymeto.data_lib.bean;

/** The get_visualization_info reply: its content carries the result, its text and the boards. */
public class BoardResponse {
    private Head head;
    private Content<OperationBoard> content;

    public Head getHead() {
        return head;
    }

    public Content<OperationBoard> getContent() {
        return content;
    }
}
