package com.cymeto.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cymeto.data_lib.db.DBCore;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zensanor.base.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Drives the app in tests: starts what it starts, acts as a web page, and sees where it navigates. */
public class Screens {
    public static final String LOGIN = "{\"status\":true,\"access_token\":\"tok-57\",\"expires_in\":7200,\"token_type\":\"Bearer\","
            + "\"basic_info\":{\"id\":57,\"i_id\":57,\"name\":\"张三\",\"jg_user_name\":\"zhangsan\"},"
            + "\"driver_id\":12,\"jg_user_name\":\"zhangsan\",\"is_driver\":1}";

    /** Stands for a screen of another issue that the build does not have yet. */
    public static class RouteTarget extends Activity {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds (background threads get up to 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs a database call off the main thread, as Room requires. */
    public static <T> T db(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity the app started last, as the system would. */
    public static <T extends Activity> T startNext(Class<T> type) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app's start with the agreement accepted and, when loggedIn, a saved login as the login page leaves it (database emptied). */
    public static void launch(boolean loggedIn) {
        try {
            Field db = DBCore.class.getDeclaredField("db");
            db.setAccessible(true);
            RoomDatabase database = (RoomDatabase) db.get(DBCore.getInstance(app()));
            db(() -> {
                database.clearAllTables();
                return null;
            });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SPUtils.put(app(), "is_agree_agreement", true);
        if (loggedIn) {
            SPUtils.put(app(), "PING_YANG_LOGIN_INFO", "{\"account\":\"zhangsan\",\"password\":\"pw\",\"server_id\":\"1\",\"isRemember\":true}");
            SPUtils.put(app(), "PING_YANG_USER_INFO", LOGIN);
            SPUtils.put(app(), "TOKEN", "tok-57");
            SPUtils.put(app(), "USER_ID", 57);
            SPUtils.put(app(), "DRIVER_ID", 12);
            SPUtils.put(app(), "JG_USER_NAME", "zhangsan");
        }
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    /** The page's call of a native handler; returns the answer (null if none came). */
    public static String send(WebView webView, String handler, String data) {
        AtomicReference<String> answer = new AtomicReference<>();
        assertTrue(handler, ((BridgeWebView) webView).send(handler, data, answer::set));
        ShadowLooper.idleMainLooper();
        return answer.get();
    }

    /** The page's call of a native handler that answers later (from a background thread); returns the answer. */
    public static String ask(WebView webView, String handler, String data) {
        AtomicReference<String> answer = new AtomicReference<>();
        assertTrue(handler, ((BridgeWebView) webView).send(handler, data, answer::set));
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** Lets the app's 500 ms fast-click guard (OnClickHelper) pass the next click. */
    public static void pause() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks an entry of the main screen's side bar. */
    public static void pick(MainActivity main, int sideItem) {
        pause();
        main.findViewById(sideItem).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The web view of the main screen's page that fragment class shows. */
    public static WebView page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.ds_webview_main);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The page reports its load progress. */
    public static void progress(WebView webView, int percent) {
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, percent);
    }

    /** Lets a route no screen of the build serves yet lead to RouteTarget, so that navigation to it shows. */
    public static void expectRoute(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            String group = postcard.getGroup();
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                    RouteMeta.build(RouteType.ACTIVITY, RouteTarget.class, path.toLowerCase(), group, null, -1, Integer.MIN_VALUE)));
        }
    }

    /** Checks that the app navigated to the route path (given to expectRoute before) and returns the bundle it passed. */
    public static Bundle routed(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(postcard.getDestination().getName(), intent.getComponent().getClassName());
        Bundle bundle = intent.getBundleExtra("bundle");
        assertNotNull(bundle);
        return bundle;
    }
}
