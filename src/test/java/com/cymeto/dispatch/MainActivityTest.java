/*
 * Drives MainActivity after a dispatcher login whose requests BackendStandIn answers. The first
 * test waits for the version answer and the two tree responses to reach the database cache. It
 * then opens the side bar through the home page's bridge and picks pages. The second test restarts
 * BackendStandIn under a running main screen and expects the login page next. Screens.launch
 * empties the database first, so the cache checks see only rows written in this run.
 */
package com.cymeto.dispatch;

import static com.cymeto.dispatch.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.cymeto.bus.BusFragment;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.tab.SearchResource;
import com.cymeto.line.LineFragment;
import com.cymeto.login.LoginActivity;
import com.cymeto.main.HomeFragment;
import com.cymeto.setting.SettingFragment;
import com.cymeto.standin.BackendStandIn;
import com.dorletro.im.ChatTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the cached body stored for a command under user id 33554909, or null while no row
     * exists; the DAO call runs through Screens.db because Room needs it off the main thread, and
     * only the first matching row is read.
     */
    private static String cached(String cmd) {
        SearchResourceDao dao = DBCore.getInstance(app()).getSearchResourceDao();
        List<SearchResource> rows = Screens.db(() -> dao.findListByUserIdAndCmd(33554909, cmd));
        return rows.isEmpty() ? null : rows.get(0).getResult();
    }

    /**
     * Runs after each test even when it fails, so a BackendStandIn left running cannot answer the
     * next test with this test's state.
     */
    @After
    public void stopStandIn() {
        BackendStandIn.stop();
    }

    @Test
    public void mainScreenCachesTreesChecksVersionAndShowsThePagePickedInTheSideBar() {
        BackendStandIn.start();
        Screens.launch(true);
        MainActivity main = Screens.startNext(MainActivity.class);
        // The version answer and both cache rows arrive asynchronously and in no fixed order, so a
        // single waitFor covers all three before anything is asserted.
        Screens.waitFor(() -> main.viewModel.mAppVersionLiveData.getValue() != null
                && cached("get_line_tree_for_app") != null && cached("get_safe_vehtree") != null);
        assertEquals(20230601, (int) main.viewModel.mAppVersionLiveData.getValue().getNewsVersion());
        // Each cached body must contain its own command name in quotes, which tells the two rows
        // apart without checking their full content.
        assertTrue(cached("get_line_tree_for_app").contains("\"get_line_tree_for_app\""));
        assertTrue(cached("get_safe_vehtree").contains("\"get_safe_vehtree\""));

        WebView home = Screens.page(main, HomeFragment.class);
        // The home page carries the kept token, e.g. the home URL plus "?access_token=tk" when
        // Screens.token() returns tk.
        assertEquals(UrlConfig.getUrlHome() + "?access_token=" + Screens.token(), shadowOf(home).getLastLoadedUrl());
        Screens.send(home, "native_callSidebar", "");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // a frame: the drawer slides open as it is drawn
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        // This idle runs what the drawn frame posted, so the drawer's open state is settled before
        // it is read.
        ShadowLooper.idleMainLooper();
        assertTrue(((DrawerLayout) main.findViewById(R.id.main_drawer_layout)).isDrawerOpen(GravityCompat.START));

        // Screens.pick waits out the fast-click guard before each click, so three picks in a row
        // all register.
        Screens.pick(main, R.id.side_line_tv);
        // Only the line page also carries a user_id, here 5; the bus page below gets its bare URL
        // with no token.
        assertEquals(UrlConfig.getUrlLine() + "?access_token=" + Screens.token() + "&user_id=5",
                shadowOf(Screens.page(main, LineFragment.class)).getLastLoadedUrl());
        Screens.pick(main, R.id.side_bus_tv);
        assertEquals(UrlConfig.getUrlBus(), shadowOf(Screens.page(main, BusFragment.class)).getLastLoadedUrl());
        Screens.pick(main, R.id.side_setting_tv);
        assertEquals(UrlConfig.getSetting() + "?access_token=" + Screens.token(),
                shadowOf(Screens.page(main, SettingFragment.class)).getLastLoadedUrl());
        // After the last pick SettingFragment must be the only visible page; the other fragments
        // stay in the manager but hidden, and the equality checks both directions.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            assertEquals(page instanceof SettingFragment, page.isVisible());
        }
    }

    @Test
    public void serverRestartedUnderTheMainScreenAnswers401AndTheLoginPageOpens() {
        // No explicit start here: Screens.launch(true) logs in through erpLogin, which starts
        // BackendStandIn.
        Screens.launch(true);
        MainActivity main = Screens.startNext(MainActivity.class);
        Screens.waitFor(() -> ChatTestSupport.inDirectory("u11")); // the main screen's own requests are answered
        BackendStandIn.stop();
        BackendStandIn.start(); // the sessions it gave out are gone
        Screens.pick(main, R.id.side_driver_tv); // the organisation tree asks the ERP server
        // startNext fails unless the next started activity is LoginActivity, so the refused
        // request must lead there before anything else.
        Screens.startNext(LoginActivity.class);
        assertTrue(main.isFinishing());
        // After another second of idling no further activity may start, so the refused session
        // opens exactly one screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
