/*
 * Covers the group chat screen against groups created from other accounts. The first test opens a
 * group holding one earlier message and checks the title and history. It sends text, a picture
 * through the pick result and a file through a FileChoiceEvent. It then receives a group message
 * while keeping a private one out, and finally signs in as another member to check that the
 * service holds all five messages in order and by type. The second test fills a group with thirty
 * messages and checks that sending one more puts it last and moves 第2班 to the first row.
 */
package com.dorletro.im.ui.chat.group.view;

import static com.dorletro.im.ChatTestSupport.sendAs;
import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.staff;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static com.dorletro.im.GroupTestSupport.group;
import static com.dorletro.im.GroupTestSupport.sendToGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

import com.cymeto.dispatch.Screens;
import com.dorletro.im.R;
import com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter;
import com.dorletro.im.common.event.FileChoiceEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupChatDetailsActivityTest {

    @Test
    public void showsHistoryAndTitleSendsTextPictureAndFileAndReceives() throws Exception {
        staff();
        signIn("u5");
        // u6 owns the group, with u5 (the signed-in user) and u11 as members; when group()
        // returns, this device is back on u5.
        long id = group("u6", "早班群", "u5", "u11");
        sendToGroup("u6", id, "早上好");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupChatDetailsActivity.class).putExtra("GROUP_ID", id);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class, open).setup().get();
        RecyclerView list = chat.findViewById(R.id.chat_history_rv);
        // A single row: the message sent before the screen opened is loaded as history.
        waitUntil(() -> texts(chat).contains("早班群") && list.getAdapter().getItemCount() == 1);
        assertTrue(texts(chat).containsAll(Arrays.asList("早上好", "师傅")));

        ((EditText) chat.findViewById(R.id.input_et)).setText("收到");
        chat.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        Screens.pause();
        chat.findViewById(R.id.btn_voice_or_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_img).performClick();
        // The pick request the image item started; the result below answers it.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        File picture = new File(chat.getCacheDir(), "stop.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        File plan = new File(chat.getCacheDir(), "plan.txt");
        Files.write(plan.toPath(), "排班".getBytes("UTF-8"));
        // The file enters through the event rather than the picker screen, which
        // FileListActivityTest covers.
        EventBus.getDefault().post(new FileChoiceEvent(plan.getAbsolutePath()));
        waitUntil(() -> list.getAdapter().getItemCount() == 4);

        // The private message to u5 goes out first. The group message after it is what the wait
        // looks for, and five rows prove the private one didn't join the group list.
        sendAs("u11", "u5", "私聊一句");
        sendToGroup("u11", id, "今天加开一班");
        waitUntil(() -> texts(chat).contains("今天加开一班"));
        assertEquals(5, list.getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the picture picker
        // Reads the group from u11's side. The expected order is u6's greeting, u5's reply, the
        // picture, the file, then u11's message.
        signIn("u11");
        List<Message> got = JMessageClient.getGroupConversation(id).getMessagesFromOldest(0, 10);
        assertEquals(5, got.size());
        assertEquals(Arrays.asList(ContentType.text, ContentType.text, ContentType.image, ContentType.file, ContentType.text),
                Arrays.asList(got.get(0).getContentType(), got.get(1).getContentType(), got.get(2).getContentType(),
                        got.get(3).getContentType(), got.get(4).getContentType()));
    }

    @Test
    public void longHistoryShowsTheNewestMessagesAndTheOneSent() throws Exception {
        staff();
        signIn("u5");
        long id = group("u6", "早班群", "u5");
        // Thirty messages, 第1班 to 第30班, all from u6.
        for (int i = 1; i <= 30; i++) {
            sendToGroup("u6", id, "第" + i + "班");
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupChatDetailsActivity.class).putExtra("GROUP_ID", id);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class, open).setup().get();
        // The adapter's own list is held, so the waits below see its later changes.
        List<Message> shown = ((ChatRecordAdapter) ((RecyclerView) chat.findViewById(R.id.chat_history_rv)).getAdapter()).getDataLists();
        // All thirty are shown at first.
        waitUntil(() -> shown.size() == 30);

        ((EditText) chat.findViewById(R.id.input_et)).setText("收到");
        chat.findViewById(R.id.btn_send).performClick();
        // The sent message takes index 29 while the list still holds thirty rows, so 第1班 has left
        // and 第2班 is now first.
        waitUntil(() -> "收到".equals(((TextContent) shown.get(29).getContent()).getText()));
        assertEquals("第2班", ((TextContent) shown.get(0).getContent()).getText());
    }
}
