/*
 * Pairs a conversation with the name to show for it; the caller sets the name separately from the
 * conversation.
 */
package com.dorletro.im.common.otber.bean;

import cn.jpush.im.android.api.model.Conversation;

/**
 * 会话及其显示名称
 */
public class TrConversation {
    /**
     * Set by the caller and not read from the conversation here.
     */
    private String name;
    private Conversation conversation;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }
}
