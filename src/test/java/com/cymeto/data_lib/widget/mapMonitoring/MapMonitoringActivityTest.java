/*
 * Opens map monitoring from the home page and checks its data handlers against the cached
 * database. Unknown ids give empty answers, or null in one case. Each vehicle action must route to
 * its screen with a bundle or URL built from that vehicle.
 */
package com.cymeto.data_lib.widget.mapMonitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.widget.Pages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapMonitoringActivityTest {
    /**
     * Service URL that the formatted URLs below are expected to carry as their first format
     * argument.
     */
    private static final String SERVICE = "http://203.0.113.70:7221/service.aspx";
    @Rule
    public final Pages app = new Pages();

    @Test
    public void mapAnswersVehiclesStationsAnchorsAndOpensTheVehicleActions() {
        MapMonitoringActivity map = app.open("地图监控", "", MapMonitoringActivity.class);

        assertEquals(Pages.cached("get_safe_vehtree"), Pages.ask(map, "native_getSafeThree", ""));
        // Several ids go as one comma-separated string and come back as a JSON array; an unknown
        // id gives an empty string.
        String cars = Pages.ask(map, "native_findCarMessage", "V1018,V1022");
        assertTrue(cars, cars.startsWith("[") && cars.contains("浙A·D1018") && cars.contains("浙A·D1022"));
        assertEquals("", Pages.ask(map, "native_findCarMessage", "V404"));
        String down = Pages.stations(Pages.ask(map, "native_getStationList", "{\"line_id\":\"101\",\"up_down_type\":\"2\"}"));
        // Checks order, not content: within the returned list, each station named first must come
        // before the one named after it.
        assertTrue(down, down.indexOf("西湖文化广场") < down.indexOf("武林广场") && down.indexOf("城站") < down.indexOf("火车东站"));
        assertEquals("", Pages.ask(map, "native_getStationList", "{\"line_id\":\"404\",\"up_down_type\":\"1\"}"));
        String anchor = Pages.ask(map, "native_getAnchorList", "{\"line_id\":\"101\"}");
        assertTrue(anchor, anchor.contains("\"coords\":[[120.213,30.291],[120.2,30.27],") && anchor.contains("\"coordJson\":\"\""));
        // An unknown line gives the text null here, unlike the empty string that the other
        // handlers return.
        assertEquals("null", Pages.ask(map, "native_getAnchorList", "{\"line_id\":\"404\"}"));

        String car = "{\"path\":\"\",\"parameter\":{\"id\":\"V1018\",\"vehicle_code\":\"1018\",\"terminal_code\":\"T1018\"}}";
        Bundle call = Pages.tap(map, "native_intentToJrtpByRouter", car, "/jsrtp/CallPhoneActivity");
        // The call screen gets the whole vehicle as a serialized MapCarInfo rather than a URL.
        assertEquals("1018", ((MapCarInfo) call.getSerializable("call_phone_bundle")).getParameter().getVehicle_code());
        // Running two vehicles shows that the query follows each one: V1022 gives
        // ?vehicle_code=1022&vehicle_id=V1022.
        for (String id : new String[]{"V1022", "V1018"}) {
            String vehicle = "{\"path\":\"\",\"parameter\":{\"id\":\"" + id + "\",\"vehicle_code\":\"" + id.substring(1) + "\"}}";
            String query = "?vehicle_code=" + id.substring(1) + "&vehicle_id=" + id;
            assertEquals(String.format(UrlConfig.getUrlSendSms(), SERVICE, "203.0.113.74", "33554909", 0) + query,
                    Pages.tap(map, "native_intentSendMessage", vehicle, "/simple/SimpleFunctionActivity").getString("WEBVIEW_URL"));
            assertEquals(String.format(UrlConfig.getUrlTrackPlayback(), SERVICE, "203.0.113.74", "33554909", 0) + query,
                    Pages.tap(map, "native_intentPlayBack", vehicle, "/simple/SimpleFunctionActivity").getString("WEBVIEW_URL"));
        }
        // The video page opens with its header on, the vehicle code as its title and the terminal
        // code at the end of the URL.
        Bundle video = Pages.tap(map, "native_intentToVideoByRouter", car, "/simple/SimpleFunctionActivity");
        assertTrue(video.getBoolean("isShowHeader"));
        assertEquals("1018", video.getString("carNo"));
        assertTrue(video.getString("WEBVIEW_URL").endsWith("video?terminal_code=T1018"));
        // Both handlers route to the same screen path and differ only in the page named in the
        // URL.
        assertTrue(Pages.tap(map, "native_gotoAbnormalShift", car, "/abnormal/AbnormalShiftActivity").getString("WEBVIEW_URL")
                .endsWith("abnormalShift?vehicle_code=1018&vehicle_id=V1018"));
        assertTrue(Pages.tap(map, "native_gotoFlightInformation", car, "/abnormal/AbnormalShiftActivity").getString("WEBVIEW_URL")
                .endsWith("flightInformation?vehicle_code=1018&vehicle_id=V1018"));
    }
}
