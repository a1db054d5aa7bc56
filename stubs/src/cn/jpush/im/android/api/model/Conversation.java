/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): a conversation of the logged-in user with another user
 * (single, target = the user's name) or a group (target = the group id), with its messages oldest first.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.ChatServer;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Conversation {
    private final String owner;
    private final ConversationType type;
    private final String targetId;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    private Conversation(String owner, ConversationType type, String targetId) {
        this.owner = owner;
        this.type = type;
        this.targetId = targetId;
    }

    /** A new, empty conversation of owner's (the service side keeps it). */
    public static Conversation of(String owner, ConversationType type, String targetId) {
        return new Conversation(owner, type, targetId);
    }

    /** The logged-in user's conversation with that user, created if new; null when nobody is logged in. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        String me = ChatServer.me();
        return me == null || userName == null ? null : ChatServer.findOrCreate(me, ConversationType.single, userName);
    }

    /** The logged-in user's conversation of that group, created if new; null when nobody is logged in or no such group. */
    public static Conversation createGroupConversation(long groupId) {
        String me = ChatServer.me();
        return me == null || ChatServer.group(groupId) == null ? null
                : ChatServer.findOrCreate(me, ConversationType.group, String.valueOf(groupId));
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The group's name, or the other user's nickname. */
    public String getTitle() {
        if (type == ConversationType.group) {
            GroupInfo group = ChatServer.group(Long.parseLong(targetId));
            return group == null ? null : group.getGroupName();
        }
        UserInfo user = ChatServer.account(targetId);
        return user == null ? targetId : user.getNickname();
    }

    public int getUnReadMsgCnt() {
        synchronized (ChatServer.class) {
            return unReadMsgCnt;
        }
    }

    public boolean setUnReadMessageCnt(int count) {
        synchronized (ChatServer.class) {
            unReadMsgCnt = count;
            return true;
        }
    }

    /** Up to limit messages after the first offset ones, oldest first. */
    public List<Message> getMessagesFromOldest(int offset, int limit) {
        synchronized (ChatServer.class) {
            int from = Math.min(Math.max(offset, 0), messages.size());
            return new ArrayList<>(messages.subList(from, Math.min(messages.size(), from + Math.max(limit, 0))));
        }
    }

    /** Up to limit messages before the newest offset ones, newest first. */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        synchronized (ChatServer.class) {
            List<Message> newest = new ArrayList<>(messages);
            Collections.reverse(newest);
            int from = Math.min(Math.max(offset, 0), newest.size());
            return new ArrayList<>(newest.subList(from, Math.min(newest.size(), from + Math.max(limit, 0))));
        }
    }

    /** The text the conversation list shows for the latest message ("" when there is none). */
    public String getLatestText() {
        synchronized (ChatServer.class) {
            if (messages.isEmpty()) {
                return "";
            }
            MessageContent content = messages.get(messages.size() - 1).getContent();
            if (content.getContentType() == ContentType.text) {
                return ((TextContent) content).getText();
            }
            return content.getContentType() == ContentType.image ? "[图片]" : "[文件]";
        }
    }

    /** Time of the latest message, in milliseconds (0 when there is none). */
    public long getLastMsgDate() {
        synchronized (ChatServer.class) {
            return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getCreateTime();
        }
    }

    /** A message from the logged-in user into this conversation; it is in the conversation at once. */
    public Message createSendMessage(MessageContent content) {
        UserInfo myInfo = cn.jpush.im.android.api.JMessageClient.getMyInfo();
        if (myInfo == null || !myInfo.getUserName().equals(owner)) {
            return null;
        }
        synchronized (ChatServer.class) {
            Message message = new Message(ChatServer.nextMessageId(), this, new UserInfo(myInfo), content, MessageDirect.send);
            messages.add(message);
            return message;
        }
    }

    /** The receiver's copy of a message sent to this conversation's owner. */
    public Message receive(Message sent, MessageContent content) {
        synchronized (ChatServer.class) {
            Message message = new Message(ChatServer.nextMessageId(), this, new UserInfo(sent.getFromUser()), content, MessageDirect.receive);
            messages.add(message);
            unReadMsgCnt++;
            return message;
        }
    }

    /** Removes every message of the conversation. */
    public boolean deleteAllMessage() {
        synchronized (ChatServer.class) {
            messages.clear();
            unReadMsgCnt = 0;
            return true;
        }
    }
}
