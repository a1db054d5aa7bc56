package com.cymeto.data_lib.bean;

/** One operation board of get_visualization_info: the address of its page. */
public class OperationBoard {
    private String url;

    public String getUrl() {
        return url;
    }
}
