/*
 * Runs a full intercom call through CallPhoneActivity while the test drives a VehicleTerminal from
 * BackendStandIn. setUp replaces the device's audio: the recorder returns constant bytes at a
 * real-time pace, and every AudioTrack write is logged with its volume stream in played and
 * playedStreams. dial() makes map monitoring's page request the call and takes the screen it
 * opens. call() picks a vehicle from the backend data, dials it, and waits until the activity
 * reports talking. Each test then checks one way the call plays, toggles or ends. tearDown
 * finishes the screen and removes the static audio hooks.
 */
package com.cymeto.jrtpui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cymeto.data_lib.widget.Pages;
import com.cymeto.data_lib.widget.mapMonitoring.MapMonitoringActivity;
import com.cymeto.dispatch.Screens;
import com.cymeto.standin.BackendStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import intercom.VehicleTerminal;

/**
 * The intercom call against the backend stand-in's relay and vehicle terminal, from map monitoring
 * after the login and the account page's save, through the app's own classes and the native library
 * the build makes. Robolectric's AudioRecord (fed 960-byte chunks at the device's pace) and AudioTrack
 * stand for the device.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPhoneActivityTest {
    /**
     * A JUnit rule, so its setup and cleanup run around each test; dial() uses it to open the map
     * page by its title.
     */
    @Rule
    public final Pages running = new Pages();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The lists are synchronized because the listener adds from whichever thread writes the
     * AudioTrack, while the test thread reads them.
     */
    private final List<byte[]> played = Collections.synchronizedList(new ArrayList<>());
    private final List<Integer> playedStreams = Collections.synchronizedList(new ArrayList<>());
    /**
     * Adds one entry to each list per write, so played and playedStreams stay index-aligned until
     * speakerAndMuteToggles clears only playedStreams.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, data, format) -> {
        played.add(data);
        playedStreams.add(track.getAudioAttributes().getVolumeControlStream());
    };
    private VehicleTerminal vehicle;
    /**
     * Null until dial() runs; tearDown checks it so a test that never dialled skips the lifecycle
     * calls.
     */
    private ActivityController<CallPhoneActivity> screen;
    private CallPhoneActivity activity;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(60); // 960 bytes of 8 kHz 16-bit mono
                } catch (InterruptedException e) {
                    // An interrupted read returns 0 bytes instead of throwing.
                    return 0;
                }
                // Every read fills exactly the requested span with the byte 7 and reports it all
                // read. A 960-byte read therefore yields the block of 7s that
                // callSendsMicrophoneAndPlaysVehicle expects the vehicle to hear.
                Arrays.fill(audioData, offset, offset + size, (byte) 7);
                return size;
            }
        });
        ShadowAudioTrack.addAudioDataListener(speaker);
        vehicle = BackendStandIn.vehicle();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // Both shadow hooks are static, so they are undone after each test; otherwise they would
        // carry into the next test.
        ShadowAudioTrack.removeAudioDataListener(speaker);
        ShadowAudioRecord.clearSource();
    }

    /** Map monitoring calls the vehicle (as its page hands it over) and the call screen opens. */
    private void dial(String vehicleJson) {
        MapMonitoringActivity map = running.open("地图监控", "", MapMonitoringActivity.class);
        // The request wraps the vehicle JSON as parameter with an empty path. The app answers by
        // starting CallPhoneActivity, which Screens.buildNext then builds.
        Screens.send(map.jsBridgeWebView, "native_intentToJrtpByRouter", "{\"path\":\"\",\"parameter\":" + vehicleJson + "}");
        screen = Screens.buildNext(CallPhoneActivity.class);
        activity = screen.get();
    }

    /** Calls a vehicle of the data and waits until the vehicle answers C1; the screen and the record name that vehicle. */
    private void call(String id, boolean silentVehicle) throws Exception {
        vehicle.silent(silentVehicle);
        // Keeps the last row whose id matches; car stays null if the id is not in the data, so
        // callers pass ids from the vehicles array.
        JsonObject car = null;
        for (JsonElement row : BackendStandIn.data().getAsJsonArray("vehicles")) {
            car = id.equals(row.getAsJsonObject().get("id").getAsString()) ? row.getAsJsonObject() : car;
        }
        dial(car.toString());
        assertEquals(car.get("vehnumber").getAsString(), text(R.id.car_number_tv));
        waitFor(() -> activity.mIsStartTalking);
        // The activity's random must equal the one the vehicle terminal holds, tying the screen to
        // that vehicle's session.
        assertEquals(vehicle.random(), activity.random);
        JsonArray records = BackendStandIn.data().getAsJsonArray("msg_records");
        // The newest msg_records entry is the one this call wrote. It stores the vehicle's
        // vehicle_id field, not its id.
        JsonObject record = records.get(records.size() - 1).getAsJsonObject();
        assertEquals(car.get("vehicle_id").getAsString(), record.get("veh_id").getAsString());
        assertEquals("33554909", record.get("creator").getAsString()); // the dispatch account saved on the account page
    }

    @Test
    public void callSendsMicrophoneAndPlaysVehicle() throws Exception {
        call("V1018", false);
        assertEquals(1, BackendStandIn.served("/weixin/service.aspx")); // send_msg_record
        // The state tips line is hidden once talking has started.
        assertEquals(View.GONE, activity.findViewById(R.id.phone_state_tips_tv).getVisibility());
        // idleFor advances the main looper's clock by one second, so the timer reads 00:00:01
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00:01", text(R.id.time_tips_tv));

        // Audio moves on real threads, so the test waits until at least three chunks have gone
        // each way.
        waitFor(() -> vehicle.heard().size() >= 3 && played.size() >= 3);
        byte[] chunk = new byte[960];
        Arrays.fill(chunk, (byte) 7);
        for (byte[] heard : vehicle.heard()) {
            assertArrayEquals(chunk, heard);
        }
        // The vehicle's own tone must be among the writes, as well as the echo checked next.
        assertTrue(played.stream().anyMatch(p -> Arrays.equals(p, VehicleTerminal.tone())));
        assertTrue(played.stream().anyMatch(p -> Arrays.equals(p, chunk))); // the vehicle's echo
    }

    @Test
    public void stopButtonEndsCallAndBackIsRefusedWhileTalking() throws Exception {
        call("V1022", false);
        // The call thread is kept before stopping, so it can be joined after the activity
        // finishes.
        Thread session = activity.mRegisterCallThread;
        // While talking, both ways back are refused: the back icon shows a toast, and the back key
        // is consumed by onKeyDown returning true without finishing.
        click(R.id.come_back_iv);
        assertEquals("请先停止通话", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        click(R.id.stop_on_call);
        assertTrue(activity.isFinishing());
        // join gives up after 2 s even if the thread still runs, so isAlive decides the result.
        session.join(2000);
        assertFalse(session.isAlive());
    }

    @Test
    public void vehicleEndsCallWithB2() throws Exception {
        call("V1018", false);
        Thread session = activity.mRegisterCallThread;
        // The vehicle ends the call from its side, and the activity must finish on its own.
        vehicle.end();
        waitFor(() -> activity.isFinishing());
        session.join(2000);
        assertFalse(session.isAlive());
    }

    @Test
    public void callToAVehicleNoRecordNamedIsNotAnswered() throws Exception {
        dial("{\"id\":\"V9999\",\"vehicle_id\":\"100699999\",\"vehnumber\":\"浙A·D9999\"}"); // not a vehicle of the data
        assertEquals("浙A·D9999", text(R.id.car_number_tv));
        waitFor(() -> BackendStandIn.served("/weixin/service.aspx") == 1);
        Thread.sleep(2000); // the app keeps calling
        ShadowLooper.idleMainLooper();
        assertFalse(activity.mIsStartTalking);
        // The vehicle's random stays -1 and no msg_records array exists, because nothing answered.
        assertEquals(-1, vehicle.random());
        assertFalse(BackendStandIn.data().has("msg_records"));
    }

    @Test
    public void tenSecondsWithoutVehicleAudioEndCall() throws Exception {
        call("V1022", true);
        // The vehicle is silent, so no audio arrives; 12 s of looper time passes the 10 s in the
        // test's name, and the activity finishes with a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertTrue(activity.isFinishing());
        assertEquals("通话异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakerAndMuteToggles() throws Exception {
        call("V1018", false);
        View speakerButton = activity.findViewById(R.id.speaker_state_ll);
        click(R.id.speaker_state_ll);
        assertTrue(speakerButton.isSelected());
        // Selecting the speaker moves playback to STREAM_VOICE_CALL; deselecting moves it back to
        // STREAM_SYSTEM.
        waitFor(() -> playedStreams.contains(AudioManager.STREAM_VOICE_CALL));
        click(R.id.speaker_state_ll);
        assertFalse(speakerButton.isSelected());
        // Cleared so that STREAM_SYSTEM writes from before the first toggle cannot meet the next
        // wait.
        playedStreams.clear();
        waitFor(() -> playedStreams.contains(AudioManager.STREAM_SYSTEM));

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        View mute = activity.findViewById(R.id.mute_ll);
        click(R.id.mute_ll);
        // Without notification policy access, the mute tap opens that settings screen and leaves
        // the button unselected.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(mute.isSelected());

        // With access granted, the first tap sets the ringer silent and the second restores it to
        // normal.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        click(R.id.mute_ll);
        assertTrue(mute.isSelected());
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        click(R.id.mute_ll);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    /** Taps a view; the base activity drops taps closer than 500 ms to the last one. */
    private void click(int id) throws InterruptedException {
        // 600 ms leaves a 100 ms margin over the 500 ms window.
        Thread.sleep(600);
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles the main looper until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make up the 10 s. The condition is checked before each round, so one
        // that already holds returns at once.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One last idle and check after the loop, so a condition met during the final sleep still
        // passes, while a false one fails the test.
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }
}
