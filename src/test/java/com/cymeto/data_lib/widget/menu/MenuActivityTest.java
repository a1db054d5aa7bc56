package com.cymeto.data_lib.widget.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        assertTrue(shadowOf(menu.jsBridgeWebView).getLastLoadedUrl().contains("menu?service_url="));

        String lines = Pages.ask(menu, "native_getLineTree", "");
        assertTrue(lines, lines.contains("101路") && lines.equals(Pages.cached("get_line_tree_for_app")));
        assertEquals(Pages.cached("get_safe_vehtree"), Pages.ask(menu, "native_initVehTree", ""));

        String car = "{\"path\":\"\",\"parameter\":{\"id\":\"V1018\",\"vehicle_code\":\"1018\"}}";
        assertTrue(Pages.tap(menu, "native_intentMap", car, "/MapMonitoring/MapMonitoringActivity").getString("WEBVIEW_URL")
                .endsWith("?vehicle_code=1018&vehicle_id=V1018"));
        assertTrue(Pages.tap(menu, "native_intentPlayBack", car, "/menu/MenuActivity").getString("WEBVIEW_URL").contains("trackPlayback"));
        assertTrue(Pages.tap(menu, "native_intentBusSketch", car, "/sketch/BusSketchActivity").getString("WEBVIEW_URL").contains("busSketch"));
        assertTrue(Pages.tap(menu, "native_intentBoard", "", "/board/OperateBoardActivity").getString("WEBVIEW_URL").contains("busSketch"));
        assertTrue(Pages.tap(menu, "native_intentMileageStatistics", "{\"path\":\"mileage\"}", "/mileage/MileageActivity")
                .getString("WEBVIEW_URL").endsWith("?driver_id=12"));
        assertTrue(Pages.tap(menu, "native_gotoAbnormalShift", "{\"path\":\"abnormalShift\"}", "/abnormal/AbnormalShiftActivity")
                .getString("WEBVIEW_URL").contains("abnormalShift"));
        assertTrue(Pages.tap(menu, "native_intentMenu", "", "/menu/MenuActivity").getString("WEBVIEW_URL").contains("menu?"));
        assertTrue(Pages.tap(menu, "native_intentStationRouter", "", "/station/StationManagerActivity").getString("WEBVIEW_URL").contains("station?"));
    }
}
