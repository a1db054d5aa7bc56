/*
 * Response object filled by field name, so describle and the other fields must keep the spellings
 * of the keys shown in the class comment.
 */
package com.cymeto.data_lib.widget.studyonline.other;

/**
 * 人脸登录/验证结果: {"content":{"user_id":..},"head":{"cmd","describle","result"}}; result 200 is a pass.
 * Posted on EventBus and handed back to the page as JSON.
 */
public class FaceLoginResult {
    private ContentBean content;
    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public static class ContentBean {
        /**
         * There is no accessor, and as an int it reads 0 when the key is absent.
         */
        private int user_id;
    }

    public static class HeadBean {
        private String cmd;
        private String describle;
        /**
         * An int that defaults to 0, so a reply without a result never equals 200 and counts as a
         * fail.
         */
        private int result;

        public String getDescrible() {
            return describle;
        }

        public void setDescrible(String describle) {
            this.describle = describle;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}
