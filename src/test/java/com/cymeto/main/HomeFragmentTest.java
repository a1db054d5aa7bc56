/*
 * Checks the home page inside the main screen. After a driver's login, native_pushNextVC sends
 * each menu entry to its route with a WEBVIEW_URL built from UrlConfig. A home page that never
 * loads opens the error page, and its reload button reloads the home WebView. jump() pauses and
 * sends one menu request; each route is expected before its jump.
 */
package com.cymeto.main;

import static com.cymeto.dispatch.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.widget.notice.view.NoticeMenuActivity;
import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.zensanor.base.widget.ErrorPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Fills the first slot of the service-based URL formats checked below.
     */
    static final String SERVICE = "http://203.0.113.70:7221/service.aspx";

    private static void jump(WebView home, String subTitle, String path) {
        Screens.pause();
        Screens.send(home, "native_pushNextVC", "{\"subTitle\":\"" + subTitle + "\",\"path\":\"" + path + "\"}");
    }

    @Test
    public void homeHandlersOpenTheirRoutesWithTheUrlsTheViewModelBuilds() {
        Screens.launch("wangdriver", "driver123"); // a driver (driver 7)
        WebView home = Screens.page(Screens.startNext(MainActivity.class), HomeFragment.class);
        // Saving a function list and then reaching 100% progress makes the app call
        // js_getFunctionList in the page.
        Screens.send(home, "native_saveFunctionList", "[\"排班管理\"]");
        Screens.progress(home, 100);
        assertTrue(shadowOf(home).getLastEvaluatedJavascript().contains("js_getFunctionList"));

        Screens.expectRoute("/MapMonitoring/MapMonitoringActivity");
        jump(home, "地图监控", "");
        // For this driver, map monitoring and schedule URLs get driver_id=7 appended; the board
        // URL does not.
        assertEquals(String.format(UrlConfig.getUrlMapMonitoring(), SERVICE, "203.0.113.74", "33554909", 0) + "?driver_id=7",
                Screens.routed("/MapMonitoring/MapMonitoringActivity").getString("WEBVIEW_URL"));
        Screens.expectRoute("/board/OperateBoardActivity");
        jump(home, "运营看板", "");
        assertEquals(String.format(UrlConfig.getUrlBusSketch(), SERVICE, "203.0.113.74", "33554909", 0),
                Screens.routed("/board/OperateBoardActivity").getString("WEBVIEW_URL"));
        Screens.expectRoute("/mileage/MileageActivity");
        jump(home, "我的排班", "schedule");
        assertEquals(String.format(UrlConfig.getMileage("schedule"), SERVICE, "203.0.113.74", "33554909", 0) + "?driver_id=7",
                Screens.routed("/mileage/MileageActivity").getString("WEBVIEW_URL"));
        Screens.expectRoute("/simple/SimpleFunctionActivity");
        jump(home, "报修", "repair");
        // The repair route gets the common URL with the token appended, not a service-based
        // format.
        assertEquals(UrlConfig.getCommonUrl("repair") + "?access_token=" + Screens.token(),
                Screens.routed("/simple/SimpleFunctionActivity").getString("WEBVIEW_URL"));
        // The notice entry starts NoticeMenuActivity directly instead of a route, so no route is
        // expected for it.
        jump(home, "消息通知", "");
        assertEquals(NoticeMenuActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeNotLoadedOpensTheErrorPageWhoseReloadReloadsIt() {
        Screens.launch(true);
        WebView home = Screens.page(Screens.startNext(MainActivity.class), HomeFragment.class);
        // 3 s of looper time pass with the page unloaded, after which the error page must have
        // been started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ErrorPagerActivity error = Screens.startNext(ErrorPagerActivity.class);
        error.findViewById(com.zensanor.base.R.id.reload_tv).performClick();
        // The reload finishes the error page and reloads the home WebView exactly once.
        assertTrue(error.isFinishing());
        Screens.waitFor(() -> shadowOf(home).getReloadInvocations() == 1);
    }
}
