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
import com.cymeto.login.LoginActivity;
import com.cymeto.standin.BackendStandIn;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonParser;
import com.zensanor.base.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Drives the app in tests: starts what it starts, acts as a web page, and sees where it navigates. */
public class Screens {
    /** Stands for a screen that a route leads to, in tests that only see where the app navigates. */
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
        return buildNext(type).get();
    }

    /** The same, keeping the controller that takes the activity through the rest of its life. */
    public static <T extends Activity> ActivityController<T> buildNext(Class<T> type) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** What the ERP server (the backend stand-in) answers to a GET of that path. */
    private static String read(String path) {
        try (InputStream in = new URL("http://" + System.getProperty(BackendStandIn.SETTING) + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A login at the login page, as a person makes it: the page asks the ERP server (the backend stand-in, started
     * if it does not run) and hands the account and the server's answer to the app, which keeps them, logs into
     * chat and opens the main screen. Returns the server's answer (its context).
     */
    public static String login(String account, String password) {
        String answer = erpLogin(account, password);
        WebView page = Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(com.cymeto.login.R.id.ds_webview);
        send(page, "native_getPassword", "{\"account\":\"" + account + "\",\"password\":\"" + password
                + "\",\"server_id\":\"203.0.113.11\",\"isRemember\":true}");
        send(page, "native_getLogin", answer);
        return answer;
    }

    /** The login page's request to the ERP server (the backend stand-in, started if it does not run): the answer it hands to the app. */
    public static String erpLogin(String account, String password) {
        BackendStandIn.start();
        return JsonParser.parseString(read("/api/ERPWeb/Auth/AppLogin?account=" + account + "&password=" + password
                + "&server_id=203.0.113.11")).getAsJsonObject().get("context").toString();
    }

    /** A login at the login page (see login) whose main screen the test leaves unopened. */
    public static void signIn(String account, String password) {
        login(account, password);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The access token the app keeps from its login. */
    public static String token() {
        return (String) SPUtils.get(app(), "TOKEN", "");
    }

    /** The app's start with the agreement accepted (database emptied); when loggedIn, the dispatcher logs in at the login page, which opens the main screen. */
    public static void launch(boolean loggedIn) {
        launch(loggedIn ? "dispatcher" : null, "dispatch123");
    }

    /** The same with that user's login (none when account is null). */
    public static void launch(String account, String password) {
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
        if (account != null) {
            login(account, password);
        } else {
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            ShadowLooper.idleMainLooper();
        }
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
