package com.cymeto.data_lib.widget.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeto.data_lib.R;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.widget.funcation.SimpleFunctionActivity;
import com.cymeto.data_lib.widget.notice.view.NoticeListActivity;
import com.cymeto.data_lib.widget.notice.view.NoticeMenuActivity;
import com.cymeto.data_lib.widget.service.ShadowDeviceSleep;
import com.cymeto.dispatch.Screens;
import com.cymeto.standin.BackendStandIn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.widget.OnClickHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The message centre with the notices of the backend stand-in, for the driver 王师傅 (user 6, driver 7) logged in. The menu's
 * requests share one NoticeRequest and are spaced by SystemClock.sleep(100), which must really wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSleep.class)
public class NoticeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Runs before every test, so each test starts signed in as the same user.
        Screens.signIn("wangdriver", "driver123");
    }

    /** Taps a view after the app's fast-click guard (OnClickHelper, 500 ms) has let go. */
    private static void tap(View view) throws Exception {
        // The guard keeps its last click time in a static field; setting it to 0 makes the time
        // since the last click huge, so the tap is never dropped as too fast.
        java.lang.reflect.Field lastClick = OnClickHelper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        view.performClick();
    }

    @After
    public void stop() {
        // JUnit runs this after every test, whether the test passed or failed.
        BackendStandIn.stop();
    }

    /**
     * Polls up to 200 times, each time sleeping 20 ms of real time and then running 50 ms of main
     * looper work, so background results get applied; the last assert fails the test if the
     * condition never held, after roughly four seconds at most.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getChildAt counts laid-out rows, so the row has to be on screen before it is read.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private NoticeMenuActivity openMenu() throws Exception {
        NoticeMenuActivity menu = Robolectric.buildActivity(NoticeMenuActivity.class, new Intent(app, NoticeMenuActivity.class)).setup().get();
        // The menu counts as loaded once the to-do count shows 1 and the dispatch count shows 2.
        await(() -> "1".equals(text(menu, R.id.need_num_tv)) && "2".equals(text(menu, R.id.dispatch_num_tv)));
        return menu;
    }

    private NoticeListActivity openList(Intent intent, int rows) throws Exception {
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.notice_list);
        // Waiting for the expected number of laid-out rows keeps later row lookups from reaching
        // missing children.
        await(() -> rv.getChildCount() == rows);
        return list;
    }

    @Test
    public void menuShowsCountLatestTimeAndTitleOfEachKind() throws Exception {
        NoticeMenuActivity menu = openMenu();
        assertEquals("请假审批", text(menu, R.id.need_tip_tv));
        assertEquals("1", text(menu, R.id.expire_num_tv));
        assertEquals("驾驶证到期提醒", text(menu, R.id.expire_tip_tv));
        assertEquals("1", text(menu, R.id.system_num_tv));
        assertEquals("系统升级通知", text(menu, R.id.system_tip_tv));
        assertEquals("调度通知", text(menu, R.id.dispatch_tip_tv));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.dispatch_notice).getVisibility());
        // Only the shape yyyy-MM-dd HH:mm:ss is checked, not the time itself.
        assertTrue(text(menu, R.id.need_time_tv).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void readingTheListMarksItReadAndRefreshesTheMenu() throws Exception {
        NoticeMenuActivity menu = openMenu();
        tap(menu.findViewById(R.id.need_to_do_rl));
        // Taking the started intent checks that a list was opened and also removes that intent
        // from the queue.
        NoticeListActivity list = openList(shadowOf(app).getNextStartedActivity(), 2);
        RecyclerView rv = list.findViewById(R.id.notice_list);
        assertEquals("待办提醒", text(list, R.id.title_tv));
        assertEquals("待办提醒", rowText(rv, 0, R.id.notice_tips_tv));
        assertEquals("1 请假审批", rowText(rv, 0, R.id.content_tv));
        assertEquals("暂不支持手机端操作,请到网页管理端处理", rowText(rv, 0, R.id.goto_tips_tv));
        // ReadAllMessage marked the to-do notices read; NoticeReadEvent reloads the menu
        await(() -> menu.findViewById(R.id.need_num_tv).getVisibility() == View.GONE);

        // Stored as an Integer; the refresh after it must end on the empty layout, since this user
        // has no to-do notices.
        SPUtils.put(app, "USER_ID", 5); // another user, who has no to-do notices
        ((SmartRefreshLayout) list.findViewById(R.id.search_refresh)).autoRefresh();
        await(() -> list.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void rowTapOpensDetailPageByModel() throws Exception {
        // NOTICE_TYPE 2 opens that list directly, without going through the menu.
        NoticeListActivity list = openList(new Intent(app, NoticeListActivity.class).putExtra("NOTICE_TYPE", 2), 2);
        RecyclerView rv = list.findViewById(R.id.notice_list);
        assertEquals("去审批", rowText(rv, 0, R.id.goto_tips_tv));
        tap(rv.getChildAt(0).findViewById(R.id.goto_tips_tv));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SimpleFunctionActivity.class.getName(), started.getComponent().getClassName());
        SimpleFunctionActivity page = Robolectric.buildActivity(SimpleFunctionActivity.class, started).setup().get();
        // The detail URL carries detail_id 401 for this notice, followed by the token of the
        // signed-in user.
        assertEquals(UrlConfig.getCommonUrl("leave?detaile={\"detail_id\":\"401\"}") + "&access_token=" + Screens.token(),
                shadowOf(page.jsBridgeWebView).getLastLoadedUrl());
        // model 3 is not in the table: nothing opens
        tap(rv.getChildAt(1).findViewById(R.id.goto_tips_tv));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void noticePageOpens() {
        // Opened with no intent extras; only the title is checked.
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        assertEquals("通知", text(notice, R.id.title_tv));
    }
}
