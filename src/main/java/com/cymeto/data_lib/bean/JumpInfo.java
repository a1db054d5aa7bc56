package com.cymeto.data_lib.bean;

import com.cymeto.data_lib.db.tab.VehicleInfo;

/** What a page asks to open (native_pushNextVC): the page's path, its title and the vehicle it is about. */
public class JumpInfo {
    private String path;
    private String subTitle;
    private VehicleInfo parameter;

    public String getPath() {
        return path;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public VehicleInfo getParameter() {
        return parameter;
    }
}
