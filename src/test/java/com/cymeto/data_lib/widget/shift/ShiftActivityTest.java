package com.cymeto.data_lib.widget.shift;

import static org.junit.Assert.assertEquals;

import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.widget.Pages;
import com.cymeto.data_lib.widget.sketch.BusSketchViewModel;
import com.zensanor.base.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShiftActivityTest {

    @Test
    public void shiftAnswersTheLineTreeAndTheVehicleTree() throws Exception {
        Pages.start();
        new BusSketchViewModel().gotoShift(GsonUtil.gsonToBean("{\"path\":\"shift\",\"parameter\":{\"id\":\"7\",\"vehicle_code\":\"A7\"}}", MapCarInfo.class));
        ShiftActivity shift = Pages.open(ShiftActivity.class, Pages.started("/sketch/ShiftActivity"));

        assertEquals(Pages.LINE_TREE, Pages.ask(shift, "native_getLineTree", ""));
        assertEquals(Pages.VEH_TREE, Pages.ask(shift, "native_getCarTree", ""));
    }
}
