/*
 * Checks the notification-click receiver in both login states, and that the push-message screen
 * hosts its fragment. While logged out, a click opens the login screen. Once login info is stored,
 * the same click cancels the notification whose id matches the intent's type and opens the ERP
 * page with the URL from the intent.
 */
package com.dorletro.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorletro.message.ui.main.PushMessageFragment;
import com.zensanor.base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent click() {
        // Type 9 matches the id of the notification posted below, which the click must cancel; the
        // URL is what the ERP page must receive unchanged.
        return new Intent(app, NotificationBroadcastReceiver.class).putExtra("type", 9).putExtra("web_url", "http://127.0.0.1/erp?id=1");
    }

    @Test
    public void clickCancelsNotificationAndOpensErpPageOrLoginWhenLoggedOut() {
        app.sendBroadcast(click());
        // Robolectric delivers the broadcast when the main looper runs, so the looper is idled
        // before looking for the started activity.
        ShadowLooper.idleMainLooper();
        assertEquals("com.cymeto.login.LoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Storing login info under this key is what turns the same click from the login screen to
        // the ERP page.
        SPUtils.put(app, "PING_YANG_LOGIN_INFO", "{\"account\":\"a\"}");
        // The channel is created first so that the notification posted on it has a channel to
        // belong to.
        MessagePushReceiver.createNotificationChannel(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(9, new Notification.Builder(app, MessagePushReceiver.channel_id).setContentTitle("t").build());
        app.sendBroadcast(click());
        ShadowLooper.idleMainLooper();
        // A null notification for id 9 shows the receiver cancelled the one posted just before.
        assertNull(shadowOf(nm).getNotification(9));
        Intent erp = shadowOf(app).getNextStartedActivity();
        assertEquals("com.cymeto.data_lib.widget.funcation.ERPActivity", erp.getComponent().getClassName());
        assertEquals("http://127.0.0.1/erp?id=1", erp.getStringExtra("web_url"));
    }

    @Test
    public void pushMessagePageShowsItsFragment() {
        PushMessageActivity push = Robolectric.buildActivity(PushMessageActivity.class).setup().get();
        // The fragment placed in the container is looked up by the container id; a non-null view
        // shows it was created during setup.
        Fragment fragment = push.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment.getView());
        assertEquals(PushMessageFragment.class, fragment.getClass());
    }
}
