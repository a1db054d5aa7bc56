/*
 * Opens the mileage page from the home page. It checks that the page passes on the cached line and
 * vehicle trees unchanged. It also checks the first stations, drivers and cars that it reads from
 * the database.
 */
package com.cymeto.data_lib.widget.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymeto.data_lib.widget.Pages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MileageActivityTest {
    @Rule
    public final Pages app = new Pages();

    @Test
    public void mileageAnswersTreesFirstStationsDriversAndCars() {
        MileageActivity page = app.open("里程统计", "mileage", MileageActivity.class);

        assertEquals(Pages.cached("get_line_tree_for_app"), Pages.ask(page, "native_getLineTree", ""));
        assertEquals(Pages.cached("get_safe_vehtree"), Pages.ask(page, "native_getCarTree", ""));
        // A known line id gives the first station of each direction in one object; an unknown id
        // gives an empty string.
        assertEquals("{\"FirstStation_up\":\"火车东站\",\"FirstStation_down\":\"西湖文化广场\"}", Pages.ask(page, "native_getStationList", "101"));
        assertEquals("", Pages.ask(page, "native_getStationList", "404"));
        assertTrue(Pages.ask(page, "native_getAllDriver", "9").contains("\"driver_name\":\"赵师傅\""));
        assertTrue(Pages.ask(page, "native_getCarsInfo", "").contains("浙A·D2031"));
    }
}
