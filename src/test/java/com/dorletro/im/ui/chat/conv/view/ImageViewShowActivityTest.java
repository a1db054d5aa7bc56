/*
 * Sends a gallery picture in a one-to-one chat and opens it in the image viewer. The attachment
 * dialog's image item starts an ACTION_PICK for a result, and the test answers it with a small
 * JPEG written to the cache directory. It then waits for the message row and clicks the row's
 * first child. The viewer is built from the intent that click started, and the test checks the
 * JPEG path extra and the 1/1 text.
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
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletro.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageViewShowActivityTest {

    @Test
    public void sendsAGalleryPictureAndShowsItsOriginal() throws Exception {
        colleague("u11", "刘站长", "站长", "13900000011");
        signIn("u5");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class).putExtra("TARGET_ID", "u11");
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, open).setup().get();
        waitUntil(() -> texts(chat).contains("刘站长"));

        chat.findViewById(R.id.btn_voice_or_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result carries only a file URI, so a real picture has to exist on disk at that path.
        File picture = new File(chat.getCacheDir(), "bus.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the picture as the answer to the pick request, as a gallery app would.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        RecyclerView list = chat.findViewById(R.id.chat_history_rv);
        // texts() in the condition also lays the screen out, so once it returns text the row's
        // view holder exists for the lookup below.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && !texts(chat).isEmpty());
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        // The click starts the viewer through the application, so the wait below polls that
        // started-activity queue.
        row.getChildAt(0).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent show = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Image_Paths is read as one string; the check only needs it to contain a .jpg path.
        assertTrue(show.getStringExtra("Image_Paths").contains(".jpg"));
        ImageViewShowActivity viewer = Robolectric.buildActivity(ImageViewShowActivity.class, show).setup().get();
        // With a single picture, the viewer shows 1/1.
        assertTrue(texts(viewer).contains("1/1"));
    }
}
