package com.cymeto.data_lib.widget.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cymeto.data_lib.R;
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
    public void menuAnswersTheCachedTreesAndOpensItsFunctions() throws Exception {
        new MenuViewModel().intentMenu();
        Intent intent = Pages.started("/menu/MenuActivity");
        MenuActivity menu = Pages.open(MenuActivity.class, intent);
        assertEquals(Pages.url(intent), shadowOf((WebView) menu.findViewById(R.id.ds_webview_main)).getLastLoadedUrl());
        assertTrue(Pages.url(intent).contains("menu?service_url="));

        String lines = Pages.ask(menu, "native_getLineTree", "");
        assertTrue(lines, lines.contains("101路") && lines.equals(Pages.cached("get_line_tree_for_app")));
        assertEquals(Pages.cached("get_safe_vehtree"), Pages.ask(menu, "native_initVehTree", ""));

        String car = "{\"path\":\"\",\"parameter\":{\"id\":\"V1018\",\"vehicle_code\":\"1018\"}}";
        assertTrue(Pages.url(Pages.tap(menu, "native_intentMap", car, "/MapMonitoring/MapMonitoringActivity"))
                .endsWith("?vehicle_code=1018&vehicle_id=V1018"));
        assertTrue(Pages.url(Pages.tap(menu, "native_intentPlayBack", car, "/menu/MenuActivity")).contains("trackPlayback"));
        assertTrue(Pages.url(Pages.tap(menu, "native_intentBusSketch", car, "/sketch/BusSketchActivity")).contains("busSketch"));
        assertTrue(Pages.url(Pages.tap(menu, "native_intentBoard", "", "/board/OperateBoardActivity")).contains("busSketch"));
        assertTrue(Pages.url(Pages.tap(menu, "native_intentMileageStatistics", "{\"path\":\"mileage\"}", "/mileage/MileageActivity"))
                .endsWith("?driver_id=0"));
        assertTrue(Pages.url(Pages.tap(menu, "native_gotoAbnormalShift", "{\"path\":\"abnormalShift\"}", "/abnormal/AbnormalShiftActivity"))
                .contains("abnormalShift"));
        assertTrue(Pages.url(Pages.tap(menu, "native_intentMenu", "", "/menu/MenuActivity")).contains("menu?"));
        assertTrue(Pages.url(Pages.tap(menu, "native_intentStationRouter", "", "/station/StationManagerActivity")).contains("station?"));
    }
}
