package com.cymeto.data_lib.widget.abnormal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.widget.Pages;
import com.cymeto.data_lib.widget.menu.MenuViewModel;
import com.zensanor.base.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbnormalShiftActivityTest {

    @Test
    public void abnormalShiftAnswersCarsLinesDriversTreeAndOpensMessageAndTrack() throws Exception {
        Pages.start();
        Pages.routesOfOthers("/simple/SimpleFunctionActivity");
        new MenuViewModel().gotoAbnormalShift(GsonUtil.gsonToBean("{\"path\":\"shiftManage\"}", JumpInfo.class));
        AbnormalShiftActivity page = Pages.open(AbnormalShiftActivity.class, Pages.started("/abnormal/AbnormalShiftActivity"));

        String cars = Pages.ask(page, "native_getCarsInfo", "");
        assertTrue(cars, cars.contains("\"vehicle_code\":\"A7\"") && cars.contains("\"vehicle_code\":\"A9\""));
        assertTrue(Pages.ask(page, "native_getLinesInfo", "").contains("\"Name\":\"Line 12\""));
        String drivers = Pages.ask(page, "native_getAllDriver", "");
        assertTrue(drivers, drivers.startsWith("[") && drivers.contains("Wang") && drivers.contains("Li"));
        assertEquals("{\"driver_id\":5,\"driver_name\":\"Wang\"}", Pages.ask(page, "native_getAllDriver", "5"));
        assertEquals("", Pages.ask(page, "native_getAllDriver", "404"));
        assertEquals(Pages.VEH_TREE, Pages.ask(page, "native_getCarTree", ""));

        assertTrue(Pages.url(Pages.tap(page, "native_abnormalShift", "发送短信", "/simple/SimpleFunctionActivity"))
                .contains("sendSms?service_url=http://203.0.113.70:7221/service.aspx"));
        assertTrue(Pages.url(Pages.tap(page, "native_abnormalShift", "{\"title\":\"轨迹\",\"parameter\":{\"id\":\"7\",\"vehicle_code\":\"A7\"}}",
                "/simple/SimpleFunctionActivity")).endsWith("?vehicle_code=A7&vehicle_id=7"));
    }
}
