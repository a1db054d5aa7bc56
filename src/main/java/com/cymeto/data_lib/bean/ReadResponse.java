/*
 * Same head-plus-context shape as OnlineResponse, with its own nested HeadDTO.
 */
package com.cymeto.data_lib.bean;

public class ReadResponse {

    private HeadDTO head;
    /**
     * Primitive boolean, unlike OnlineResponse's Boolean: it starts as false and can never be
     * null, so an unset value cannot be told apart from false; its getter is isContext, not
     * getContext.
     */
    private boolean context;

    public HeadDTO getHead() {
        return head;
    }

    public void setHead(HeadDTO head) {
        this.head = head;
    }

    public boolean isContext() {
        return context;
    }

    public void setContext(boolean context) {
        this.context = context;
    }

    public static class HeadDTO {

        private Object cmd;
        private String describle;
        private String result;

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
