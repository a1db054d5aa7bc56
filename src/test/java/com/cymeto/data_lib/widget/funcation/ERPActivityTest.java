/*
 * Checks the two approval web pages against preferences seeded the way the login page and the
 * cache would leave them. The second page loads the given URL, answers user and car queries from
 * those preferences, and hands the back key to the page script. It finishes on the FinishActivity2
 * event, while the first page finishes only on its own native_goBack call.
 */
package com.cymeto.data_lib.widget.funcation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cymeto.data_lib.event.FinishActivity2;
import com.zensanor.base.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ERPActivityTest {

    @Test
    public void erpPageAnswersUserAndCarsAsksPageOnBackAndClosesOnItsEvent() {
        Application app = RuntimeEnvironment.getApplication();
        // as the login page and the cache leave them
        SPUtils.put(app, "PING_YANG_USER_INFO", "{\"status\":true,\"access_token\":\"tok-57\",\"basic_info\":{\"i_id\":57,\"name\":\"张三\"},\"driver_id\":12}");
        SPUtils.put(app, "H5_CAR_INFO", "[{\"id\":7,\"vehicle_code\":\"A7\"}]");
        String url = "http://127.0.0.1:7013/#/approval?id=3";
        // Both pages get the same URL in the web_url extra; setup runs each through create, start
        // and resume.
        ERPActivity first = Robolectric.buildActivity(ERPActivity.class, new Intent(app, ERPActivity.class).putExtra("web_url", url)).setup().get();
        ERPActivity2 second = Robolectric.buildActivity(ERPActivity2.class, new Intent(app, ERPActivity2.class).putExtra("web_url", url)).setup().get();
        ShadowWebView page = shadowOf(second.jsBridgeWebView);
        assertEquals(url, page.getLastLoadedUrl());

        // The callbacks write into an array because a lambda can only capture effectively final
        // locals; the asserts read it straight after send, so they rely on the answer having
        // arrived by then.
        String[] answers = new String[2];
        second.jsBridgeWebView.send("native_getUserInfo", "", data -> answers[0] = data);
        second.jsBridgeWebView.send("native_GetCarInfo", "", data -> answers[1] = data);
        assertTrue(answers[0], answers[0].contains("\"access_token\":\"tok-57\"") && answers[0].contains("\"i_id\":57"));
        assertEquals("[{\"id\":7,\"vehicle_code\":\"A7\"}]", answers[1]);

        second.onBackPressed();
        // Back is passed to the page as a clickBack script call and does not finish the activity.
        assertTrue(page.getLastEvaluatedJavascript().contains("clickBack"));
        assertFalse(second.isFinishing());

        EventBus.getDefault().post(new FinishActivity2());
        assertTrue(second.isFinishing());
        // The event finishes only ERPActivity2; ERPActivity stays until its page asks to go back.
        assertFalse(first.isFinishing());
        first.jsBridgeWebView.send("native_goBack", "", null);
        assertTrue(first.isFinishing());
    }
}
