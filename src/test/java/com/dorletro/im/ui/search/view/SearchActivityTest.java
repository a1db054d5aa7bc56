/*
 * Checks the colleague search. A one-character query narrows three registered colleagues to the
 * one whose name contains it, shown as the name followed by " - ". Tapping that row must start the
 * chat screen with the colleague's user id as TARGET_ID.
 */
package com.dorletro.im.ui.search.view;

import static com.dorletro.im.ChatTestSupport.colleague;
import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletro.im.R;
import com.dorletro.im.ui.chat.conv.view.ChatDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void findsAColleagueByNameAndOpensTheChat() throws Exception {
        colleague("u5", "张调度", "调度员", "13900000005");
        colleague("se_b", "孙丽", "驾驶员", "13800000011");
        colleague("se_c", "周强", "驾驶员", "13800000012");
        // Signing in after registering makes u5, one of the three colleagues, the current user.
        signIn("u5");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        ((EditText) search.findViewById(R.id.search_et)).setText("孙");
        RecyclerView list = search.findViewById(R.id.search_result_list);
        // Exactly one row must match before its text is checked and row 0 is tapped.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(true, texts(search).contains("孙丽 - "));
        // u5's name does not contain the query, so this checks that non-matching colleagues are
        // filtered out; it does not test whether the signed-in user is left out.
        assertFalse(texts(search).contains("张调度 - "));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row passes on the colleague's user id, not the displayed name.
        assertEquals("se_b", next.getStringExtra("TARGET_ID"));
    }
}
