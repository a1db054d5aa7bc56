/*
 * Tests the account page. The dispatch account is saved through the page's native_saveUserInfo and
 * ends up as a UserDao row. The first test only needs the save to land, either in the view model
 * or in the table. The second test saves, restarts the main screen, and checks how the saved
 * account shapes the account, line, bus and station URLs. It also checks that re-saving a user id
 * keeps one row for it, and that a second user id gets its own row. Table reads go through
 * Screens.db, and asynchronous effects are awaited with Screens.waitFor.
 */
package com.cymeto.login;

import static com.cymeto.dispatch.Screens.app;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import com.cymeto.bus.BusFragment;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.cymeto.line.LineFragment;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    /**
     * user_id, server_id and driver_id reappear in the URLs checked below. The tests make variants
     * of this JSON by plain string replacement.
     */
    static final String ACCOUNT = "{\"user_id\":33554909,\"user_name\":\"dispatcher\",\"password\":\"dispatch123\","
            + "\"http_address\":\"http://127.0.0.1:7221/service.aspx\",\"server_id\":\"10.1.0.74\",\"driver_id\":3}";

    @Test
    public void loggedInUserWithNoAccountYetReachesAccountPageAndSavesIt() {
        Screens.launch(true);
        MainActivity main = Screens.startNext(MainActivity.class);
        Screens.pick(main, com.cymeto.dispatch.R.id.side_account_tv);
        AccountActivity account = Screens.startNext(AccountActivity.class);
        Screens.send(account.findViewById(R.id.ds_webview), "native_saveUserInfo", ACCOUNT);
        // Either signal is enough: the view model holds a user, or the table holds exactly one
        // row.
        Screens.waitFor(() -> main.viewModel.getUser().getValue() != null
                || Screens.db(() -> DBCore.getInstance(app()).getUserDao().findAll().size()) == 1);
    }

    @Test
    public void savedAccountReachesAccountPageLineBusAndTheirViewModelsAndThePageChangesIt() {
        Screens.launch(true);
        UserDao users = DBCore.getInstance(app()).getUserDao();
        // the dispatch account saved on the account page earlier; then the main screen starts again
        MainActivity first = Screens.startNext(MainActivity.class);
        Screens.pick(first, com.cymeto.dispatch.R.id.side_account_tv);
        Screens.send(Screens.startNext(AccountActivity.class).findViewById(R.id.ds_webview), "native_saveUserInfo", ACCOUNT);
        Screens.waitFor(() -> Screens.db(() -> users.findAll().size()) == 1);
        // A second main screen is built after the save, and it must load the stored account into
        // its view model.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> main.viewModel.getUser().getValue() != null);

        Screens.pick(main, com.cymeto.dispatch.R.id.side_account_tv);
        // The account URL uses a service and server different from the account's own fields, plus
        // the saved user id and 0.
        String accountUrl = String.format(UrlConfig.getUrlAccount(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", 33554909, 0);
        AccountActivity account = Screens.startNext(AccountActivity.class);
        WebView page = account.findViewById(R.id.ds_webview);
        assertEquals(accountUrl, shadowOf(page).getLastLoadedUrl());
        assertEquals("dispatcher", GsonUtil.gsonToBean(Screens.ask(page, "native_getUserInfo", ""), UserInfo.class).getUser_name());
        // Saving the same user id with a changed server_id must update that user: the new value
        // appears and the row count stays one.
        Screens.send(page, "native_saveUserInfo", ACCOUNT.replace("10.1.0.74", "10.1.0.75"));
        Screens.waitFor(() -> Screens.db(() -> users.findAll()).stream().anyMatch(u -> "10.1.0.75".equals(u.getServer_id())));
        assertEquals(1, (int) Screens.db(() -> users.findAll().size()));

        Screens.pick(main, com.cymeto.dispatch.R.id.side_line_tv);
        // The line URL uses the account's own http_address, the server_id from the first save (not
        // the update) and driver_id 3. It then appends the token and user_id=5.
        assertEquals(String.format(UrlConfig.getUrlLine() + "?access_token=" + Screens.token(), "http://127.0.0.1:7221/service.aspx", "10.1.0.74", 33554909, 3) + "&user_id=5",
                shadowOf(Screens.page(main, LineFragment.class)).getLastLoadedUrl());
        Screens.pick(main, com.cymeto.dispatch.R.id.side_bus_tv);
        WebView bus = Screens.page(main, BusFragment.class);
        // The bus URL takes the fixed service, the first-saved server_id, the user id as a string,
        // and 0.
        assertEquals(String.format(UrlConfig.getUrlBus(), "http://203.0.113.70:7221/service.aspx", "10.1.0.74", "33554909", 0),
                shadowOf(bus).getLastLoadedUrl());
        Screens.expectRoute("/station/StationManagerActivity");
        Screens.send(bus, "native_pushNextVC", "{\"subTitle\":\"站点管理\",\"path\":\"station\"}");
        Bundle station = Screens.routed("/station/StationManagerActivity");
        // The station route gets the same service and server as the account URL.
        assertEquals(String.format(UrlConfig.getUrlStation(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0),
                station.getString("WEBVIEW_URL"));

        // another dispatch account saved twice keeps one row of its own and leaves the first account's row
        String other = ACCOUNT.replace("33554909", "33554910");
        Screens.send(page, "native_saveUserInfo", other);
        // The wait is on the new id's own row, so the first account's row cannot satisfy it.
        Screens.waitFor(() -> Screens.db(() -> users.findByUserId(33554910).size()) == 1);
        Screens.send(page, "native_saveUserInfo", other.replace("10.1.0.74", "10.1.0.76"));
        Screens.waitFor(() -> Screens.db(() -> users.findAll()).stream().anyMatch(u -> "10.1.0.76".equals(u.getServer_id())));
        assertEquals(1, (int) Screens.db(() -> users.findByUserId(33554910).size()));
        assertEquals(1, (int) Screens.db(() -> users.findByUserId(33554909).size()));
    }
}
