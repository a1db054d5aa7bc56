/*
 * Wraps one message in an event; the message is fixed at construction.
 */
package com.dorletro.im.common.event;

import cn.jpush.im.android.api.model.Message;

/**
 * 本机发出的消息
 */
public class TrMessageEvent {
    private final Message message;

    public TrMessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
