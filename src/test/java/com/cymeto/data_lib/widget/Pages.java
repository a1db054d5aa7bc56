package com.cymeto.data_lib.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.tab.SearchResource;
import com.cymeto.data_lib.widget.service.CacheService;
import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.cymeto.login.AccountActivity;
import com.cymeto.main.HomeFragment;
import com.cymeto.standin.BackendStandIn;
import com.zensanor.base.BaseH5Activity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/**
 * The running app the page tests share: the dispatcher logs in at the login page (the backend
 * stand-in answers), the dispatch account is saved on the account page, the cache (CacheService)
 * fills Room and the main screen caches the line and vehicle trees; the pages open from the home page.
 */
public final class Pages extends ExternalResource {
    private ServiceController<CacheService> cache;
    private WebView home;
    private ActivityController<? extends Activity> opened;

    @Override
    protected void before() {
        Screens.launch(true);
        MainActivity main = Screens.startNext(MainActivity.class);
        home = Screens.page(main, HomeFragment.class);
        Screens.pick(main, com.cymeto.dispatch.R.id.side_account_tv);
        WebView account = Screens.startNext(AccountActivity.class).findViewById(com.cymeto.login.R.id.ds_webview);
        Screens.send(account, "native_saveUserInfo", "{\"user_id\":33554909,\"user_name\":\"dispatcher\",\"password\":\"dispatch123\"}");
        Screens.waitFor(() -> Screens.db(() -> DBCore.getInstance(Screens.app()).getUserDao().findByUserId(33554909).size()) == 1);
        Screens.waitFor(() -> shadowOf(Screens.app()).peekNextStartedService() != null);
        cache = Robolectric.buildService(CacheService.class, shadowOf(Screens.app()).getNextStartedService()).create().startCommand(0, 1);
        DBCore db = DBCore.getInstance(Screens.app());
        Screens.waitFor(() -> Screens.db(() -> db.getVehicleInfoDao().findByIds(new String[]{"V1018", "V1022", "V2031", "V2035"}).size() == 4
                && db.getLineDao().queryAll().size() == 2 && db.getStationDao().findByIds(new int[]{1, 2, 3, 4}).size() == 4
                && db.getAnchorDao().findByLineId("101").size() == 1 && db.getDriverDao().queryAll().size() == 3)
                && cached("get_line_tree_for_app") != null && cached("get_safe_vehtree") != null);
    }

    @Override
    protected void after() {
        close();
        cache.destroy();
        BackendStandIn.stop();
    }

    /** The home page opens the function of that title (and path); returns the page started. */
    public <A extends Activity> A open(String title, String path, Class<A> page) {
        Screens.pause();
        Screens.send(home, "native_pushNextVC", "{\"subTitle\":\"" + title + "\",\"path\":\"" + path + "\"}");
        opened = Screens.buildNext(page);
        return page.cast(opened.get());
    }

    /** Closes the page opened last, as the system does when the user leaves it. */
    public void close() {
        if (opened != null) {
            opened.pause().stop().destroy();
            opened = null;
        }
    }

    /** What the cache holds for cmd, as the page is given it (one line); null if nothing. */
    public static String cached(String cmd) {
        List<SearchResource> rows = Screens.db(() -> DBCore.getInstance(Screens.app()).getSearchResourceDao().findListByUserIdAndCmd(33554909, cmd));
        return rows.isEmpty() ? null : rows.get(0).getResult().replaceAll("\r\n", "").replaceAll("\n", "");
    }

    /** The page's call of a native handler; returns the answer it gets. */
    public static String ask(BaseH5Activity<?> page, String handler, String data) {
        return Screens.ask(page.jsBridgeWebView, handler, data);
    }

    /** The page's call of a native handler that opens the route path; returns the bundle passed. */
    public static Bundle tap(BaseH5Activity<?> page, String handler, String data, String path) {
        Screens.send(page.jsBridgeWebView, handler, data);
        return Screens.routed(path);
    }

    /** The stations of a line as the page gets them (getStationList), in the order given. */
    public static String stations(String line) {
        return line.substring(line.indexOf("\"stationList\""));
    }
}
