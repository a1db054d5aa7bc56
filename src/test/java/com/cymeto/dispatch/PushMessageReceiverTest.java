/*
 * Sends push broadcasts and one service start to the app and checks what follows. A notification
 * click opens SimpleFunctionActivity, whose web view loads a detail URL built from the payload's
 * ids and the kept token. A payload without object_id opens nothing, and new push tokens are kept
 * under registrationID. openedUrl consumes the started intent while it builds the activity, so
 * each test reads it once.
 */
package com.cymeto.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.widget.funcation.SimpleFunctionActivity;
import com.dorletro.message.MessagePushReceiver;
import com.zensanor.base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The push services deliver to the receivers the manifest declares, as the system does. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Click payload with detail_id 88 and object_id 22; both show up in the first test's expected
     * URL (id=88, object_id=22), while message_id does not.
     */
    private static final String DETAIL = "{\"detail_id\":\"88\",\"message_id\":\"5\",\"object_id\":\"22\"}";

    /**
     * setPackage limits the broadcast to this app, so it reaches only the receivers its manifest
     * declares for that action.
     */
    private Intent push(String action) {
        return new Intent(action).setPackage(app.getPackageName());
    }

    /** The URL of the detail page that the app opened. */
    private String openedUrl() {
        // getNextStartedActivity removes the intent from the queue, so a later call sees the one
        // started after it.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SimpleFunctionActivity.class.getName(), started.getComponent().getClassName());
        // Setting the activity up from that intent makes its web view load the URL the receiver
        // put in it.
        SimpleFunctionActivity page = Robolectric.buildActivity(SimpleFunctionActivity.class, started).setup().get();
        return shadowOf(page.jsBridgeWebView).getLastLoadedUrl();
    }

    @Test
    public void miNotificationClickOpensDetailPageWithToken() {
        // The token stored under TOKEN ends the expected URL as "&access_token=tk1".
        SPUtils.put(app, "TOKEN", "tk1");
        app.sendBroadcast(push("com.xiaomi.mipush.RECEIVE_MESSAGE")
                .putExtra("message_type", "notification_clicked").putExtra("content", DETAIL));
        ShadowLooper.idleMainLooper();
        assertEquals(UrlConfig.getCommonUrl("busDetails?name=记录&id=88&object_id=22") + "&access_token=tk1", openedUrl());
    }

    @Test
    public void easemobClickPostsOnTheAppChannelAndOpensDetailPage() {
        // The channel is created before the click; the posted notification is then looked up by
        // the notify_id 3 the broadcast carries.
        MessagePushReceiver.createNotificationChannel(app);
        app.sendBroadcast(push("com.hyphenate.notification.intent.RECEIVE_MESSAGE")
                .putExtra("type", "click").putExtra("notify_id", 3)
                .putExtra("extras", "{\"detail_id\":\"7\",\"message_id\":\"1\",\"object_id\":\"30\"}"));
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("myChannelId", shadowOf(nm).getNotification(3).getChannelId());
        // No TOKEN is put in this test, so the URL ends in an empty access_token; this payload
        // leads to the document detail page for detail_id 7 rather than busDetails.
        assertEquals(UrlConfig.getCommonUrl("Document_Detaile?detail_id=7&doc_type=1") + "&access_token=", openedUrl());
    }

    @Test
    public void pushWithoutObjectIdOpensNothing() {
        String noObjectId = "{\"detail_id\":\"88\",\"message_id\":\"5\"}";
        // The same payload without object_id goes through two different receivers, and neither may
        // start an activity.
        app.sendBroadcast(push("com.vivo.pushclient.action.RECEIVE")
                .putExtra("method", "onNotificationMessageClicked").putExtra("content", noObjectId));
        app.sendBroadcast(push("com.xiaomi.mipush.RECEIVE_MESSAGE")
                .putExtra("message_type", "notification_clicked").putExtra("content", noObjectId));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pushTokenReachesKeepAlive() {
        Intent event = new Intent(app, PushMessageService_HW.class)
                .putExtra("event_type", "new_token").putExtra("token", "hms-token-1");
        // One start command with a new_token event is enough; the assertion right after shows the
        // token is stored before the call returns.
        Robolectric.buildService(PushMessageService_HW.class, event).create().startCommand(0, 1);
        assertEquals("hms-token-1", SPUtils.get(app, "registrationID", ""));

        // A registration id from the other push client replaces the first token under the same
        // key.
        app.sendBroadcast(push("com.vivo.pushclient.action.RECEIVE").putExtra("method", "onReceiveRegId").putExtra("reg_id", "vivo-1"));
        ShadowLooper.idleMainLooper();
        assertEquals("vivo-1", SPUtils.get(app, "registrationID", ""));
    }
}
