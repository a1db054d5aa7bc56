/*
 * Drives the settings page of a signed-in launch from the main screen's side menu. It checks the
 * version the page reports and the URLs that its help and about handlers route to. It then
 * confirms logout and expects the login screen to open next, the main screen to finish, both
 * stored login values to read back empty and the cache service to be stopped. Every step works on
 * the same page and main activity, so logout has to come last, because it finishes the main
 * screen.
 */
package com.cymeto.setting;

import static com.cymeto.dispatch.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.widget.service.CacheService;
import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.cymeto.login.LoginActivity;
import com.zensanor.base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void settingHandlersOpenTheirRoutesAndLogoutAfterConfirmLeadsToLogin() {
        Screens.launch(true);
        MainActivity main = Screens.startNext(MainActivity.class);
        // The settings page is reached through this side menu entry, and page() looks it up only
        // after the pick.
        Screens.pick(main, com.cymeto.dispatch.R.id.side_setting_tv);
        WebView setting = Screens.page(main, SettingFragment.class);
        // The version handler takes an empty argument and returns its answer directly, with no
        // route involved.
        assertEquals("1.1.1-1", Screens.send(setting, "app_version", ""));
        Screens.expectRoute("/menu/MenuActivity");
        Screens.pause();
        // Help routes to the plain common URL, while about below adds the session token as
        // access_token; the two checks pin that difference.
        Screens.send(setting, "native_pushNextVCOfParameter", "help");
        assertEquals(UrlConfig.getCommonUrl("help"), Screens.routed("/menu/MenuActivity").getString("WEBVIEW_URL"));
        Screens.expectRoute("/simple/SimpleFunctionActivity");
        Screens.pause();
        Screens.send(setting, "native_pushNextVC", "{\"subTitle\":\"关于\",\"path\":\"about\"}");
        assertEquals(UrlConfig.getCommonUrl("about") + "?access_token=" + Screens.token(),
                Screens.routed("/simple/SimpleFunctionActivity").getString("WEBVIEW_URL"));

        Screens.send(setting, "native_layout", "");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出登录吗？", ((TextView) confirm.findViewById(com.cymeto.data_lib.R.id.dialog_content_tv)).getText());
        confirm.findViewById(com.cymeto.data_lib.R.id.confirm_tv).performClick();
        // Runs the main looper so the work posted by the confirm click finishes before the login
        // screen and the stored values are checked.
        ShadowLooper.idleMainLooper();
        Screens.startNext(LoginActivity.class);
        assertTrue(main.isFinishing());
        // With "x" as the default, the expected empty string can't come from the default itself.
        assertEquals("", SPUtils.get(app(), "TOKEN", "x"));
        assertEquals("", SPUtils.get(app(), "PING_YANG_LOGIN_INFO", "x"));
        assertEquals(CacheService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }
}
