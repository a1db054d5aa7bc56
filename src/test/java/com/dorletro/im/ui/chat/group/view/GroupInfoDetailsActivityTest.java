/*
 * Walks through the group info screen, reached from an open group chat through the title bar. It
 * checks the member grid and the texts, renames the group with the tick button, sets the
 * description on focus loss, and clears the history. It then opens a member's profile and leaves
 * the group, which finishes both screens and drops the conversation. Name and description changes
 * are checked against what the chat service returns through GroupTestSupport.info, not just
 * against the screen.
 */
package com.dorletro.im.ui.chat.group.view;

import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.staff;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static com.dorletro.im.GroupTestSupport.group;
import static com.dorletro.im.GroupTestSupport.info;
import static com.dorletro.im.GroupTestSupport.sendToGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;

import com.dorletro.im.R;
import com.dorletro.im.ui.chat.userinfo.view.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupInfoDetailsActivityTest {

    /**
     * Takes the next activity started through the application, one per call, in the order they
     * were started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsMembersRenamesDescribesClearsOpensAProfileAndLeaves() throws Exception {
        staff();
        signIn("u5");
        long id = group("u6", "晚班群", "u5", "u11");
        sendToGroup("u6", id, "注意安全");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupChatDetailsActivity.class).putExtra("GROUP_ID", id);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class, open).setup().get();
        waitUntil(() -> texts(chat).contains("晚班群"));
        ((ViewGroup) chat.findViewById(R.id.title_tv).getParent()).getChildAt(2).performClick();
        // The info screen was started by clicking the third child of the title bar's parent, so
        // that tap depends on the child's position in the bar.
        GroupInfoDetailsActivity info = Robolectric.buildActivity(GroupInfoDetailsActivity.class, next()).setup().get();
        RecyclerView members = info.findViewById(R.id.user_rv);
        // Four grid items for three members; the header 聊天信息(3) below confirms the count of three.
        waitUntil(() -> members.getAdapter().getItemCount() == 4);
        assertTrue(texts(info).containsAll(Arrays.asList("聊天信息(3)", "晚班群", "公交ERP内部沟通群", "张调度", "王师傅", "刘站长")));

        ((EditText) info.findViewById(R.id.group_name_et)).setText("夜班群");
        // Editing the name makes the tick visible, and pressing it saves the new name.
        assertEquals(View.VISIBLE, info.findViewById(R.id.update_gou).getVisibility());
        info.findViewById(R.id.update_gou).performClick();
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && info(id).getGroupName().equals("夜班群"));
        EditText desc = info.findViewById(R.id.group_desc_et);
        desc.setText("夜班调度");
        // The description is saved when the field loses focus, so the listener is called directly
        // with hasFocus false.
        desc.getOnFocusChangeListener().onFocusChange(desc, false);
        waitUntil(() -> "夜班调度".equals(info(id).getGroupDescription()));

        info.findViewById(R.id.delete_history_tv).performClick();
        // Clearing history empties the local group conversation at once, with no wait needed.
        assertEquals(0, JMessageClient.getGroupConversation(id).getMessagesFromOldest(0, 10).size());
        // Position 0 is u6, the owner, whose profile opens with its chat name in TARGET_ID.
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = next();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u6", profile.getStringExtra("TARGET_ID"));

        info.findViewById(R.id.exit_group_tv).performClick();
        waitUntil(() -> info.isFinishing() && chat.isFinishing());
        // No conversation targets the group any longer; the id is compared as a string.
        assertFalse(JMessageClient.getConversationList().stream().anyMatch(c -> c.getTargetId().equals(String.valueOf(id))));
    }
}
