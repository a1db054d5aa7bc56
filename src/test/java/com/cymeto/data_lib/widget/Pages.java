package com.cymeto.data_lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cymeto.data_lib.R;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.tab.SearchResource;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.widget.service.CacheService;
import com.cymeto.standin.BackendStandIn;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zensanor.base.utils.GsonUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

/**
 * The running app the page tests share: the backend stand-in runs, the cache (CacheService) has
 * filled Room from it and the dispatch account is kept. Helpers open a page by its route and act as the page.
 */
public final class Pages extends ExternalResource {
    private ServiceController<CacheService> cache;

    @Override
    protected void before() throws Throwable {
        BackendStandIn.start();
        cache = Robolectric.buildService(CacheService.class).create().startCommand(0, 1);
        DBCore db = DBCore.getInstance(app());
        await(() -> db.getVehicleInfoDao().findByIds(new String[]{"V1018", "V1022"}).size() == 2 && db.getLineDao().findById("101").size() == 1
                && db.getStationDao().findByIds(new int[]{1, 2, 3, 4}).size() == 4 && db.getAnchorDao().findByLineId("101").size() == 1
                && db.getDriverDao().queryAll().size() >= 3);
        tree("get_line_tree_for_app");
        tree("get_safe_vehtree");
        query(() -> { // the dispatch account, as the account page keeps it
            if (db.getUserDao().findAll().isEmpty()) {
                db.getUserDao().insertUsers(GsonUtil.gsonToBean("{\"user_id\":33554909,\"user_name\":\"dispatcher\"}", UserInfo.class));
            }
            return null;
        });
    }

    @Override
    protected void after() {
        cache.destroy();
        BackendStandIn.stop();
    }

    /** Keeps the stand-in's answer to cmd in search_resource. */
    private static void tree(String cmd) throws Exception {
        String req = "{\"head\":{\"cmd\":\"" + cmd + "\",\"user_id\":\"33554909\"},\"content\":{\"i_type\":1}}";
        String result;
        try (InputStream in = new URL("http://" + System.getProperty(BackendStandIn.SETTING) + "/service.aspx?req="
                + URLEncoder.encode(req, "UTF-8")).openStream()) {
            result = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        SearchResource row = new SearchResource();
        row.setUser_id(33554909);
        row.setCmd(cmd);
        row.setResult(result);
        query(() -> {
            if (DBCore.getInstance(app()).getSearchResourceDao().findListByUserIdAndCmd(33554909, cmd).isEmpty()) {
                DBCore.getInstance(app()).getSearchResourceDao().insertSearchResource(row);
            }
            return null;
        });
    }

    /** What the cache holds for cmd, as the page is given it (one line). */
    public static String cached(String cmd) {
        return query(() -> DBCore.getInstance(app()).getSearchResourceDao().findListByUserIdAndCmd(33554909, cmd).get(0).getResult())
                .replaceAll("\r\n", "").replaceAll("\n", "");
    }

    /** Room refuses the main thread, which runs the test. */
    public static <T> T query(Supplier<T> query) {
        return CompletableFuture.supplyAsync(query).join();
    }

    /** Waits up to 10 s for done, the main looper running. */
    public static void await(Supplier<Boolean> done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !query(done); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The intent the app started last, checked to lead where the route does. */
    public static Intent started(String path) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(path, intent);
        assertEquals(path, destination(path), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen a route leads to. */
    private static String destination(String path) {
        Postcard card = ARouter.getInstance().build(path);
        LogisticsCenter.completion(card);
        return card.getDestination().getName();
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
