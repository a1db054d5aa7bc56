package com.cymeto.data_lib.widget.mapMonitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.widget.Pages;
import com.cymeto.data_lib.widget.menu.MenuViewModel;
import com.zensanor.base.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapMonitoringActivityTest {

    @Test
    public void mapAnswersVehiclesStationsAnchorsAndOpensTheVehicleActions() throws Exception {
        Pages.start();
        Pages.routesOfOthers("/jsrtp/CallPhoneActivity", "/simple/SimpleFunctionActivity");
        String car = "{\"path\":\"\",\"parameter\":{\"id\":\"7\",\"vehicle_code\":\"A7\",\"terminal_code\":\"T7\"}}";
        new MenuViewModel().intentMap(GsonUtil.gsonToBean(car, JumpInfo.class));
        MapMonitoringActivity map = Pages.open(MapMonitoringActivity.class, Pages.started("/MapMonitoring/MapMonitoringActivity"));

        assertEquals(Pages.VEH_TREE, Pages.ask(map, "native_getSafeThree", ""));
        String cars = Pages.ask(map, "native_findCarMessage", "7,9");
        assertTrue(cars, cars.startsWith("[") && cars.contains("\"vehicle_code\":\"A7\"") && cars.contains("\"vehicle_code\":\"A9\""));
        assertEquals("", Pages.ask(map, "native_findCarMessage", "404"));
        String down = Pages.stations(Pages.ask(map, "native_getStationList", "{\"line_id\":\"12\",\"up_down_type\":\"2\"}"));
        assertTrue(down, down.indexOf("South Gate") < down.indexOf("North Gate"));
        assertEquals("", Pages.ask(map, "native_getStationList", "{\"line_id\":\"404\",\"up_down_type\":\"1\"}"));
        String anchor = Pages.ask(map, "native_getAnchorList", "{\"line_id\":\"12\"}");
        assertTrue(anchor, anchor.contains("\"coords\":[[120.1,30.2],[120.3,30.4]]") && anchor.contains("\"coordJson\":\"\""));
        assertEquals("null", Pages.ask(map, "native_getAnchorList", "{\"line_id\":\"404\"}"));

        Bundle call = Pages.tap(map, "native_intentToJrtpByRouter", car, "/jsrtp/CallPhoneActivity").getBundleExtra("bundle");
        assertEquals("A7", ((MapCarInfo) call.getSerializable("call_phone_bundle")).getParameter().getVehicle_code());
        assertTrue(Pages.url(Pages.tap(map, "native_intentSendMessage", car, "/simple/SimpleFunctionActivity")).contains("sendSms"));
        assertTrue(Pages.url(Pages.tap(map, "native_intentPlayBack", car, "/simple/SimpleFunctionActivity")).contains("trackPlayback"));
        Bundle video = Pages.tap(map, "native_intentToVideoByRouter", car, "/simple/SimpleFunctionActivity").getBundleExtra("bundle");
        assertTrue(video.getBoolean("isShowHeader"));
        assertEquals("A7", video.getString("carNo"));
        assertTrue(video.getString("WEBVIEW_URL").endsWith("video?terminal_code=T7"));
        assertTrue(Pages.url(Pages.tap(map, "native_gotoAbnormalShift", car, "/abnormal/AbnormalShiftActivity"))
                .endsWith("abnormalShift?vehicle_code=A7&vehicle_id=7"));
        Intent flight = Pages.tap(map, "native_gotoFlightInformation", car, "/abnormal/AbnormalShiftActivity");
        assertTrue(Pages.url(flight).endsWith("flightInformation?vehicle_code=A7&vehicle_id=7"));
    }
}
