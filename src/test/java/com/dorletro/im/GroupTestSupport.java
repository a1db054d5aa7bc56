/*
 * Acts as other chat users through the JMessage client. Group creation and group sending each note
 * the current user, log in as the other user, act, and log back in, so the device's own session is
 * restored afterwards. Callback results come out through one-element arrays, and the main looper
 * is idled so those callbacks run before the value is read. The colleague directory is emptied
 * through the app's DAO, inside Screens.db.
 */
package com.dorletro.im;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.api.BasicCallback;

import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao;
import com.cymeto.data_lib.db.tab.UserCompanyInfo;
import com.cymeto.dispatch.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** Groups made and written to from other devices; this device stays logged in as it was. */
public final class GroupTestSupport {
    /**
     * Every login in this class uses this one password, both for the other user and for switching
     * back.
     */
    private static final String PASSWORD = "JG_PASSWORD_PLACEHOLDER";

    /** The owner creates the group and adds the members; returns its id. */
    public static long group(String owner, String name, String... members) {
        // Read before the switch so the original session can be restored at the end.
        String me = JMessageClient.getMyInfo().getUserName();
        JMessageClient.login(owner, PASSWORD, NOTHING);
        // A one-element array lets the anonymous callback hand the group id back to this method.
        long[] id = new long[1];
        JMessageClient.createPublicGroup(name, "公交ERP内部沟通群", new CreateGroupCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, long groupId) {
                id[0] = groupId;
                // Members are added inside the creation callback, because the group id only exists
                // there; the idle below lets this run while the owner is still logged in.
                JMessageClient.addGroupMembers(groupId, Arrays.asList(members), NOTHING);
            }
        });
        // Lets the creation callback, and the member add it starts, run before logging back in.
        // Without it, id[0] could still hold its default of 0 when read.
        ShadowLooper.idleMainLooper();
        JMessageClient.login(me, PASSWORD, NOTHING);
        // Lets the switch back to the original user settle before the caller continues.
        ShadowLooper.idleMainLooper();
        return id[0];
    }

    /** A member writes to the group. */
    public static void sendToGroup(String from, long groupId, String text) {
        // Read before the switch so the sender login can be undone afterwards.
        String me = JMessageClient.getMyInfo().getUserName();
        JMessageClient.login(from, PASSWORD, NOTHING);
        Conversation conversation = Conversation.createGroupConversation(groupId);
        JMessageClient.sendMessage(conversation.createSendMessage(new TextContent(text)));
        JMessageClient.login(me, PASSWORD, NOTHING);
    }

    /** An empty colleague directory (the database outlives each test's application). */
    public static void emptyDirectory() {
        UserCompanyInfoDao dao = DBCore.getInstance(RuntimeEnvironment.getApplication()).getUserCompanyInfoDao();
        Screens.db(() -> {
            // Deletes every row that findAll returns, passed over as an array.
            dao.deleteUsersCompany(dao.findAll().toArray(new UserCompanyInfo[0]));
            return null;
        });
    }

    /** The group as the service answers for it now. */
    public static GroupInfo info(long groupId) {
        GroupInfo[] info = new GroupInfo[1];
        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                info[0] = groupInfo;
            }
        });
        // If the callback hasn't run by the time the looper is idle, the method returns null.
        ShadowLooper.idleMainLooper();
        return info[0];
    }

    private static final BasicCallback NOTHING = new BasicCallback() {
        @Override
        public void gotResult(int responseCode, String responseMessage) {
        }
    };
}
