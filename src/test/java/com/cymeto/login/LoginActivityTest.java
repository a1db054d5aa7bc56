/*
 * Covers the login page's bridge. A server login answer sent to native_getLogin must store the
 * user in shared preferences, mark the company row as logged in, and start CacheService. It must
 * also log into chat and open exactly one MainActivity, even when the chat login fails. A third
 * test walks the other handlers: the remembered-account list, stored settings and server, device
 * info, the agreement route, and the double back press that exits. Login answers come from
 * Screens.erpLogin, and login() asserts that only one screen was started.
 */
package com.cymeto.login;

import static com.cymeto.dispatch.Screens.app;
import static com.cymeto.dispatch.Screens.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.tab.UserCompanyInfo;
import com.cymeto.data_lib.widget.service.CacheService;
import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.cymeto.data_lib.bean.LoginResponse;
import com.dorletro.im.ChatTestSupport;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;

import cn.jpush.im.android.api.JMessageClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity loginPage() {
        Screens.launch(false);
        return Screens.startNext(LoginActivity.class);
    }

    /** Logs in through the page and returns the screen the app opened (it must open exactly one). */
    private String login(String data) {
        WebView page = loginPage().findViewById(R.id.ds_webview);
        send(page, "native_getLogin", data);
        // Peeks so the intent stays queued, then takes it. After one more idle, a late second
        // start would make assertNull fail.
        Screens.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        String opened = shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app()).getNextStartedActivity());
        return opened;
    }

    @Test
    public void loginStoresTheUserLogsIntoChatAndOpensMainOnce() throws Exception {
        String answer = Screens.erpLogin("dispatcher", "dispatch123");
        assertEquals(MainActivity.class.getName(), login(answer));

        assertEquals(answer, SPUtils.get(app(), "PING_YANG_USER_INFO", ""));
        assertEquals(GsonUtil.gsonToBean(answer, LoginResponse.class).getAccess_token(), SPUtils.get(app(), "TOKEN", ""));
        // TOKEN_TIME only has to be positive, since its value depends on the clock.
        assertTrue((long) SPUtils.get(app(), "TOKEN_TIME", 0L) > 0);
        // For this dispatcher the values are USER_ID 5, DRIVER_ID 0 and chat name u5; the driver
        // account in the next test gets DRIVER_ID 7.
        assertEquals(5, SPUtils.get(app(), "USER_ID", 0));
        assertEquals(0, SPUtils.get(app(), "DRIVER_ID", 0));
        assertEquals("u5", SPUtils.get(app(), "JG_USER_NAME", ""));
        List<UserCompanyInfo> rows = Screens.db(() -> DBCore.getInstance(app()).getUserCompanyInfoDao().findByUserCompanyId(5));
        // isLogin 1 marks company 5's row as the logged-in one.
        assertEquals(1, rows.get(0).getIsLogin());
        assertEquals(CacheService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertEquals("u5", JMessageClient.getMyInfo().getUserName());

        // the chat account the server made is the one the app logged into: a colleague's message reaches its list
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.pick(main, com.cymeto.dispatch.R.id.side_chat_tv);
        ChatTestSupport.waitUntil(() -> ChatTestSupport.inDirectory("u11"));
        // A message from u11 to u5 must appear with its sender's name and its text in the chat
        // list.
        ChatTestSupport.sendAs("u11", "u5", "请到调度室");
        ChatTestSupport.waitUntil(() -> ChatTestSupport.texts(main).containsAll(Arrays.asList("刘站长", "请到调度室")));
    }

    @Test
    public void failedChatLoginStillOpensMainOnce() {
        String answer = Screens.erpLogin("wangdriver", "driver123");
        // Swapping jg_user_name u6 for an unknown name makes the chat login fail. MainActivity
        // still opens once, and the chat client has no current user.
        assertEquals(MainActivity.class.getName(), login(answer.replace("\"jg_user_name\":\"u6\"", "\"jg_user_name\":\"nochat\"")));
        assertNull(JMessageClient.getMyInfo());
        assertEquals(7, SPUtils.get(app(), "DRIVER_ID", 0));
    }

    private static String account(String name, boolean remember) {
        return "{\"account\":\"" + name + "\",\"password\":\"pw\",\"server_id\":\"1\",\"isRemember\":" + remember + "}";
    }

    @Test
    public void pageHandlersKeepAccountsServerAndSettings() throws Exception {
        LoginActivity login = loginPage();
        WebView page = login.findViewById(R.id.ds_webview);
        // Saves a, b, c, a, d with remember and then e without it. The list keeps d, a, c: newest
        // first, the repeated a moved up to its later save, b dropped as the oldest beyond three,
        // and e never added.
        for (String name : new String[]{"a", "b", "c", "a", "d"}) {
            send(page, "native_getPassword", account(name, true));
        }
        send(page, "native_getPassword", account("e", false));
        assertEquals("[" + account("d", true) + "," + account("a", true) + "," + account("c", true) + "]",
                send(page, "native_getLoginList", ""));
        // The last-login key holds d, the last remembered account, not e.
        assertEquals(account("d", true), SPUtils.get(app(), "PING_YANG_LOGIN_INFO", ""));
        // Removing a returns the remaining list, d then c.
        assertEquals("[" + account("d", true) + "," + account("c", true) + "]",
                send(page, "native_removePassword", account("a", true)));

        send(page, "native_SetInfoToAPP", "{\"key\":\"FunctionList\",\"value\":\"[1,2]\"}");
        assertEquals("[1,2]", SPUtils.get(app(), "FunctionList", ""));
        // Until a server is saved, native_getServer echoes its argument back as the default.
        assertEquals("none", send(page, "native_getServer", "none"));
        send(page, "native_saveServer", "srv-2");
        assertEquals("srv-2", send(page, "native_getServer", "none"));
        // Only the number of keys in the device info is checked: four.
        assertEquals(4, new JSONObject(send(page, "native_GetDeviceTypeName", "")).length());

        Screens.expectRoute("/menu/MenuActivity");
        send(page, "native_pushNextVCOfParameter", "agreement");
        assertEquals(UrlConfig.getCommonUrl("agreement"), Screens.routed("/menu/MenuActivity").getString("WEBVIEW_URL"));

        // The first back press only shows the hint toast; the second one, right after, exits
        // through System.exit.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
        // The SecurityManager turns System.exit into a SecurityException so the test process
        // survives and the status can be read. Its empty checkPermission leaves every other action
        // allowed.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            throw new AssertionError("the app did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removed in finally so later tests run without it.
            System.setSecurityManager(null);
        }
        assertTrue(login.isFinishing());
    }
}
