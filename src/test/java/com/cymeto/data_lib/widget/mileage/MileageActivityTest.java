package com.cymeto.data_lib.widget.mileage;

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
public class MileageActivityTest {

    @Test
    public void mileageAnswersTreesFirstStationsDriversAndCars() throws Exception {
        Pages.start();
        new MenuViewModel().intentMileageStatistics(Pages.app(), GsonUtil.gsonToBean("{\"path\":\"mileage\"}", JumpInfo.class));
        MileageActivity page = Pages.open(MileageActivity.class, Pages.started("/mileage/MileageActivity"));

        assertEquals(Pages.LINE_TREE, Pages.ask(page, "native_getLineTree", ""));
        assertEquals(Pages.VEH_TREE, Pages.ask(page, "native_getCarTree", ""));
        assertEquals("{\"FirstStation_up\":\"North Gate\",\"FirstStation_down\":\"South Gate\"}", Pages.ask(page, "native_getStationList", "12"));
        assertEquals("", Pages.ask(page, "native_getStationList", "404"));
        assertTrue(Pages.ask(page, "native_getAllDriver", "6").contains("\"driver_name\":\"Li\""));
        assertTrue(Pages.ask(page, "native_getCarsInfo", "").contains("\"vehicle_code\":\"A9\""));
    }
}
