/*
 * Checks that the chat screen opens the partner's profile. Tapping the last child of the chat
 * title bar must start the profile screen for the same user. Once loaded, that screen must show
 * the partner's name, post, phone and user id.
 */
package com.dorletro.im.ui.chat.userinfo.view;

import static com.dorletro.im.ChatTestSupport.colleague;
import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.dorletro.im.R;
import com.dorletro.im.ui.chat.conv.view.ChatDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void chatTitleOpensTheColleaguesProfile() throws Exception {
        // The name, post, phone and id given here are exactly the values the final assertion looks
        // for on the profile.
        colleague("ui_b", "吴敏", "线路主管", "13800000020");
        signIn("u5");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class).putExtra("TARGET_ID", "ui_b");
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, open).setup().get();
        waitUntil(() -> texts(chat).contains("吴敏"));

        // The title text's parent is taken as the title bar and its last child as the profile
        // button, so this step depends on that layout order.
        ViewGroup titleBar = (ViewGroup) chat.findViewById(R.id.title_tv).getParent();
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        // Robolectric only records the start that the click asks for; the profile is then built
        // from that recorded intent so it gets the same extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());

        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        // The post is awaited first because the profile fills in after setup; only then are all
        // four values checked together.
        waitUntil(() -> texts(profile).contains("线路主管"));
        assertTrue(texts(profile).containsAll(Arrays.asList("吴敏", "线路主管", "13800000020", "ui_b")));
    }
}
