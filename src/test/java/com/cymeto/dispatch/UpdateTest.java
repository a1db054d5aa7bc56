/*
 * Checks the update prompt MainActivity shows from the app_version entry of BackendStandIn's data.
 * A newer version downloads and hands an install intent for the APK to the system, and the app's
 * own version code prompts nothing. A forced update whose file is refused keeps its dialog and
 * offers a retry. The tests change the JsonObject that version() returns and expect the backend's
 * answers to follow, so a change made after the dialog appears bears only on later requests such
 * as the download.
 */
package com.cymeto.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cymeto.data_lib.widget.DownLoadDialog;
import com.cymeto.standin.BackendStandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Stops the backend after each test, so one test's changed version data is not served to the
     * next.
     */
    @After
    public void stopStandIn() {
        BackendStandIn.stop();
    }

    /**
     * Starts BackendStandIn first, so data() holds the app_version entry that the test then
     * changes.
     */
    private static JsonObject version() {
        BackendStandIn.start();
        return BackendStandIn.data().getAsJsonObject("app_version");
    }

    /**
     * Logs in, opens the main screen and waits until the newest dialog is a DownLoadDialog, which
     * the version check opens asynchronously.
     */
    private static Dialog updateDialog() {
        Screens.launch(true);
        Screens.startNext(MainActivity.class);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownLoadDialog);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void newerVersionDownloadsAndInstallsThroughTheFileProvider() throws Exception {
        version();
        Dialog dialog = updateDialog();
        assertEquals("修复已知问题", text(dialog, R.id.dialog_content_tv));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel_tv).getVisibility());

        dialog.findViewById(R.id.confirm_tv).performClick();
        // The same confirm button changes its text once the download completes, so waiting on that
        // text marks the end of the download; the second click installs.
        Screens.waitFor(() -> text(dialog, R.id.confirm_tv).equals("立即安装"));
        dialog.findViewById(R.id.confirm_tv).performClick();

        Intent install = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK goes out through the app's FileProvider authority; reading it back through the
        // content resolver proves a real archive whose first entry is assets/version.txt.
        assertEquals("com.cymeto.dispatch.fileprovider", install.getData().getAuthority());
        try (InputStream apk = Screens.app().getContentResolver().openInputStream(install.getData());
             ZipInputStream zip = new ZipInputStream(apk)) {
            assertEquals("assets/version.txt", zip.getNextEntry().getName());
        }
    }

    @Test
    public void sameVersionOpensNothing() {
        // Setting newsVersion to the build's own VERSION_CODE is the case in which no dialog may
        // appear.
        version().addProperty("newsVersion", BuildConfig.VERSION_CODE);
        Screens.launch(true);
        MainActivity main = Screens.startNext(MainActivity.class);
        Screens.waitFor(() -> BackendStandIn.served("/app/version.json") > 0);
        // A waitFor whose condition already holds still idles the main looper once, so work posted
        // after the version request has run before the checks.
        Screens.waitFor(() -> true);
        assertNull(main.viewModel.mAppVersionLiveData.getValue());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DownLoadDialog);
    }

    @Test
    public void forcedUpdateWhoseFileIsRefusedOffersToTryAgain() {
        JsonObject version = version();
        version.addProperty("forcedUpgrade", 1);
        Dialog dialog = updateDialog();
        // A forced update hides the cancel button, so the dialog offers no way out before the
        // download.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_tv).getVisibility());

        // The apk is changed only after the dialog is up, so the prompt still offers the update
        // and only the download is refused.
        version.addProperty("apk", "withdrawn.apk");
        dialog.findViewById(R.id.confirm_tv).performClick();
        Screens.waitFor(() -> text(dialog, R.id.confirm_tv).equals("重新升级"));
        // After the refused download, cancel shows again beside the retry text, and the dialog
        // stays open.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel_tv).getVisibility());
        assertTrue(dialog.isShowing());
    }
}
