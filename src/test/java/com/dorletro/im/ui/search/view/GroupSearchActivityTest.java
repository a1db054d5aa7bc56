package com.dorletro.im.ui.search.view;

import static com.dorletro.im.ChatTestSupport.inDirectory;
import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.cymeto.standin.BackendStandIn;
import com.dorletro.im.R;
import com.dorletro.im.ui.chat.group.view.GroupChatDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupSearchActivityTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** The main screen, on its messages page. */
    private static MainActivity conversations() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.pick(main, com.cymeto.dispatch.R.id.side_chat_tv);
        return main;
    }

    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void confirm(GroupSearchActivity search, String toast) throws InterruptedException {
        Thread.sleep(1010);
        search.findViewById(R.id.confirm_tv).performClick();
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void groupMadeFromThePlusShowsItsMessagesToTheOtherMember() throws Exception {
        BackendStandIn.start();
        signIn("u6");
        signIn("u11");
        signIn("u5");
        MainActivity list5 = conversations();
        waitUntil(() -> inDirectory("u6") && inDirectory("u11"));
        Screens.pause();
        list5.findViewById(R.id.show_pop).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.create_group_ll).performClick();
        GroupSearchActivity search = next(GroupSearchActivity.class);
        RecyclerView colleagues = search.findViewById(R.id.search_result_list);
        waitUntil(() -> colleagues.getAdapter().getItemCount() == 2);

        confirm(search, "请输入群组名称");
        ((EditText) search.findViewById(R.id.group_name_et)).setText("站务群");
        confirm(search, "请至少选择一位成员");
        ((EditText) search.findViewById(R.id.search_et)).setText("刘");
        waitUntil(() -> colleagues.getAdapter().getItemCount() == 1);
        colleagues.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("刘站长", ((TextView) search.findViewById(R.id.add_content_tv)).getText().toString());
        confirm(search, "创建成功");
        GroupChatDetailsActivity chat5 = next(GroupChatDetailsActivity.class);
        waitUntil(() -> texts(chat5).contains("站务群"));
        ((EditText) chat5.findViewById(R.id.input_et)).setText("明早例会");
        chat5.findViewById(R.id.btn_send).performClick();
        RecyclerView sent = chat5.findViewById(R.id.chat_history_rv);
        waitUntil(() -> sent.getAdapter().getItemCount() == 1);

        signIn("u11");
        MainActivity list11 = conversations();
        waitUntil(() -> texts(list11).contains("站务群"));
        assertTrue(texts(list11).contains("群聊"));
        RecyclerView rows11 = list11.findViewById(R.id.chat_list);
        rows11.findViewHolderForAdapterPosition(0).itemView.performClick();
        GroupChatDetailsActivity chat11 = next(GroupChatDetailsActivity.class);
        waitUntil(() -> texts(chat11).contains("明早例会"));
        assertTrue(texts(chat11).contains("调度"));
    }
}
