/*
 * Opens the shift management page from the home page of the shared running app. It checks the data
 * handlers: cars, lines and drivers come from the cached database, and the vehicle tree is passed
 * on exactly as cached. It also checks two routes to the function page.
 */
package com.cymeto.data_lib.widget.abnormal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymeto.data_lib.widget.Pages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbnormalShiftActivityTest {
    @Rule
    public final Pages app = new Pages();

    @Test
    public void abnormalShiftAnswersCarsLinesDriversTreeAndOpensMessageAndTrack() {
        AbnormalShiftActivity page = app.open("班次管理", "shiftManage", AbnormalShiftActivity.class);

        String cars = Pages.ask(page, "native_getCarsInfo", "");
        assertTrue(cars, cars.contains("浙A·D1018") && cars.contains("浙A·D2035"));
        assertTrue(Pages.ask(page, "native_getLinesInfo", "").contains("\"Name\":\"102路\""));
        String drivers = Pages.ask(page, "native_getAllDriver", "");
        assertTrue(drivers, drivers.startsWith("[") && drivers.contains("王师傅") && drivers.contains("赵师傅"));
        // A driver id given as data returns that single driver as an object; an unknown id returns
        // an empty string, not null.
        assertEquals("{\"driver_id\":8,\"driver_name\":\"李师傅\",\"phone\":\"13800000008\",\"work_id\":\"W008\"}", Pages.ask(page, "native_getAllDriver", "8"));
        assertEquals("", Pages.ask(page, "native_getAllDriver", "404"));
        // The tree must match the cached text once Pages.cached has removed its line breaks.
        assertEquals(Pages.cached("get_safe_vehtree"), Pages.ask(page, "native_getCarTree", ""));

        // Plain text data routes to the SMS page; JSON with a parameter object appends the vehicle
        // code and id to the URL.
        assertTrue(Pages.tap(page, "native_abnormalShift", "发送短信", "/simple/SimpleFunctionActivity").getString("WEBVIEW_URL")
                .contains("sendSms?service_url=http://203.0.113.70:7221/service.aspx"));
        assertTrue(Pages.tap(page, "native_abnormalShift", "{\"title\":\"轨迹\",\"parameter\":{\"id\":\"V1018\",\"vehicle_code\":\"1018\"}}",
                "/simple/SimpleFunctionActivity").getString("WEBVIEW_URL").endsWith("?vehicle_code=1018&vehicle_id=V1018"));
    }
}
