/*
 * Exercises the one-to-one chat screen, opened for a signed-in user and a target chat user. One
 * test sends text, receives replies sent from the other account, and checks that a third user's
 * message stays out of this conversation. The other covers the toasts for empty input, no network
 * and a chat with oneself.
 */
package com.dorletro.im.ui.chat.conv.view;

import static com.dorletro.im.ChatTestSupport.colleague;
import static com.dorletro.im.ChatTestSupport.sendAs;
import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletro.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatDetailsActivityTest {

    /**
     * Signs in first, because the screen is opened for the logged-in chat user; the target goes in
     * the TARGET_ID extra.
     */
    private ChatDetailsActivity open(String me, String target) {
        signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class).putExtra("TARGET_ID", target);
        return Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void sendsTextAndShowsTheReply() throws Exception {
        // The wait below looks for this directory name on screen, so the colleague row has to
        // exist before the screen opens.
        colleague("u6", "王师傅", "驾驶员", "13800000007");
        ChatDetailsActivity chat = open("u5", "u6");
        waitUntil(() -> texts(chat).contains("王师傅"));

        ((EditText) chat.findViewById(R.id.input_et)).setText("发车了吗");
        chat.findViewById(R.id.btn_send).performClick();
        RecyclerView list = chat.findViewById(R.id.chat_history_rv);
        // The sent message is the first and only row; the count confirms it landed before the text
        // check.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(chat).contains("发车了吗"));

        sendAs("u6", "u5", "已发车");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(chat).containsAll(java.util.Arrays.asList("发车了吗", "已发车", "师傅")));

        // a message from another colleague belongs to another conversation
        sendAs("u7", "u5", "换班了");
        // u6's message goes out after u7's, so by the time it shows, u7's has had the same time to
        // arrive. Three rows (发车了吗, 已发车 and 到站了) prove u7's message was not added here.
        sendAs("u6", "u5", "到站了");
        waitUntil(() -> texts(chat).contains("到站了"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(texts(chat).contains("换班了"));
    }

    @Test
    public void refusesEmptyTextNoNetworkAndSelf() throws Exception {
        colleague("cd_d", "王五", "驾驶员", "13800000004");
        ChatDetailsActivity chat = open("u11", "cd_d");
        waitUntil(() -> texts(chat).contains("王五"));
        // The input is still empty at this point, which gives the empty-text toast.
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入发送内容", ShadowToast.getTextOfLatestToast());

        ((EditText) chat.findViewById(R.id.input_et)).setText("在吗");
        ConnectivityManager cm = (ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the send is refused, even though text is present.
        shadowOf(cm).setActiveNetworkInfo(null);
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("网络异常请检查网络", ShadowToast.getTextOfLatestToast());

        // Opening a chat with the signed-in user's own id is refused at once: a toast appears and
        // the screen finishes.
        ChatDetailsActivity self = open("u11", "u11");
        assertEquals("您无法和自己创建会话", ShadowToast.getTextOfLatestToast());
        assertTrue(self.isFinishing());
    }
}
