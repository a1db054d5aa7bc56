/*
 * Pairs an AppVersion under content, not context as in the other responses, with its own HeadDTO.
 */
package com.cymeto.data_lib.bean;

public class VersionResponse {

    private AppVersion content;
    private HeadDTO head;

    public AppVersion getContent() {
        return content;
    }

    public void setContent(AppVersion content) {
        this.content = content;
    }

    public HeadDTO getHead() {
        return head;
    }

    public void setHead(HeadDTO head) {
        this.head = head;
    }


    public static class HeadDTO {

        private String describle;
        /**
         * This HeadDTO has result_code instead of result and no cmd, so code written for the other
         * HeadDTO types cannot read it unchanged.
         */
        private String result_code;

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public String getDescrible() {
            return describle;
        }

        public void setDescrible(String describle) {
            this.describle = describle;
        }
    }
}
