/*
 * Opens the station page from the home page through the Pages rule and checks the dispatch account
 * it is answered with. With location permission granted, every simulated fix must reach the page
 * as a js_setLocation call holding its coordinates, and closing the page must leave no location
 * listener. Without the permission, locating logs error 12 and a simulated fix never reaches the
 * page. The location shadow is shared by both tests, so fixes are injected through the platform
 * LocationManager.
 */
package com.cymeto.data_lib.widget.station;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.cymeto.data_lib.widget.Pages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class StationManagerActivityTest {
    @Rule
    public final Pages running = new Pages();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow injects fixes and lists the registered listeners.
     */
    private final ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    /** The station page, opened from the home page, gets the dispatch account the account page saved. */
    private StationManagerActivity open() {
        // Opening through the rule with the path "station" must load a URL containing "station?".
        StationManagerActivity activity = running.open("站点管理", "station", StationManagerActivity.class);
        assertTrue(shadowOf(activity.jsBridgeWebView).getLastLoadedUrl().contains("station?"));
        String answer = Pages.ask(activity, "native_getUserInfo", "");
        assertTrue(answer, answer.contains("\"user_id\":33554909"));
        return activity;
    }

    @Test
    public void stationPageGetsDispatchUserAndEachFixUntilClosed() {
        // Permissions are granted before the page opens so that locating starts with it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowWebView page = shadowOf(open().jsBridgeWebView);

        long now = SystemClock.elapsedRealtimeNanos();
        locations.simulateLocation(fix(30.2571, 120.1551, now));
        // Idling delivers the fix and the resulting JavaScript call on the main thread.
        ShadowLooper.idleMainLooper();
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("js_setLocation"));
        assertTrue(page.getLastEvaluatedJavascript().contains("30.2571") && page.getLastEvaluatedJavascript().contains("120.1551"));
        // The second fix is 3,000,000,000 ns, or 3 s, later in elapsed time, so it counts as a
        // newer fix than the first.
        locations.simulateLocation(fix(30.2602, 120.1623, now + 3_000_000_000L));
        ShadowLooper.idleMainLooper();
        assertTrue(page.getLastEvaluatedJavascript().contains("30.2602") && page.getLastEvaluatedJavascript().contains("120.1623"));

        // Closing the page through the rule must unregister every location listener.
        running.close();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutThePermissionLocatingFailsWithError12AndNoFixReachesThePage() {
        ShadowWebView page = shadowOf(open().jsBridgeWebView);
        // With no permission granted, opening the page already logs the failure with ErrCode:12.
        assertTrue(ShadowLog.getLogsForTag("AmapError").stream().anyMatch(log -> log.msg.contains("ErrCode:12")));
        locations.simulateLocation(fix(30.2571, 120.1551, SystemClock.elapsedRealtimeNanos()));
        ShadowLooper.idleMainLooper();
        // String.valueOf turns a null, when no JavaScript was ever evaluated, into "null", so
        // contains cannot throw.
        assertFalse(String.valueOf(page.getLastEvaluatedJavascript()).contains("js_setLocation"));
    }

    /**
     * Builds a GPS fix with the current wall time and the given elapsed-realtime stamp.
     */
    private static Location fix(double latitude, double longitude, long elapsedNanos) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(elapsedNanos);
        return location;
    }
}
