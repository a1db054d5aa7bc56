/*
 * Stand-in for the MiPush SDK (com.xiaomi.mipush.sdk), an outside push service that no registry
 * here serves: a message that the push service delivered, built by PushMessageReceiver from the
 * broadcast that carries it.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    String messageId;
    String content;
    String title;
    String description;
    String topic;
    String alias;
    boolean isNotified;
    int notifyId;

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "messageId={" + messageId + "},alias={" + alias + "},topic={" + topic + "},content={" + content
                + "},description={" + description + "},title={" + title + "},isNotified={" + isNotified
                + "},notifyId={" + notifyId + "}";
    }
}
