package com.cymeto.data_lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cymeto.data_lib.R;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.tab.Anchor;
import com.cymeto.data_lib.db.tab.Driver;
import com.cymeto.data_lib.db.tab.Line;
import com.cymeto.data_lib.db.tab.SearchResource;
import com.cymeto.data_lib.db.tab.Station;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.db.tab.VehicleInfo;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** What the page tests share: the cached rows, opening a page by its route, and the page side's calls. */
public final class Pages {
    public static final String LINE_TREE = "{\"lines\":[{\"id\":\"12\",\"name\":\"Line 12\"}]}";
    public static final String VEH_TREE = "{\"vehicles\":[{\"id\":\"7\",\"code\":\"A7\"}]}";

    /** Readies the app this test runs: fills the cache. */
    public static void start() throws Exception {
        fillCache();
    }

    /** Writes the rows the cache keeps through the app's DAOs, off the main thread as Room wants. */
    private static void fillCache() throws Exception {
        Gson gson = new Gson();
        DBCore db = DBCore.getInstance(RuntimeEnvironment.getApplication());
        Thread writer = new Thread(() -> {
            db.getSearchResourceDao().insertSearchResource(tree("get_line_tree_for_app", LINE_TREE + "\r\n"), tree("get_safe_vehtree", VEH_TREE + "\n"));
            db.getVehicleInfoDao().insertVehicleList(gson.fromJson("[{\"id\":\"7\",\"vehicle_code\":\"A7\",\"terminal_code\":\"T7\",\"line_id\":\"12\"},"
                    + "{\"id\":\"9\",\"vehicle_code\":\"A9\",\"terminal_code\":\"T9\",\"line_id\":\"12\"}]", new TypeToken<List<VehicleInfo>>() {}.getType()));
            db.getStationDao().insertStationList(gson.fromJson("[{\"Id\":1,\"Name\":\"North Gate\"},{\"Id\":2,\"Name\":\"South Gate\"}]", new TypeToken<List<Station>>() {}.getType()));
            db.getLineDao().insertLineList(gson.fromJson("[{\"ID\":\"12\",\"Name\":\"Line 12\",\"stationsUp\":\"[1,2]\",\"stationsDown\":\"[2,1]\","
                    + "\"FirstStation_up\":\"North Gate\",\"FirstStation_down\":\"South Gate\"}]", new TypeToken<List<Line>>() {}.getType()));
            db.getAnchorDao().insertAnchorList(gson.fromJson("[{\"line_id\":12,\"up_down_type\":1,\"coordJson\":\"[[120.1,30.2],[120.3,30.4]]\"}]", new TypeToken<List<Anchor>>() {}.getType()));
            db.getDriverDao().insertDriverList(gson.fromJson("[{\"driver_id\":5,\"driver_name\":\"Wang\"},{\"driver_id\":6,\"driver_name\":\"Li\"}]", new TypeToken<List<Driver>>() {}.getType()));
            db.getUserDao().insertUsers(gson.fromJson("{\"user_id\":33554909,\"user_name\":\"dispatch\"}", UserInfo.class));
        });
        writer.start();
        writer.join();
    }

    private static SearchResource tree(String cmd, String result) {
        SearchResource row = new SearchResource();
        row.setUser_id(33554909);
        row.setCmd(cmd);
        row.setResult(result);
        return row;
    }

    /** The intent the app started last, checked to lead where the route does. */
    public static Intent started(String path) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(path, intent);
        assertEquals(path, destination(path), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen a route leads to; one of another issue not registered yet is stood in by Elsewhere. */
    private static String destination(String path) {
        Postcard card = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(card);
            return card.getDestination().getName();
        } catch (NoRouteFoundException e) {
            return Elsewhere.class.getName();
        }
    }

    /** Registers Elsewhere for routes of other issues' screens not in the app yet. */
    public static void routesOfOthers(String... paths) {
        for (String path : paths) {
            if (destination(path).equals(Elsewhere.class.getName())) {
                String group = ARouter.getInstance().build(path).getGroup();
                ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                        RouteMeta.build(RouteType.ACTIVITY, Elsewhere.class, path, group, null, -1, Integer.MIN_VALUE)));
            }
        }
    }

    public static class Elsewhere extends Activity {
    }

    /** The stations of a line as the page gets them (getStationList), in the order given. */
    public static String stations(String line) {
        return line.substring(line.indexOf("\"stationList\""));
    }

    public static String url(Intent intent) {
        return intent.getBundleExtra("bundle").getString("WEBVIEW_URL");
    }

    /** Starts the page the intent leads to. */
    public static <A extends Activity> A open(Class<A> page, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The page calls a native handler; returns the answer it gets within 10 s, or null. */
    public static String ask(Activity page, String handler, String data) throws InterruptedException {
        BridgeWebView webView = page.findViewById(R.id.ds_webview_main);
        String[] answer = new String[1];
        assertTrue(handler, webView.send(handler, data, result -> answer[0] = result));
        for (long end = System.currentTimeMillis() + 10000; answer[0] == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return answer[0];
    }

    /** The page calls a native handler that opens another screen. */
    public static Intent tap(Activity page, String handler, String data, String path) {
        BridgeWebView webView = page.findViewById(R.id.ds_webview_main);
        assertTrue(handler, webView.send(handler, data, null));
        return started(path);
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
