/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): one message of a conversation, as this device holds it.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;

import com.google.gson.JsonObject;

public class Message {
    private final int id;
    private final Conversation conversation;
    private final UserInfo fromUser;
    private final MessageContent content;
    private final MessageDirect direct;
    private final long createTime = System.currentTimeMillis();

    Message(int id, Conversation conversation, UserInfo fromUser, MessageContent content, MessageDirect direct) {
        this.id = id;
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.content = content;
        this.direct = direct;
    }

    public int getId() {
        return id;
    }

    /** The conversation holding the message (the service side reads it to deliver). */
    public Conversation conversation() {
        return conversation;
    }

    /** The sender's user name. */
    public String getFromName() {
        return fromUser.getUserName();
    }

    /** The sender, the same object on every call. */
    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("msgid", id);
        json.addProperty("from_id", getFromName());
        json.addProperty("target_type", conversation.getType().name());
        json.addProperty("target_id", conversation.getTargetId());
        json.addProperty("direct", direct.name());
        json.addProperty("create_time", createTime);
        json.addProperty("content_type", getContentType().name());
        if (content instanceof TextContent) {
            json.addProperty("text", ((TextContent) content).getText());
        } else if (content instanceof ImageContent) {
            json.addProperty("local_thumbnail_path", ((ImageContent) content).getLocalThumbnailPath());
        } else if (content instanceof FileContent) {
            json.addProperty("fname", ((FileContent) content).getFileName());
        }
        return json.toString();
    }
}
