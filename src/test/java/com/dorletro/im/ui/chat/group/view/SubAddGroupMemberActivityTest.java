/*
 * Adds and removes group members through the tiles of the member grid. The directory is emptied,
 * then filled with four colleagues, and u5 owns a group that also holds u6. The add tile offers
 * only directory colleagues who are not yet in the group; picking one fills the add field, and
 * confirming adds that member. The remove tile lists members, and kicking one asks for
 * confirmation first. Each step checks the grid count, the toast and the member count the service
 * reports.
 */
package com.dorletro.im.ui.chat.group.view;

import static com.dorletro.im.ChatTestSupport.colleague;
import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.staff;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static com.dorletro.im.GroupTestSupport.emptyDirectory;
import static com.dorletro.im.GroupTestSupport.group;
import static com.dorletro.im.GroupTestSupport.info;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletro.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SubAddGroupMemberActivityTest {

    /**
     * Clicks the tile at that grid position and builds the screen it starts from the started
     * intent.
     */
    private static SubAddGroupMemberActivity tile(RecyclerView members, int position) {
        members.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SubAddGroupMemberActivity.class, intent).setup().get();
    }

    @Test
    public void addsColleaguesNotInTheGroupAndRemovesAfterConfirming() throws Exception {
        // Without this, colleagues left behind by earlier tests would change the offered count of
        // two.
        emptyDirectory();
        staff();
        colleague("u7", "李师傅", "驾驶员", "13800000008");
        signIn("u5");
        // u5 is both owner and signed-in user here, with u6 as the only other member.
        long id = group("u5", "线路群", "u6");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupInfoDetailsActivity.class).putExtra("GROUP_ID", id);
        GroupInfoDetailsActivity details = Robolectric.buildActivity(GroupInfoDetailsActivity.class, open).setup().get();
        RecyclerView members = details.findViewById(R.id.user_rv);
        // Four grid items for two members: two member tiles plus two more.
        waitUntil(() -> members.getAdapter().getItemCount() == 4);

        // Position 2 is the add tile, right after the two member tiles.
        SubAddGroupMemberActivity add = tile(members, 2);
        RecyclerView offered = add.findViewById(R.id.search_result_list);
        // The directory holds u5, u6, u11 and u7, and u5 and u6 are already members, which leaves
        // 刘站长 and 李师傅.
        waitUntil(() -> offered.getAdapter().getItemCount() == 2);
        assertTrue(texts(add).containsAll(Arrays.asList("线路群", "刘站长 - ", "李师傅 - ")));
        offered.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a row puts that colleague's name in the add field.
        assertEquals("刘站长", ((TextView) add.findViewById(R.id.add_content_tv)).getText().toString());
        add.findViewById(R.id.confirm_tv).performClick();
        // Five grid items now: three members plus the two tiles.
        waitUntil(() -> add.isFinishing() && members.getAdapter().getItemCount() == 5);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, info(id).getGroupMemberInfos().size());

        // With three members, the remove tile shifts to position 4.
        SubAddGroupMemberActivity remove = tile(members, 4);
        RecyclerView inGroup = remove.findViewById(R.id.search_result_list);
        // Two of the three members are listed, and the first one is 王师傅, as the dialog text
        // confirms.
        waitUntil(() -> inGroup.getAdapter().getItemCount() == 2);
        inGroup.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sub_user_iv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要将王师傅踢出群聊吗？", ((TextView) confirm.findViewById(R.id.dialog_content_tv)).getText().toString());
        confirm.findViewById(R.id.confirm_tv).performClick();
        // After the kick, one member is listed and the grid is back to four items.
        waitUntil(() -> inGroup.getAdapter().getItemCount() == 1 && members.getAdapter().getItemCount() == 4);
        assertEquals("剔除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, info(id).getGroupMemberInfos().size());
    }
}
