/*
 * Wraps a LoginResponse, stored under the field name context, together with a nested HeadDTO that
 * holds cmd, result and describle. Each accessor only reads or writes its field.
 */
package com.cymeto.data_lib.bean;

public class LoginContent {

    private LoginResponse context;
    private HeadDTO head;

    public HeadDTO getHead() {
        return head;
    }

    public void setHead(HeadDTO head) {
        this.head = head;
    }

    public LoginResponse getContext() {
        return context;
    }

    public void setContext(LoginResponse context) {
        this.context = context;
    }



    public static class HeadDTO {

        /**
         * cmd is typed Object, so any value fits, and callers have to check its runtime type
         * before casting.
         */
        private Object cmd;
        /**
         * result is kept as a String, so comparing it needs equals rather than ==.
         */
        private String result;
        private String describle;

        public Object getCmd() {
            return cmd;
        }

        public void setCmd(Object cmd) {
            this.cmd = cmd;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getDescrible() {
            return describle;
        }

        public void setDescrible(String describle) {
            this.describle = describle;
        }
    }
}
