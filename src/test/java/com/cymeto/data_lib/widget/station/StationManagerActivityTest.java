package com.cymeto.data_lib.widget.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class StationManagerActivityTest {

    @Test
    public void stationPageGetsDispatchUserAndEachFixUntilClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the dispatch account, stored as the account page stores it
        UserInfo user = GsonUtil.gsonToBean("{\"user_id\":33554909,\"user_name\":\"dispatcher\",\"server_id\":\"127.0.0.1\"}", UserInfo.class);
        Thread insert = new Thread(() -> DBCore.getInstance(app).getUserDao().insertUsers(user));
        insert.start();
        insert.join();

        String url = String.format(UrlConfig.getUrlStation(), "http://127.0.0.1/service.aspx", "127.0.0.1", "33554909", 0);
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_URL", url);
        ARouter.getInstance().build("/station/StationManagerActivity").withBundle("bundle", bundle).navigation();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<StationManagerActivity> controller = Robolectric.buildActivity(StationManagerActivity.class, next).setup();
        StationManagerActivity activity = controller.get();
        ShadowWebView page = shadowOf(activity.jsBridgeWebView);
        assertEquals(url, page.getLastLoadedUrl());

        String[] answer = new String[1];
        activity.jsBridgeWebView.send("native_getUserInfo", "", data -> answer[0] = data);
        for (int i = 0; i < 1000 && answer[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(answer[0], answer[0].contains("\"user_id\":33554909"));

        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        long now = SystemClock.elapsedRealtimeNanos();
        locations.simulateLocation(fix(30.2571, 120.1551, now));
        ShadowLooper.idleMainLooper();
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("js_setLocation"));
        assertTrue(page.getLastEvaluatedJavascript().contains("30.2571") && page.getLastEvaluatedJavascript().contains("120.1551"));
        locations.simulateLocation(fix(30.2602, 120.1623, now + 3_000_000_000L));
        ShadowLooper.idleMainLooper();
        assertTrue(page.getLastEvaluatedJavascript().contains("30.2602") && page.getLastEvaluatedJavascript().contains("120.1623"));

        controller.pause().stop().destroy();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    private static Location fix(double latitude, double longitude, long elapsedNanos) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(elapsedNanos);
        return location;
    }
}
