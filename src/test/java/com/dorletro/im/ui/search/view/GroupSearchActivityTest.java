/*
 * Creates a group from the main screen's plus menu and follows it through to the other member. The
 * member picker refuses a confirm first without a name, then without members. Colleagues are
 * toggled in and out by searching and tapping a row. On success the picker opens the group chat,
 * where a message is sent, and after u11 signs in, their list shows the group and its chat shows
 * that message. The helpers build each started activity from the intent Robolectric records, and
 * space taps past a one-second click guard.
 */
package com.dorletro.im.ui.search.view;

import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static com.dorletro.im.GroupTestSupport.emptyDirectory;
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
import com.dorletro.im.R;
import com.dorletro.im.ui.chat.group.view.GroupChatDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupSearchActivityTest {

    /** The main screen, on its messages page. */
    private static MainActivity conversations() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.pick(main, com.cymeto.dispatch.R.id.side_chat_tv);
        return main;
    }

    /**
     * Builds the activity that the last click started, after asserting its class; the intent is
     * reused so its extras reach the new screen.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap that the screens' one-second guard (OnClickHelper.isFastClick_1000) lets through. */
    private static void tap(Activity screen, int id) throws InterruptedException {
        // Sleeping 1010 ms clears the guard's 1000 ms window with 10 ms to spare, so a tap sent
        // too soon after the previous one is not dropped.
        Thread.sleep(1010);
        screen.findViewById(id).performClick();
    }

    /** Finds one colleague, taps the row (which takes or drops them and clears the search) and gives the chosen names. */
    private static String pick(GroupSearchActivity search, String query) throws InterruptedException {
        RecyclerView colleagues = search.findViewById(R.id.search_result_list);
        ((EditText) search.findViewById(R.id.search_et)).setText(query);
        // Typing narrows the list to the one match. After the tap the search is cleared and the
        // full list of three colleagues comes back, and that return is what marks the pick as
        // done.
        waitUntil(() -> colleagues.getAdapter().getItemCount() == 1);
        colleagues.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> colleagues.getAdapter().getItemCount() == 3);
        // The chosen names are joined by commas in the order they were taken, as the second pick's
        // expected value shows.
        return ((TextView) search.findViewById(R.id.add_content_tv)).getText().toString();
    }

    @Test
    public void groupMadeFromThePlusShowsItsMessagesToTheOtherMember() throws Exception {
        emptyDirectory();
        signIn("u5");
        MainActivity listA = conversations();
        Screens.pause();
        // The plus button opens a popup window, and its create-group entry is looked up in the
        // latest popup Robolectric recorded.
        listA.findViewById(R.id.show_pop).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.create_group_ll).performClick();
        GroupSearchActivity search = next(GroupSearchActivity.class);
        RecyclerView colleagues = search.findViewById(R.id.search_result_list);
        // Three rows come back before any query is typed, so the picker lists the directory
        // without one.
        waitUntil(() -> colleagues.getAdapter().getItemCount() == 3); // the directory the main screen fetched, less me

        // The first confirm, with neither a name nor members, gives the first refusal. Once a name
        // is typed, the second confirm gives a different one, so the name is checked before the
        // members.
        tap(search, R.id.confirm_tv);
        waitUntil(() -> "请输入群组名称".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) search.findViewById(R.id.group_name_et)).setText("站务群");
        tap(search, R.id.confirm_tv);
        waitUntil(() -> "请至少选择一位成员".equals(ShadowToast.getTextOfLatestToast()));
        // The second pick is appended after the first. Picking the first colleague again removes
        // them, leaving only the second, and that colleague is u11.
        assertEquals("王师傅", pick(search, "王师"));
        assertEquals("王师傅,刘站长", pick(search, "刘"));
        assertEquals("刘站长", pick(search, "王师")); // the first one taken off again
        tap(search, R.id.confirm_tv);
        waitUntil(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        GroupChatDetailsActivity chatA = next(GroupChatDetailsActivity.class);
        waitUntil(() -> texts(chatA).contains("站务群"));
        ((EditText) chatA.findViewById(R.id.input_et)).setText("明早例会");
        // tap rather than performClick, so the send cannot fall inside the guard's window after
        // the confirm.
        tap(chatA, R.id.btn_send);
        RecyclerView sent = chatA.findViewById(R.id.chat_history_rv);
        waitUntil(() -> sent.getAdapter().getItemCount() == 1);

        // u11 is the colleague kept in the group. Their list must show the group by name with the
        // group-chat label, and row 0 opens it.
        signIn("u11");
        MainActivity listC = conversations();
        waitUntil(() -> texts(listC).contains("站务群"));
        assertTrue(texts(listC).contains("群聊"));
        RecyclerView rowsC = listC.findViewById(R.id.chat_list);
        rowsC.findViewHolderForAdapterPosition(0).itemView.performClick();
        GroupChatDetailsActivity chatC = next(GroupChatDetailsActivity.class);
        waitUntil(() -> texts(chatC).contains("明早例会"));
        assertTrue(texts(chatC).contains("调度"));
    }
}
