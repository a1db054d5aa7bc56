package com.cymeto.data_lib.widget.studyonline.other;

/**
 * What the page hands to face login/verification: the user, the server and the user's group.
 */
public class H5JsJavaBean {
    private String user_id;
    private String server_id;
    private String group_id;

    public String getUser_id() {
        return user_id;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getGroup_id() {
        return group_id;
    }
}
