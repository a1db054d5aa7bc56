/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im), an outside service that no registry here serves.
 * It keeps the service's accounts in this process: register creates one, login checks the name and
 * password, and answers arrive on the main thread as the SDK's do. The chat itself (conversations,
 * messages, groups, events) is kept by ChatServer.
 */
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {
    static final Map<String, String> passwords = new HashMap<>();
    static final Map<String, UserInfo> users = new HashMap<>();
    static UserInfo myInfo;

    static void answer(BasicCallback callback, int code, String message) {
        ChatServer.post(() -> callback.gotResult(code, message));
    }

    public static synchronized void register(String userName, String password, BasicCallback callback) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            answer(callback, 871301, "invalid parameters");
        } else if (passwords.containsKey(userName)) {
            answer(callback, 898001, "user exist");
        } else {
            passwords.put(userName, password);
            users.put(userName, new UserInfo(userName));
            answer(callback, 0, "Success");
        }
    }

    public static synchronized void login(String userName, String password, BasicCallback callback) {
        if (!passwords.containsKey(userName)) {
            answer(callback, 801003, "user not exist");
        } else if (!passwords.get(userName).equals(password)) {
            answer(callback, 801004, "invalid password");
        } else {
            myInfo = users.get(userName);
            answer(callback, 0, "Success");
        }
    }

    public static synchronized void logout() {
        myInfo = null;
    }

    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }

    static int notificationFlag;

    /** Receives MessageEvent through its methods onEvent / onEventMainThread(MessageEvent), for the user logged in now. */
    public static void registerEventReceiver(Object receiver) {
        // Both onEvent and onEventMainThread methods of the receiver are called on the main thread
        // here, whereas in the JMessage SDK onEvent runs on a background thread and only
        // onEventMainThread runs on the main thread.
        ChatServer.register(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ChatServer.unregister(receiver);
    }

    /** Which notifications this device shows for messages (the stand-in shows none). */
    public static synchronized void setNotificationFlag(int flags) {
        notificationFlag = flags;
    }

    /** The logged-in user's conversations (a new list); empty when nobody is logged in. */
    public static List<Conversation> getConversationList() {
        String me = ChatServer.me();
        return me == null ? new ArrayList<>() : ChatServer.conversationsOf(me);
    }

    public static void getUserInfo(String userName, GetUserInfoCallback callback) {
        UserInfo user = userName == null ? null : ChatServer.account(userName);
        if (user == null) {
            ChatServer.post(() -> callback.gotResult(898002, "user not exist", null));
        } else {
            UserInfo copy = new UserInfo(user);
            ChatServer.post(() -> callback.gotResult(0, "Success", copy));
        }
    }

    /**
     * The appKey argument is ignored in this stub, while in the JMessage SDK it picks the
     * application the user belongs to, with null or empty meaning the current app's own key.
     */
    public static Conversation getSingleConversation(String userName, String appKey) {
        String me = ChatServer.me();
        return me == null ? null : ChatServer.find(me, ConversationType.single, userName);
    }

    public static Conversation getGroupConversation(long groupId) {
        String me = ChatServer.me();
        return me == null ? null : ChatServer.find(me, ConversationType.group, String.valueOf(groupId));
    }

    public static void sendMessage(Message message) {
        sendMessage(message, new MessageSendingOptions());
    }

    /** Delivers a message the logged-in user created to the conversation's other side. */
    public static void sendMessage(Message message, MessageSendingOptions options) {
        if (message == null || !message.getFromName().equals(ChatServer.me())) {
            return;
        }
        try {
            ChatServer.deliver(message, message.conversation());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void createPublicGroup(String groupName, String groupDesc, CreateGroupCallback callback) {
        String me = ChatServer.me();
        if (me == null) {
            ChatServer.post(() -> callback.gotResult(871300, "user not login", 0));
            return;
        }
        GroupInfo group = new GroupInfo(ChatServer.nextGroupId(), me, groupName, groupDesc);
        group.members().add(me);
        ChatServer.addGroup(group);
        ChatServer.post(() -> callback.gotResult(0, "Success", group.getGroupID()));
    }

    public static void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        GroupInfo copy;
        synchronized (ChatServer.class) {
            GroupInfo group = ChatServer.group(groupId);
            copy = group == null ? null : group.copy();
        }
        if (copy == null) {
            ChatServer.post(() -> callback.gotResult(899002, "group not exist", null));
        } else {
            ChatServer.post(() -> callback.gotResult(0, "Success", copy));
        }
    }

    public static void getGroupMembers(long groupId, RequestCallback<List<GroupMemberInfo>> callback) {
        List<GroupMemberInfo> members;
        synchronized (ChatServer.class) {
            GroupInfo group = ChatServer.group(groupId);
            members = group == null ? null : group.getGroupMemberInfos();
        }
        if (members == null) {
            ChatServer.post(() -> callback.gotResult(899002, "group not exist", null));
        } else {
            ChatServer.post(() -> callback.gotResult(0, "Success", members));
        }
    }

    /** Members of the group may add registered users to it. */
    public static void addGroupMembers(long groupId, List<String> userNames, BasicCallback callback) {
        synchronized (ChatServer.class) {
            GroupInfo group = ChatServer.group(groupId);
            int code = checkGroup(group, false);
            if (code == 0) {
                for (String userName : userNames) {
                    if (ChatServer.account(userName) == null) {
                        answer(callback, 898002, "user not exist: " + userName);
                        return;
                    }
                }
                for (String userName : userNames) {
                    if (!group.members().contains(userName)) {
                        group.members().add(userName);
                    }
                }
            }
            answer(callback, code, code == 0 ? "Success" : "no right to change the group");
        }
    }

    /** The group's owner may remove members other than himself. */
    public static void removeGroupMembers(long groupId, List<String> userNames, BasicCallback callback) {
        synchronized (ChatServer.class) {
            GroupInfo group = ChatServer.group(groupId);
            int code = checkGroup(group, true);
            if (code == 0) {
                for (String userName : userNames) {
                    if (!userName.equals(group.getGroupOwner())) {
                        group.members().remove(userName);
                    }
                }
            }
            answer(callback, code, code == 0 ? "Success" : "no right to change the group");
        }
    }

    /** Members of the group may rename it. */
    public static void updateGroupName(long groupId, String groupName, BasicCallback callback) {
        synchronized (ChatServer.class) {
            GroupInfo group = ChatServer.group(groupId);
            int code = checkGroup(group, false);
            if (code == 0) {
                group.setGroupName(groupName);
            }
            answer(callback, code, code == 0 ? "Success" : "no right to change the group");
        }
    }

    /** Members of the group may change its description. */
    public static void updateGroupDescription(long groupId, String groupDesc, BasicCallback callback) {
        synchronized (ChatServer.class) {
            GroupInfo group = ChatServer.group(groupId);
            int code = checkGroup(group, false);
            if (code == 0) {
                group.setGroupDescription(groupDesc);
            }
            answer(callback, code, code == 0 ? "Success" : "no right to change the group");
        }
    }

    /** The logged-in user leaves the group. */
    public static void exitGroup(long groupId, BasicCallback callback) {
        synchronized (ChatServer.class) {
            GroupInfo group = ChatServer.group(groupId);
            int code = checkGroup(group, false);
            if (code == 0) {
                group.members().remove(ChatServer.me());
            }
            answer(callback, code, code == 0 ? "Success" : "not a member of the group");
        }
    }

    /** Removes the logged-in user's conversation of the group with its messages. */
    public static boolean deleteGroupConversation(long groupId) {
        String me = ChatServer.me();
        Conversation conversation = getGroupConversation(groupId);
        if (conversation == null) {
            return false;
        }
        ChatServer.remove(conversation, me);
        return true;
    }

    /** 0 when the logged-in user is a member (the owner, with ownerOnly) of the group. */
    private static int checkGroup(GroupInfo group, boolean ownerOnly) {
        String me = ChatServer.me();
        if (me == null) {
            return 871300;
        }
        if (group == null) {
            return 899002;
        }
        if (ownerOnly ? !me.equals(group.getGroupOwner()) : !group.members().contains(me)) {
            return 899003;
        }
        return 0;
    }
}
