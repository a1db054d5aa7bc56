package com.cymeto.data_lib.widget.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.widget.Pages;
import com.cymeto.data_lib.widget.sketch.BusSketchViewModel;
import com.zensanor.base.utils.GsonUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShiftActivityTest {
    @Rule
    public final Pages app = new Pages();

    @Test
    public void shiftAnswersTheLineTreeAndTheVehicleTree() throws Exception {
        new BusSketchViewModel().gotoShift(GsonUtil.gsonToBean("{\"path\":\"shift\",\"parameter\":{\"id\":\"V1018\",\"vehicle_code\":\"1018\"}}", MapCarInfo.class));
        ShiftActivity shift = Pages.open(ShiftActivity.class, Pages.started("/sketch/ShiftActivity"));

        assertEquals(Pages.cached("get_line_tree_for_app"), Pages.ask(shift, "native_getLineTree", ""));
        String cars = Pages.ask(shift, "native_getCarTree", "");
        assertTrue(cars, cars.contains("浙A·D1018") && cars.equals(Pages.cached("get_safe_vehtree")));
    }
}
