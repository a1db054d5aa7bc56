package com.cymeto.data_lib.widget.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.widget.Pages;
import com.cymeto.data_lib.widget.menu.MenuViewModel;
import com.zensanor.base.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusSketchActivityTest {

    @Test
    public void sketchAnswersLinesStationsCarsAndOpensTheVehicleActions() throws Exception {
        Pages.start();
        Pages.routesOfOthers("/jsrtp/CallPhoneActivity", "/simple/SimpleFunctionActivity");
        String car = "{\"path\":\"carPage\",\"line_id\":\"12\",\"parameter\":{\"id\":\"7\",\"vehicle_code\":\"A7\"}}";
        new MenuViewModel().intentBusSketch(GsonUtil.gsonToBean(car, JumpInfo.class));
        BusSketchActivity sketch = Pages.open(BusSketchActivity.class, Pages.started("/sketch/BusSketchActivity"));

        assertEquals(Pages.LINE_TREE, Pages.ask(sketch, "native_getLineTree", ""));
        String up = Pages.stations(Pages.ask(sketch, "native_getStationList", "{\"line_id\":\"12\",\"up_down_type\":\"1\"}"));
        assertTrue(up, up.indexOf("North Gate") < up.indexOf("South Gate"));
        String cars = Pages.ask(sketch, "native_getCarList", "7,9");
        assertTrue(cars, cars.contains("\"vehicle_code\":\"A7\"") && cars.contains("\"vehicle_code\":\"A9\""));
        assertEquals("", Pages.ask(sketch, "native_getCarList", "404"));

        MapCarInfo called = (MapCarInfo) Pages.tap(sketch, "native_intentToJrtpByRouter", car, "/jsrtp/CallPhoneActivity")
                .getBundleExtra("bundle").getSerializable("call_phone_bundle");
        assertEquals("7", called.getParameter().getId());
        assertTrue(Pages.url(Pages.tap(sketch, "native_intentSendMessage", car, "/simple/SimpleFunctionActivity"))
                .endsWith("carPage?vehicle_code=A7&vehicle_id=7"));
        String noId = "{\"path\":\"playBack\",\"parameter\":{\"id\":\"\",\"vehicle_id\":\"70\",\"vehicle_code\":\"A7\"}}";
        assertTrue(Pages.url(Pages.tap(sketch, "native_intentPlayBack", noId, "/simple/SimpleFunctionActivity")).endsWith("&vehicle_id=70"));
        assertTrue(Pages.url(Pages.tap(sketch, "native_intentMap", car, "/MapMonitoring/MapMonitoringActivity")).contains("carPage?"));
        assertTrue(Pages.url(Pages.tap(sketch, "native_gotoAbnormalShift", car, "/abnormal/AbnormalShiftActivity")).endsWith("?line_id=12"));
        assertTrue(Pages.url(Pages.tap(sketch, "native_gotoShift", car, "/sketch/ShiftActivity")).endsWith("&vehicle_id=7"));
    }
}
