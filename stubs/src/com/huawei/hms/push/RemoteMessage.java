/*
 * Stand-in for HMS Push Kit (com.huawei.hms.push), an outside push service that no registry here
 * serves: a data message that the push service delivered, built by HmsMessageService from the
 * intent that carries it.
 */
package com.huawei.hms.push;

public class RemoteMessage {
    private final String messageId;
    private final String from;
    private final String data;

    RemoteMessage(String messageId, String from, String data) {
        this.messageId = messageId;
        this.from = from;
        this.data = data;
    }

    @Override
    public String toString() {
        return "RemoteMessage{messageId='" + messageId + "', from='" + from + "', data='" + data + "'}";
    }
}
