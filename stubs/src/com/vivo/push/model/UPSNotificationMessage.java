/*
 * Stand-in for the vivo push SDK (com.vivo.push), an outside push service that no registry here
 * serves: a notification that the push service showed, built by OpenClientPushMessageReceiver from
 * the broadcast that carries it.
 */
package com.vivo.push.model;

import java.util.Map;

public class UPSNotificationMessage {
    long msgId;
    String title;
    String content;
    String skipContent;
    Map<String, String> params;

    public UPSNotificationMessage(long msgId, String title, String content, String skipContent,
                                  Map<String, String> params) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.skipContent = skipContent;
        this.params = params;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{mMsgId=" + msgId + ", mTitle='" + title + "', mContent='" + content
                + "', mSkipContent='" + skipContent + "', mParams=" + params + "}";
    }
}
