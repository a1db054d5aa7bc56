/*
 * Opens the menu page from the home page and checks that it loads a menu URL. It checks that both
 * cached trees are handed back unchanged. It then checks each navigation handler: the route path
 * it opens and part of the URL placed in the bundle.
 */
package com.cymeto.data_lib.widget.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.widget.Pages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    @Rule
    public final Pages app = new Pages();

    @Test
    public void menuAnswersTheCachedTreesAndOpensItsFunctions() {
        MenuActivity menu = app.open("更多", "", MenuActivity.class);
        // Only the start of the query is checked, not the service URL after it.
        assertTrue(shadowOf(menu.jsBridgeWebView).getLastLoadedUrl().contains("menu?service_url="));

        String lines = Pages.ask(menu, "native_getLineTree", "");
        // The tree must both name a line and equal the cached text exactly.
        assertTrue(lines, lines.contains("101路") && lines.equals(Pages.cached("get_line_tree_for_app")));
        assertEquals(Pages.cached("get_safe_vehtree"), Pages.ask(menu, "native_initVehTree", ""));

        // Every vehicle gets the same map URL and only the appended query differs, so the loop
        // checks the query for two vehicles.
        String mapUrl = String.format(UrlConfig.getUrlMapMonitoring(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        for (String id : new String[]{"V1022", "V1018"}) {
            String car = "{\"path\":\"\",\"parameter\":{\"id\":\"" + id + "\",\"vehicle_code\":\"" + id.substring(1) + "\"}}";
            assertEquals(mapUrl + "?vehicle_code=" + id.substring(1) + "&vehicle_id=" + id,
                    Pages.tap(menu, "native_intentMap", car, "/MapMonitoring/MapMonitoringActivity").getString("WEBVIEW_URL"));
        }
        String car = "{\"path\":\"\",\"parameter\":{\"id\":\"V1018\",\"vehicle_code\":\"1018\"}}";
        // From here each check pairs a route path with one fragment of the URL in the bundle,
        // exactly as written.
        assertTrue(Pages.tap(menu, "native_intentPlayBack", car, "/menu/MenuActivity").getString("WEBVIEW_URL").contains("trackPlayback"));
        assertTrue(Pages.tap(menu, "native_intentBusSketch", car, "/sketch/BusSketchActivity").getString("WEBVIEW_URL").contains("busSketch"));
        assertTrue(Pages.tap(menu, "native_intentBoard", "", "/board/OperateBoardActivity").getString("WEBVIEW_URL").contains("busSketch"));
        assertTrue(Pages.tap(menu, "native_intentMileageStatistics", "{\"path\":\"mileage\"}", "/mileage/MileageActivity")
                .getString("WEBVIEW_URL").endsWith("?driver_id=0"));
        assertTrue(Pages.tap(menu, "native_gotoAbnormalShift", "{\"path\":\"abnormalShift\"}", "/abnormal/AbnormalShiftActivity")
                .getString("WEBVIEW_URL").contains("abnormalShift"));
        assertTrue(Pages.tap(menu, "native_intentMenu", "", "/menu/MenuActivity").getString("WEBVIEW_URL").contains("menu?"));
        assertTrue(Pages.tap(menu, "native_intentStationRouter", "", "/station/StationManagerActivity").getString("WEBVIEW_URL").contains("station?"));
    }
}
