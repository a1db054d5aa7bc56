package com.cymeto.data_lib.bean;

import com.cymeto.data_lib.db.tab.VehicleInfo;

import java.io.Serializable;

/** A vehicle a page acts on (call, message, play-back, ...): the page's path, the vehicle and its line. */
public class MapCarInfo implements Serializable {
    private String path;
    private VehicleInfo parameter;
    private String line_id;

    public String getPath() {
        return path;
    }

    public VehicleInfo getParameter() {
        return parameter;
    }

    public String getLine_id() {
        return line_id;
    }
}
