/*
 * Holds a server identifier string with a plain getter and setter.
 */
package com.zensanor.base.http;

public class BaseRequest {
    String server_id;

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }
}
