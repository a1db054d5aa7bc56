/*
 * Request object filled through setters. The field names match the JSON keys in the class comment,
 * so renaming a field would change its key under a field-based serializer. Only HeadBean's cmd can
 * be read back; the other fields have setters only.
 */
package com.cymeto.data_lib.widget.studyonline.other;

/**
 * 人脸登录/验证请求(req): {"head":{cmd,user_id,session_id,version,server_id},"content":{group_id}}.
 */
public class FaceLoginBean {
    /**
     * Null until setHead is called. There is no getter, so the object is read only through its
     * fields.
     */
    private HeadBean head;
    private ContentBean content;

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Any header value left unset stays null.
     */
    public static class HeadBean {
        private String cmd;
        private String user_id;
        private String session_id;
        private String version;
        private String server_id;

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setServer_id(String server_id) {
            this.server_id = server_id;
        }
    }

    /**
     * Carries only the group id; if setGroup_id is never called it stays null.
     */
    public static class ContentBean {
        private String group_id;

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }
    }
}
