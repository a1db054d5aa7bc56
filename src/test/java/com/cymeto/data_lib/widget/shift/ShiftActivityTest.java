/*
 * Opens the line sketch page through the Pages rule and has that page ask for the shift screen for
 * vehicle V1018. The test then checks that the shift screen answers the line-tree and vehicle-tree
 * bridge calls with the same strings Pages.cached returns for the two cache keys.
 */
package com.cymeto.data_lib.widget.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymeto.data_lib.widget.Pages;
import com.cymeto.data_lib.widget.sketch.BusSketchActivity;
import com.cymeto.dispatch.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShiftActivityTest {
    @Rule
    public final Pages app = new Pages();

    @Test
    public void shiftAnswersTheLineTreeAndTheVehicleTree() {
        BusSketchActivity sketch = app.open("行车示意图", "", BusSketchActivity.class);
        // The sketch page's own bridge carries the request, so the shift screen starts as it would
        // from the page.
        Screens.send(sketch.jsBridgeWebView, "native_gotoShift", "{\"path\":\"shift\",\"parameter\":{\"id\":\"V1018\",\"vehicle_code\":\"1018\"}}");
        ShiftActivity shift = Screens.startNext(ShiftActivity.class);

        assertEquals(Pages.cached("get_line_tree_for_app"), Pages.ask(shift, "native_getLineTree", ""));
        String cars = Pages.ask(shift, "native_getCarTree", "");
        // Requiring the plate string as well means an empty cached value cannot pass the equality
        // check.
        assertTrue(cars, cars.contains("浙A·D1018") && cars.equals(Pages.cached("get_safe_vehtree")));
    }
}
