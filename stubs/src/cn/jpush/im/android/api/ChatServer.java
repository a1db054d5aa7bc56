/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im), an outside service that no registry here serves: the
 * service side, not part of the SDK's API. It keeps in this process what the chat service keeps: every
 * user's conversations and messages, the groups, the pictures and files sent (as files in its storage
 * folder), and the event receivers of this device. A message sent to a user (or a group) is put into
 * the receiver's conversation (each member's) as a received message, unread, and the receivers that
 * were registered while that user was logged in get a MessageEvent through their onEvent /
 * onEventMainThread methods. Answers and events arrive on the main thread.
 */
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatServer {
    private static final Map<String, List<Conversation>> conversations = new HashMap<>();
    private static final Map<Long, GroupInfo> groups = new LinkedHashMap<>();
    /** Event receivers of this device, with the user logged in when each registered. */
    private static final Map<Object, String> receivers = new LinkedHashMap<>();
    private static long nextGroupId = 10001;
    private static int nextMessageId = 1;
    private static File storage;

    private ChatServer() {
    }

    /** Runs on the main thread, after the current call returns, as the SDK's answers do. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The logged-in user's name, or null. */
    public static String me() {
        UserInfo myInfo = JMessageClient.getMyInfo();
        return myInfo == null ? null : myInfo.getUserName();
    }

    /** The account of that name, or null when nobody registered it. */
    public static synchronized UserInfo account(String userName) {
        return JMessageClient.users.get(userName);
    }

    /** Creates an account from the service's side, as the app's ERP server does for its users; an existing one stays. */
    public static void createAccount(String userName, String password) {
        synchronized (JMessageClient.class) {
            if (!JMessageClient.passwords.containsKey(userName)) {
                JMessageClient.passwords.put(userName, password);
                JMessageClient.users.put(userName, new UserInfo(userName));
            }
        }
    }

    public static synchronized int nextMessageId() {
        return nextMessageId++;
    }

    public static synchronized long nextGroupId() {
        return nextGroupId++;
    }

    /** The folder where the service keeps the pictures and files sent through it. */
    public static synchronized File storage() {
        if (storage == null) {
            storage = new File(System.getProperty("java.io.tmpdir"), "jmessage-" + System.nanoTime());
            storage.mkdirs();
        }
        return storage;
    }

    public static synchronized List<Conversation> conversationsOf(String owner) {
        List<Conversation> list = conversations.get(owner);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized Conversation find(String owner, ConversationType type, String targetId) {
        List<Conversation> list = conversations.get(owner);
        if (list != null) {
            for (Conversation conversation : list) {
                if (conversation.getType() == type && conversation.getTargetId().equals(targetId)) {
                    return conversation;
                }
            }
        }
        return null;
    }

    public static synchronized Conversation findOrCreate(String owner, ConversationType type, String targetId) {
        Conversation conversation = find(owner, type, targetId);
        if (conversation == null) {
            conversation = Conversation.of(owner, type, targetId);
            conversations.computeIfAbsent(owner, k -> new ArrayList<>()).add(conversation);
        }
        return conversation;
    }

    public static synchronized void remove(Conversation conversation, String owner) {
        List<Conversation> list = conversations.get(owner);
        if (list != null) {
            list.remove(conversation);
        }
    }

    public static synchronized GroupInfo group(long groupId) {
        return groups.get(groupId);
    }

    public static synchronized void addGroup(GroupInfo group) {
        groups.put(group.getGroupID(), group);
    }

    public static synchronized void register(Object receiver) {
        receivers.put(receiver, me());
    }

    public static synchronized void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    /**
     * Delivers a sent message: each receiver (the peer of a single conversation, every other member of
     * a group) gets it in its own conversation with the sender (or the group), unread, and its
     * receivers are told. False when there is nobody to deliver it to.
     */
    public static boolean deliver(Message sent, Conversation from) throws IOException {
        List<String> to = new ArrayList<>();
        String conversationTarget;
        synchronized (ChatServer.class) {
            if (from.getType() == ConversationType.single) {
                if (account(from.getTargetId()) == null) {
                    return false;
                }
                to.add(from.getTargetId());
                conversationTarget = sent.getFromName();
            } else {
                GroupInfo group = group(Long.parseLong(from.getTargetId()));
                if (group == null || !group.members().contains(sent.getFromName())) {
                    return false;
                }
                to.addAll(group.members());
                to.remove(sent.getFromName());
                conversationTarget = from.getTargetId();
            }
        }
        MessageContent content = sent.getContent();
        if (content instanceof FileContent) {
            File stored = new File(storage(), "file-" + sent.getId() + "-" + ((FileContent) content).getFileName());
            Files.copy(new File(((FileContent) content).getLocalPath()).toPath(), stored.toPath());
            content = new FileContent(stored);
        }
        for (String userName : to) {
            Message received;
            synchronized (ChatServer.class) {
                Conversation conversation = findOrCreate(userName, from.getType(), conversationTarget);
                received = conversation.receive(sent, content);
            }
            tell(userName, new MessageEvent(received));
        }
        return true;
    }

    /** Calls onEvent and onEventMainThread(event) of the receivers registered by that user. */
    private static void tell(String userName, Object event) {
        List<Object> targets = new ArrayList<>();
        synchronized (ChatServer.class) {
            for (Map.Entry<Object, String> entry : receivers.entrySet()) {
                if (userName.equals(entry.getValue())) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (Object receiver : targets) {
            for (Method method : receiver.getClass().getMethods()) {
                if ((method.getName().equals("onEvent") || method.getName().equals("onEventMainThread"))
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    post(() -> {
                        try {
                            method.invoke(receiver, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        }
    }
}
