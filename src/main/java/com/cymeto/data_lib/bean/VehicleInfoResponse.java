package com.cymeto.data_lib.bean;

import com.cymeto.data_lib.db.tab.VehicleInfo;

/** A service.aspx reply whose items are VehicleInfo rows. */
public class VehicleInfoResponse {
    private Head head;
    private Content<VehicleInfo> content;

    public Head getHead() {
        return head;
    }

    public Content<VehicleInfo> getContent() {
        return content;
    }
}
