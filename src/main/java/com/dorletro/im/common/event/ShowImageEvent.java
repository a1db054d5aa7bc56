/*
 * Pairs an image content with the message that holds it, so a handler gets both at once.
 */
package com.dorletro.im.common.event;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.model.Message;

/**
 * 查看消息中的原图
 */
public class ShowImageEvent {
    /**
     * Both fields are final and set once in the constructor. Nothing here checks them for null.
     */
    private final ImageContent imageContent;
    private final Message message;

    public ShowImageEvent(ImageContent imageContent, Message message) {
        this.imageContent = imageContent;
        this.message = message;
    }

    public ImageContent getImageContent() {
        return imageContent;
    }

    public Message getMessage() {
        return message;
    }
}
