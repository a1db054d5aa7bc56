/*
 * Drives the driver page of the main screen through its organisation tree under Robolectric. Two
 * chat accounts are signed in, rows are tapped to go down the tree, and the back icon and the
 * breadcrumb row go back up. Tapping a person row must start the chat details screen for that
 * person's chat id. The helpers tap and shown find rows by the text they display, not by adapter
 * position. Every step waits with waitUntil because the tree fills asynchronously.
 */
package com.cymeto.driver.ui.view;

import static com.dorletro.im.ChatTestSupport.inDirectory;
import static com.dorletro.im.GroupTestSupport.emptyDirectory;
import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.cymeto.driver.R;
import com.cymeto.standin.BackendStandIn;
import com.dorletro.im.ui.chat.conv.view.ChatDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DriverFragmentTest {

    @After
    public void stopBackend() {
        // BackendStandIn is stopped through a static call, so its state is class-level; an @After
        // method runs even when the test fails, so the next test always gets a stopped backend.
        BackendStandIn.stop();
    }

    /** Taps the row of the tree that shows that text. */
    private static void tap(MainActivity main, RecyclerView tree, String text) {
        Screens.pause();
        texts(main);
        // Takes the first laid-out row whose texts include the wanted one;
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // wanted row must be bound.
        for (int i = 0; i < tree.getAdapter().getItemCount(); i++) {
            View row = tree.findViewHolderForAdapterPosition(i).itemView;
            // Matches a TextView's whole text, not a substring: "运营部 (3)" matches that label but
            // not "运营部> " in the crumbs.
            if (shown(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        // The message names the missing text, so a failure shows which tap broke.
        throw new AssertionError(text + " not shown");
    }

    /** The texts of a view and all views inside it. */
    private static List<String> shown(View view) {
        // Walks depth first: a TextView adds its text and is not descended into, a ViewGroup adds
        // its children's texts in child order, and any other view adds nothing. An empty group
        // gives an empty list.
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void walksTheTreeWithCrumbsAndBackAndOpensAChatWithAStaffMember() throws Exception {
        emptyDirectory(); // the database outlives each test's application
        signIn("u11");
        signIn("u5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tree is opened only after u11 is in the directory; the last step expects the chat to
        // target u11.
        waitUntil(() -> inDirectory("u11"));
        Screens.pick(main, com.cymeto.dispatch.R.id.side_driver_tv);
        // Finds the fragment by type among the attached ones; get() throws NoSuchElementException
        // if picking the side item attached no DriverFragment.
        View page = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DriverFragment).findFirst().get().getView();
        RecyclerView tree = page.findViewById(R.id.company_list);
        ViewGroup crumbs = page.findViewById(R.id.company_ll);
        // At the top level there are two department rows, each label carrying its member count in
        // parentheses, and one crumb ending in "> ".
        waitUntil(() -> tree.getAdapter().getItemCount() == 2);
        assertTrue(shown(page).containsAll(Arrays.asList("公交一公司> ", "运营部 (3)", "财务部 (0)")));

        tap(main, tree, "运营部 (3)");
        tap(main, tree, "一车队 (2)");
        // After two levels down there are three crumbs, one per level, and the leaf level lists a
        // person row.
        waitUntil(() -> shown(page).containsAll(Arrays.asList("公交一公司> ", "运营部> ", "一车队> ", "王师傅")));
        Screens.pause();
        // The back icon goes up one level: the department's sub-groups and its person row show
        // again, and the crumbs drop from three to two.
        page.findViewById(R.id.come_back_iv).performClick();
        waitUntil(() -> shown(page).containsAll(Arrays.asList("调度中心 (1)", "一车队 (2)", "刘站长")) && crumbs.getChildCount() == 2);
        Screens.pause();
        // Tapping the first crumb jumps straight to the top, so the other department shows again
        // and one crumb remains.
        crumbs.getChildAt(0).performClick();
        waitUntil(() -> shown(page).contains("财务部 (0)") && crumbs.getChildCount() == 1);

        tap(main, tree, "运营部 (3)");
        // A person row starts an activity instead of opening a level.
        tap(main, tree, "刘站长");
        // Polls with peekNextStartedActivity, which leaves the intent queued, then takes it with
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatDetailsActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u11", chat.getStringExtra("TARGET_ID"));
    }
}
