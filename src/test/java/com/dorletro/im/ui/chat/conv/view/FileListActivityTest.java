/*
 * Drives the file picker that the chat screen opens. It builds a small tree under external
 * storage: an empty folder, and a folder holding one text file. It then starts the picker from the
 * attachment dialog, using the exact intent the chat asked a result for. It browses into the empty
 * folder and back up, opens docs and taps the file. Picking the file finishes the picker, and the
 * chat then holds one file message whose local path ends in plan.txt.
 */
package com.dorletro.im.ui.chat.conv.view;

import static com.dorletro.im.ChatTestSupport.colleague;
import static com.dorletro.im.ChatTestSupport.signIn;
import static com.dorletro.im.ChatTestSupport.texts;
import static com.dorletro.im.ChatTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.model.Message;

import com.dorletro.im.R;
import com.dorletro.im.common.event.TrFileContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {

    /**
     * texts() is called only for the measure and layout it performs, so that view holders exist
     * for findViewHolderForAdapterPosition. The row is then found by name in the adapter's data
     * and its view is clicked.
     */
    private static void tap(FileListActivity picker, String name) {
        texts(picker);
        RecyclerView list = picker.findViewById(R.id.file_rv);
        List<TrFileContent> rows = ((com.dorletro.im.ui.chat.conv.adapter.FileListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getName().equals(name)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Fails when the name isn't among the rows of the folder currently shown.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void browsesGoesUpAndSendsThePickedFile() throws Exception {
        // The picker starts at this directory, as the path check after going back up shows.
        File root = Environment.getExternalStorageDirectory();
        new File(root, "empty").mkdirs();
        new File(root, "docs").mkdirs();
        Files.write(new File(root, "docs/plan.txt").toPath(), "排班".getBytes("UTF-8"));
        colleague("u6", "王师傅", "驾驶员", "13800000007");
        signIn("u5");
        // Camera and storage permissions are granted before the attachment dialog is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class).putExtra("TARGET_ID", "u6");
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, open).setup().get();
        waitUntil(() -> texts(chat).contains("王师傅"));
        chat.findViewById(R.id.btn_voice_or_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_file).performClick();
        // The picker is built from the intent the chat started for a result, so it gets whatever
        // extras the chat set.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        FileListActivity picker = Robolectric.buildActivity(FileListActivity.class, pick).setup().get();
        TextView path = picker.findViewById(R.id.tv_tips);

        tap(picker, "empty");
        assertEquals(new File(root, "empty").getPath(), path.getText().toString());
        picker.findViewById(R.id.come_back_tv).performClick();
        // Going back from the empty folder returns to the root, and the picker stays open.
        assertEquals(root.getPath(), path.getText().toString());
        assertTrue(!picker.isFinishing() && texts(picker).contains("docs"));
        tap(picker, "docs");
        tap(picker, "plan.txt");
        // Tapping a file, unlike tapping a folder, finishes the picker.
        assertTrue(picker.isFinishing());

        RecyclerView list = chat.findViewById(R.id.chat_history_rv);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The conversation's oldest message is the one just sent, since the list holds a single
        // row; its content gives the local path the row doesn't show.
        Message sent = chat.viewModel.getMConv().getMessagesFromOldest(0, 1).get(0);
        assertEquals("plan.txt", new File(((FileContent) sent.getContent()).getLocalPath()).getName());
    }
}
