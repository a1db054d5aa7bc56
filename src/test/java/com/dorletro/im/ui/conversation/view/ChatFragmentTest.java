/*
 * Runs a one-to-one chat through two accounts signed in one after the other in the same process.
 * As u5, the test opens the conversation list, finds u6 by search and sends a message. As u6, it
 * checks that the list shows that conversation with its last text and that opening it shows the
 * message. A message then sent as u11 to u6 must reach u6's open list and put that sender's row
 * first. Robolectric only records the activity starts that clicks ask for, so next() builds each
 * following screen from the recorded intent, in order.
 */
package com.dorletro.im.ui.conversation.view;

import static com.dorletro.im.ChatTestSupport.inDirectory;
import static com.dorletro.im.GroupTestSupport.emptyDirectory;
import static com.dorletro.im.ChatTestSupport.sendAs;
import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.cymeto.standin.BackendStandIn;
import com.dorletro.im.R;
import com.dorletro.im.ui.chat.conv.view.ChatDetailsActivity;
import com.dorletro.im.ui.search.view.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    /**
     * Stopping after each test means the next start reads the data file again rather than carrying
     * over this test's changes.
     */
    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    /** The main screen, on its messages page. */
    private static Activity conversations() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.pick(main, com.cymeto.dispatch.R.id.side_chat_tv);
        return main;
    }

    /**
     * Takes the activity start that the last click recorded, asserts it targets the expected
     * class, and builds that activity from the same intent so its extras arrive as they would on a
     * device.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void messageSentByOneColleagueIsReadByTheOtherFromTheList() throws Exception {
        emptyDirectory(); // the database outlives each test's application
        signIn("u6");
        signIn("u5");
        Activity list5 = conversations();
        RecyclerView rows5 = list5.findViewById(R.id.chat_list);
        // The search below can only find a colleague already in the directory, so it waits for u6
        // before the search screen is opened.
        waitUntil(() -> inDirectory("u6"));
        Screens.pause();
        list5.findViewById(R.id.search_rl).performClick();
        SearchActivity search = next(SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText("王师");
        RecyclerView found = search.findViewById(R.id.search_result_list);
        // The query must narrow the results to exactly one row before row 0 is tapped, or the
        // wrong colleague could be opened.
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatDetailsActivity chat5 = next(ChatDetailsActivity.class);
        waitUntil(() -> texts(chat5).contains("王师傅"));
        ((EditText) chat5.findViewById(R.id.input_et)).setText("今晚18点加班");
        chat5.findViewById(R.id.btn_send).performClick();
        // The send creates u5's first conversation, so the list built before the chat grows from
        // zero to one row.
        waitUntil(() -> rows5.getAdapter().getItemCount() == 1);

        // Switching to u6 with a fresh main screen: the conversation from u5 must be listed with
        // the sender's name, a post label and the message text.
        signIn("u6");
        Activity list6 = conversations();
        RecyclerView rows6 = list6.findViewById(R.id.chat_list);
        waitUntil(() -> texts(list6).contains("张调度"));
        assertTrue(texts(list6).containsAll(Arrays.asList("调度", "张调度", "今晚18点加班")));
        rows6.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatDetailsActivity chat6 = next(ChatDetailsActivity.class);
        waitUntil(() -> texts(chat6).contains("今晚18点加班"));
        assertTrue(texts(chat6).contains("张调度"));

        // This message reaches u6 with no screen of u11's involved. The list already open must
        // pick it up and move that conversation to row 0, which the name read from row 0 confirms.
        sendAs("u11", "u6", "收到请回复");
        waitUntil(() -> texts(list6).contains("收到请回复"));
        assertEquals("刘站长", ((android.widget.TextView) rows6.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_name)).getText().toString());
    }
}
