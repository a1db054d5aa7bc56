/*
 * Holds five string values of a message header, with a setter and a getter for each; the setters
 * are listed first. isCompress is a String rather than a boolean, so any text, including null, can
 * be stored, and callers have to compare the text themselves. Nothing here fills in defaults, so
 * every field stays null until its setter is called.
 */
package com.cymeto.data_lib.bean;

public class Head {

    private String cmd;
    private String server_id;
    private String session_id;
    private String version;
    private String isCompress;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setIsCompress(String isCompress) {
        this.isCompress = isCompress;
    }

    public String getCmd() {
        return cmd;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getVersion() {
        return version;
    }

    public String getIsCompress() {
        return isCompress;
    }
}
