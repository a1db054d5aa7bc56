package com.cymeto.data_lib.widget.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.widget.Pages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusSketchActivityTest {
    @Rule
    public final Pages app = new Pages();

    @Test
    public void sketchAnswersLinesStationsCarsAndOpensTheVehicleActions() {
        BusSketchActivity sketch = app.open("行车示意图", "", BusSketchActivity.class);

        assertEquals(Pages.cached("get_line_tree_for_app"), Pages.ask(sketch, "native_getLineTree", ""));
        // Up direction is type "1"; the indexOf comparisons require each station pair to appear in
        // travel order.
        String up = Pages.stations(Pages.ask(sketch, "native_getStationList", "{\"line_id\":\"101\",\"up_down_type\":\"1\"}"));
        assertTrue(up, up.indexOf("火车东站") < up.indexOf("城站") && up.indexOf("武林广场") < up.indexOf("西湖文化广场"));
        // Ids are passed comma-separated in a single string.
        String cars = Pages.ask(sketch, "native_getCarList", "V1018,V1022");
        assertTrue(cars, cars.contains("浙A·D1018") && cars.contains("浙A·D1022"));
        // An id the cache does not hold answers the empty string.
        assertEquals("", Pages.ask(sketch, "native_getCarList", "V404"));

        // The JSON gives the line at the top level and the vehicle under parameter; it is reused
        // for each tap below.
        String car = "{\"path\":\"carPage\",\"line_id\":\"101\",\"parameter\":{\"id\":\"V1018\",\"vehicle_code\":\"1018\"}}";
        // Each tap names the route the handler should open, and the bundle it returns is read for
        // that route's extras.
        MapCarInfo called = (MapCarInfo) Pages.tap(sketch, "native_intentToJrtpByRouter", car, "/jsrtp/CallPhoneActivity").getSerializable("call_phone_bundle");
        assertEquals("V1018", called.getParameter().getId());
        assertTrue(Pages.tap(sketch, "native_intentSendMessage", car, "/simple/SimpleFunctionActivity").getString("WEBVIEW_URL")
                .endsWith("carPage?vehicle_code=1018&vehicle_id=V1018"));
        // The id is empty here, so the playback URL ends with the separate vehicle_id value.
        String noId = "{\"path\":\"playBack\",\"parameter\":{\"id\":\"\",\"vehicle_id\":\"100687886\",\"vehicle_code\":\"1018\"}}";
        assertTrue(Pages.tap(sketch, "native_intentPlayBack", noId, "/simple/SimpleFunctionActivity").getString("WEBVIEW_URL").endsWith("&vehicle_id=100687886"));
        assertTrue(Pages.tap(sketch, "native_intentMap", car, "/MapMonitoring/MapMonitoringActivity").getString("WEBVIEW_URL").contains("carPage?"));
        // The abnormal-shift URL takes only the top-level line_id, so it ends with "?line_id=101".
        assertTrue(Pages.tap(sketch, "native_gotoAbnormalShift", car, "/abnormal/AbnormalShiftActivity").getString("WEBVIEW_URL").endsWith("?line_id=101"));
        assertTrue(Pages.tap(sketch, "native_gotoShift", car, "/sketch/ShiftActivity").getString("WEBVIEW_URL").endsWith("&vehicle_id=V1018"));
    }
}
