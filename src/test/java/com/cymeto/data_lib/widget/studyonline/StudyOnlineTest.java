/*
 * Walks the study screen through one long scenario in Robolectric. The line tab's entry must queue
 * exactly one start, and the screen loads the study URL with driver_id=0. The page's bridge calls
 * for version, network state and status bar are answered in order, and the no-network panel
 * follows connectivity broadcasts until the screen is destroyed. Full screen swallows back, back
 * walks the web history, face verification left by back answers "400", and native_goBack closes
 * the screen. A recreated screen must route back to its own new web view. Answers reach the list
 * before each assertion, so the bridge calls are answered without extra idling.
 */
package com.cymeto.data_lib.widget.studyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;

import com.cymeto.data_lib.R;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.line.LineViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyOnlineTest {

    /** The line tab's study entry opens the page once; the page's calls are answered; back as the screen does it. */
    @Test
    public void studyEntryOpensPageOnceAndAnswersThePage() {
        Application app = RuntimeEnvironment.getApplication();
        new LineViewModel().gotoStudy(new Gson().fromJson("{\"path\":\"study\"}", JumpInfo.class), null);
        Intent open = shadowOf(app).getNextStartedActivity();
        // Only one start may be queued by the study entry.
        assertNull(shadowOf(app).getNextStartedActivity());
        ActivityController<StudyOnlineActivity> study = Robolectric.buildActivity(StudyOnlineActivity.class, open).setup();
        StudyOnlineActivity activity = study.get();
        BridgeWebView page = activity.findViewById(R.id.web_x5);
        String url = UrlConfig.getCommonUrl("study") + "?driver_id=0";
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        List<String> answers = new ArrayList<>();
        // versionJS answers "1.1.1-1". getStateJS answers "0" with wifi disconnected and "1" once
        // it is connected.
        page.send("versionJS", "", answers::add);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        page.send("getStateJS", "", answers::add);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        page.send("getStateJS", "", answers::add);
        assertEquals(Arrays.asList("1.1.1-1", "0", "1"), answers);

        // the no-network panel follows connectivity
        View none = activity.findViewById(R.id.am_ll_none);
        // With no active network, the broadcast handled on the main looper shows the panel; a
        // connected wifi hides it again.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, none.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, none.getVisibility());

        // full screen swallows back; its answers are the web view's height (dp) plus and minus one
        answers.clear();
        // "hidden" sets the fullscreen flag, and while it is set back is consumed (onKeyDown
        // returns true) without finishing.
        page.send("setStatusBar", "hidden", answers::add);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        page.send("setStatusBar", "visible", answers::add);
        // The expected values are the web view's height in dp, computed as pixels divided by
        // density. For example, 640 px at density 2 gives 320.0, so the answers are "321.0" from
        // hidden and then "319.0" from visible.
        float height = page.getHeight() / activity.getResources().getDisplayMetrics().density;
        assertEquals(Arrays.asList(String.valueOf(height + 1), String.valueOf(height - 1)), answers);

        // back steps back through the page's history; native_goBack on the first page closes the screen
        shadowOf(page).pushEntryToHistory(url);
        shadowOf(page).pushEntryToHistory(url + "#/course");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // face verification opens FaceLoginActivity; leaving it answers the page with the failure
        answers.clear();
        page.send("faceVerification", "{\"user_id\":\"5\",\"server_id\":\"1\",\"group_id\":\"1\"}", answers::add);
        Intent face = shadowOf(app).getNextStartedActivity();
        assertEquals(FaceLoginActivity.class.getName(), face.getComponent().getClassName());
        // The extra is the string "true", not a boolean.
        assertEquals("true", face.getStringExtra("isFaceVerfi"));
        ActivityController<FaceLoginActivity> faceLogin = Robolectric.buildActivity(FaceLoginActivity.class, face).setup();
        // Leaving the face screen with back answers the page "400" and finishes that screen.
        faceLogin.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("400"), answers);
        assertTrue(faceLogin.get().isFinishing());
        faceLogin.pause().stop().destroy();

        // native_goBack finishes the study screen even with web history present.
        page.send("native_goBack", "", null);
        assertTrue(activity.isFinishing());
        study.pause().stop().destroy();

        // the closed screen no longer hears connectivity
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, none.getVisibility());

        // after a rotation back asks the page that is shown
        ActivityController<StudyOnlineActivity> rotated = Robolectric.buildActivity(StudyOnlineActivity.class, open).setup().recreate();
        BridgeWebView shown = rotated.get().findViewById(R.id.web_x5);
        shadowOf(shown).pushEntryToHistory(url);
        shadowOf(shown).pushEntryToHistory(url + "#/course");
        rotated.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(shown).getGoBackInvocations());
        rotated.pause().stop().destroy();
    }
}
