/*
 * Holds a reply whose content carries a result code and its description, both as strings; content
 * stays null until set.
 */
package com.zensanor.base.http;

/** The common reply: a content holding the result code and its description. */
public class BaseResponse {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static, so a ContentBean can be created without an outer BaseResponse.
     */
    public static class ContentBean {
        private String result;
        private String describle;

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
