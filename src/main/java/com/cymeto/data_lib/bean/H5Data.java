package com.cymeto.data_lib.bean;

/** A preference the page hands to the app (native_SetInfoToAPP): stored under key. */
public class H5Data {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
