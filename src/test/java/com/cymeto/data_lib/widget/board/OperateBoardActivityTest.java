package com.cymeto.data_lib.widget.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import com.cymeto.data_lib.R;
import com.cymeto.data_lib.widget.Pages;
import com.cymeto.data_lib.widget.menu.MenuViewModel;
import com.cymeto.standin.BackendStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OperateBoardActivityTest {
    @Rule
    public final Pages app = new Pages();

    @Test
    public void boardShowsThePageTheServerNamesGoesFullScreenAndBack() throws Exception {
        new MenuViewModel().intentBoard();
        Intent intent = Pages.started("/board/OperateBoardActivity");
        OperateBoardActivity board = Pages.open(OperateBoardActivity.class, intent);
        ShadowWebView webView = shadowOf((WebView) board.findViewById(R.id.ds_webview_main));
        String page = "http://" + System.getProperty(BackendStandIn.SETTING) + "/#/operationBoard";
        Pages.await(() -> page.equals(webView.getLastLoadedUrl()));

        board.findViewById(R.id.full_screen_iv).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, board.getRequestedOrientation());
        Thread.sleep(600); // clicks closer than 500 ms are dropped
        board.findViewById(R.id.full_screen_iv).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, board.getRequestedOrientation());
        Thread.sleep(600);
        board.findViewById(R.id.header_back).performClick();
        assertTrue(board.isFinishing());
    }
}
