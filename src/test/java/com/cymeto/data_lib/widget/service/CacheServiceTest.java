package com.cymeto.data_lib.widget.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cymeto.data_lib.db.DBCore;
import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.cymeto.dispatch.WelcomeActivity;
import com.cymeto.login.LoginActivity;
import com.cymeto.standin.BackendStandIn;
import com.dorletro.im.ChatTestSupport;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zensanor.base.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

/**
 * The shadow replaces SystemClock.sleep for all code these tests run, so the service's loops pass
 * in wall-clock time and the 5 s keep-alive arrives while await is polling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSleep.class)
public class CacheServiceTest {
    /**
     * One application instance serves the preference reads and writes and the shadow lookups of
     * started services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test assigns the activity it drove, and stop() destroys it after the test.
     */
    private ActivityController<?> screen;
    /**
     * Stays null until startCacheService runs, which is why stop() checks it before destroying.
     */
    private ServiceController<CacheService> service;

    @Before
    public void startBackend() {
        BackendStandIn.start();
    }

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
        screen.destroy();
        BackendStandIn.stop();
    }

    /** The login page logs in and hands the result to the app, which starts the cache job: Room fills from the servers, the user is kept online. */
    @Test
    public void afterLoginTheCacheFillsRoomFromTheServers() throws Exception {
        SPUtils.put(app, "registrationID", "push-id-1"); // as the push service hands it over
        // Holds the login answer that the second bridge call hands to the page's native_getLogin
        // handler.
        String login = Screens.erpLogin("dispatcher", "dispatch123");
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        BridgeWebView page = screen.get().findViewById(com.cymeto.login.R.id.ds_webview);
        // The saved credentials go first and the login answer second; the login answer is what
        // makes the app queue the service start that startCacheService waits for.
        page.send("native_getPassword", "{\"account\":\"dispatcher\",\"password\":\"dispatch123\",\"server_id\":\"203.0.113.11\",\"remember\":true}", null);
        page.send("native_getLogin", login, null);
        startCacheService();

        DBCore db = DBCore.getInstance(app);
        await(() -> db.getVehicleInfoDao().findByIds(new String[]{"V1018", "V1022", "V2031", "V2035"}).size() == 4
                && db.getLineDao().findById("102").size() == 1 && db.getStationDao().findByIds(new int[]{1, 2, 3, 4, 5, 6, 7}).size() == 7
                && db.getAnchorDao().findByIds(new String[]{"101", "102"}).size() == 2 && db.getDriverDao().findByIds(new int[]{7, 8, 9}).size() == 3
                && db.getRemarkLackDao().queryAll().stream().anyMatch(lack -> "车辆故障".equals(lack.getName())));
        assertEquals("[1,2,3,4]", query(() -> db.getLineDao().findById("101").get(0).getStationsUp()));
        assertEquals("城站", query(() -> db.getStationDao().findById(2).get(0).getName()));
        assertEquals("浙A·D1018", query(() -> db.getVehicleInfoDao().findById("V1018").get(0).getVehnumber()));
        assertTrue(query(() -> db.getAnchorDao().findByLineId("101").get(0).getCoordJson()).startsWith("[[120.213,30.291],"));
        assertEquals("王师傅", query(() -> db.getDriverDao().findById(7).get(0).getDriver_name()));
        // The car-info preference is written apart from the database, so it is polled on its own.
        await(() -> ((String) SPUtils.get(app, "H5_CAR_INFO", "")).contains("浙A·D2035"));
        await(() -> BackendStandIn.served("/api/ERPWeb/Auth/SysUserOnline") >= 1); // the keep-alive, 5 s on
        // Pending main-thread work is drained before the error key is read; an empty value means
        // no login-failure message was stored.
        ShadowLooper.idleMainLooper();
        assertEquals("", SPUtils.get(app, "DORLETRO_ERROR_LOGIN_INFO", ""));
    }

    /** A launch with a saved login whose token is 7 days old logs in again; a refused login leaves the token. */
    @Test
    public void refusedSilentLoginKeepsTheToken() throws Exception {
        // 7 * 24 * 3600 = 604,800 as an int, then * 1000L gives 604,800,000 ms as a long, so the
        // product cannot overflow.
        long tokenTime = System.currentTimeMillis() - 7 * 24 * 3600 * 1000L;
        SPUtils.put(app, "PING_YANG_LOGIN_INFO", "{\"account\":\"dispatcher\",\"password\":\"changed\",\"server_id\":\"203.0.113.11\",\"remember\":true}");
        SPUtils.put(app, "TOKEN", "token-of-last-week");
        SPUtils.put(app, "TOKEN_TIME", tokenTime);
        screen = Robolectric.buildActivity(WelcomeActivity.class).setup();
        startCacheService();

        await(() -> BackendStandIn.served("/api/ERPWeb/Auth/AppLogin") == 2);
        // Idles the main looper for about 500 ms in 20 ms steps. A single idle could run before
        // the refused responses are posted, and the token checks would then pass without the
        // refusals having been handled.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(); // the refusals reach the app
        }
        // Both the token and its time must be unchanged after the refusals.
        assertEquals("token-of-last-week", SPUtils.get(app, "TOKEN", ""));
        assertEquals(tokenTime, SPUtils.get(app, "TOKEN_TIME", 0L));
    }

    /** The keep-alive refused once the server has lost the session (it restarted): the main screen gives way to the login page. */
    @Test
    public void refusedKeepAliveLeadsFromTheMainScreenToTheLoginPage() {
        SPUtils.put(app, "registrationID", "push-id-1"); // as the push service hands it over
        Screens.launch(true);
        screen = Screens.buildNext(MainActivity.class);
        startCacheService();
        // Startup is complete once the car and vehicle requests have each been served once and the
        // chat directory lists u11.
        await(() -> BackendStandIn.served("/api/ERPWeb/VehicleManager/GetCarInfo") == 1
                && BackendStandIn.served("/api/ERPWeb/VehicleManager/GetVehicleInfo") == 1 && ChatTestSupport.inDirectory("u11"));
        BackendStandIn.stop();
        BackendStandIn.start();

        Screens.startNext(LoginActivity.class); // the keep-alive comes 5 s after the service started
        // The refusal finishes the main screen and stores the expired-login message under the
        // error key.
        assertTrue(screen.get().isFinishing());
        assertEquals("登录已失效，请重新登录", SPUtils.get(app, "DORLETRO_ERROR_LOGIN_INFO", ""));
    }

    /**
     * Waits for a queued service start and checks that it targets CacheService. It then creates
     * the service and delivers one start command with flags 0 and start id 1. The controller is
     * kept so stop() can destroy it.
     */
    private void startCacheService() {
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(CacheService.class.getName(), intent.getComponent().getClassName());
        service = Robolectric.buildService(CacheService.class, intent).create().startCommand(0, 1);
    }

    /** Room refuses the main thread, which runs the test. */
    private static <T> T query(Supplier<T> query) {
        // supplyAsync runs on the common fork-join pool; join blocks the test thread and rethrows
        // a failure as CompletionException.
        return CompletableFuture.supplyAsync(query).join();
    }

    /**
     * Polls for up to 10 s with 50 ms between tries. A timeout fails as the assertion "timed out",
     * and an interrupted sleep becomes an AssertionError.
     */
    private static void await(Supplier<Boolean> done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!query(done)) {
            // The deadline is checked only after a false result, so a condition that holds on the
            // first try passes at once.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
