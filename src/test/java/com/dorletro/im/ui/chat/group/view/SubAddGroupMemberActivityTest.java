package com.dorletro.im.ui.chat.group.view;

import static com.dorletro.im.ChatTestSupport.colleague;
import static com.dorletro.im.ChatTestSupport.signIn;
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

    private static SubAddGroupMemberActivity tile(RecyclerView members, int position) {
        members.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SubAddGroupMemberActivity.class, intent).setup().get();
    }

    @Test
    public void addsColleaguesNotInTheGroupAndRemovesAfterConfirming() throws Exception {
        signIn("sa_b");
        signIn("sa_c");
        signIn("sa_d");
        emptyDirectory();
        colleague("sa_a", "冯调度", "调度员", "13800000031");
        colleague("sa_b", "陈师傅", "驾驶员", "13800000032");
        colleague("sa_c", "褚站长", "站长", "13800000033");
        colleague("sa_d", "卫师傅", "驾驶员", "13800000034");
        signIn("sa_a");
        long id = group("sa_a", "线路群", "sa_b");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupInfoDetailsActivity.class).putExtra("GROUP_ID", id);
        GroupInfoDetailsActivity details = Robolectric.buildActivity(GroupInfoDetailsActivity.class, open).setup().get();
        RecyclerView members = details.findViewById(R.id.user_rv);
        waitUntil(() -> members.getAdapter().getItemCount() == 4);

        SubAddGroupMemberActivity add = tile(members, 2);
        RecyclerView offered = add.findViewById(R.id.search_result_list);
        waitUntil(() -> offered.getAdapter().getItemCount() == 2);
        assertTrue(texts(add).containsAll(Arrays.asList("线路群", "褚站长 - ", "卫师傅 - ")));
        offered.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("褚站长", ((TextView) add.findViewById(R.id.add_content_tv)).getText().toString());
        add.findViewById(R.id.confirm_tv).performClick();
        waitUntil(() -> add.isFinishing() && members.getAdapter().getItemCount() == 5);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, info(id).getGroupMemberInfos().size());

        SubAddGroupMemberActivity remove = tile(members, 4);
        RecyclerView inGroup = remove.findViewById(R.id.search_result_list);
        waitUntil(() -> inGroup.getAdapter().getItemCount() == 2);
        inGroup.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sub_user_iv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要将陈师傅踢出群聊吗？", ((TextView) confirm.findViewById(R.id.dialog_content_tv)).getText().toString());
        confirm.findViewById(R.id.confirm_tv).performClick();
        waitUntil(() -> inGroup.getAdapter().getItemCount() == 1 && members.getAdapter().getItemCount() == 4);
        assertEquals("剔除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, info(id).getGroupMemberInfos().size());
    }
}
