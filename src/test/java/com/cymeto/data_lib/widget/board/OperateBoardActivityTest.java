/*
 * Opens the operations board and checks that it loads the board page on the host named by the
 * BackendStandIn setting. It then checks that the full-screen button toggles the orientation and
 * that the back button finishes the board. Finally it reopens the board with the backend stopped
 * and expects an error toast.
 */
package com.cymeto.data_lib.widget.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;

import com.cymeto.data_lib.R;
import com.cymeto.data_lib.widget.Pages;
import com.cymeto.dispatch.Screens;
import com.cymeto.standin.BackendStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OperateBoardActivityTest {
    @Rule
    public final Pages app = new Pages();

    @Test
    public void boardShowsThePageTheServerNamesGoesFullScreenAndBackAndSaysWhenTheServerIsGone() {
        OperateBoardActivity board = app.open("运营看板", "", OperateBoardActivity.class);
        // The host comes from the same system property that BackendStandIn.SETTING names.
        String page = "http://" + System.getProperty(BackendStandIn.SETTING) + "/#/operationBoard";
        Screens.waitFor(() -> page.equals(shadowOf(board.jsBridgeWebView).getLastLoadedUrl()));

        Screens.pause();
        // The same button toggles: the first tap asks for landscape and the second for portrait.
        board.findViewById(R.id.full_screen_iv).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, board.getRequestedOrientation());
        Screens.pause();
        board.findViewById(R.id.full_screen_iv).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, board.getRequestedOrientation());
        Screens.pause();
        board.findViewById(R.id.header_back).performClick();
        assertTrue(board.isFinishing());

        // with the server gone, the request fails and the board says so
        app.close();
        BackendStandIn.stop();
        // Clearing the recorded toasts means the wait below can only end on a toast from the
        // reopened board.
        ShadowToast.reset();
        app.open("运营看板", "", OperateBoardActivity.class);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("运营看板数据解析异常，请联系管理人员", ShadowToast.getTextOfLatestToast());
    }
}
