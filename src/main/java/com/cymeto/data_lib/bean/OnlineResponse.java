/*
 * Wraps a reply made of a HeadDTO carrying cmd, result and describle and a single Boolean context,
 * each a plain get/set property.
 */
package com.cymeto.data_lib.bean;

public class OnlineResponse {

    private HeadDTO head;
    /**
     * Boxed Boolean, so it can be null; using it directly in an if or where a boolean is expected
     * then throws NullPointerException.
     */
    private Boolean context;

    public HeadDTO getHead() {
        return head;
    }

    public void setHead(HeadDTO head) {
        this.head = head;
    }

    public Boolean getContext() {
        return context;
    }

    public void setContext(Boolean context) {
        this.context = context;
    }

    public static class HeadDTO {

        private Object cmd;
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
