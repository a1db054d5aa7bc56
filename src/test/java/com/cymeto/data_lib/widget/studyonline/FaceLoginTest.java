package com.cymeto.data_lib.widget.studyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.hardware.Camera;
import android.os.FileObserver;
import android.view.View;

import com.cymeto.data_lib.R;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.widget.studyonline.other.CameraManager;
import com.cymeto.data_lib.widget.studyonline.other.CameraSurfaceView;
import com.cymeto.data_lib.widget.studyonline.other.FaceLoginResult;
import com.cymeto.line.LineViewModel;
import com.cymeto.standin.BackendStandIn;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Face login and verification from the study page; Robolectric's camera stands for the device's. */
@RunWith(RobolectricTestRunner.class)
public class FaceLoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects the page's answers from the bridge callback in arrival order.
     */
    private final List<String> answers = new ArrayList<>();
    private ActivityController<StudyOnlineActivity> study;
    private ActivityController<FaceLoginActivity> face;

    @Before
    public void frontCameraAndServer() {
        BackendStandIn.start();
        // Camera 0 is registered as front-facing with orientation 270, and the camera feature is
        // declared so the face screen can open a camera.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    @After
    public void close() {
        // The face screen is torn down before the study screen that opened it; every test calls
        // openFace, so both controllers are set.
        face.pause().stop().destroy();
        study.pause().stop().destroy();
        BackendStandIn.stop();
    }

    /** The study page as the line tab opens it; the page calls handler with the user's data; the face screen it opens. */
    private FaceLoginActivity openFace(String handler, String userId) {
        // gotoStudy queues the study start, and the next line builds the study screen from that
        // queued intent.
        new LineViewModel().gotoStudy(new Gson().fromJson("{\"path\":\"study\"}", JumpInfo.class), null);
        study = Robolectric.buildActivity(StudyOnlineActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        BridgeWebView page = study.get().findViewById(R.id.web_x5);
        // The handler name picks the flow: cameraJS for login, faceVerification for verification.
        page.send(handler, "{\"user_id\":\"" + userId + "\",\"server_id\":\"1\",\"group_id\":\"1\"}", answers::add);
        Intent intent = shadowOf(app).getNextStartedActivity();
        face = Robolectric.buildActivity(FaceLoginActivity.class, intent).setup();
        RoundLayout preview = face.get().findViewById(R.id.camera_preview);
        // The round preview layout's first child must be the camera surface.
        assertTrue(preview.getChildAt(0) instanceof CameraSurfaceView);
        return face.get();
    }

    /** A preview frame, a tap on 拍照, and the close of the saved photo, as the device reports them. */
    private void shoot(FaceLoginActivity activity) throws Exception {
        // The camera and the file observer are private fields, so they are read by reflection.
        Camera camera = ((CameraManager) field(activity, "mCameraManager")).getCamera();
        // Feeds one preview frame into the first callback buffer the screen added.
        shadowOf(camera).invokePreviewCallback(shadowOf(camera).getAddedCallbackBuffers().get(0));
        activity.findViewById(R.id.btn_takePhoto).performClick();
        // Exactly one non-empty photo must exist in the external files directory. The observer is
        // then called by hand with CLOSE_WRITE and that file's name.
        File[] photos = activity.getExternalFilesDir(null).listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].length() > 0);
        ((FileObserver) field(activity, "mCustomFileObserver")).onEvent(FileObserver.CLOSE_WRITE, photos[0].getName());
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Tries up to 100 times, 100 ms apart (about 10 s), idling the main looper each time. It does
     * not fail on timeout; the assertions after it do.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void faceLoginOfKnownUserHandsResultToPage() throws Exception {
        FaceLoginActivity activity = openFace("cameraJS", "5");
        shoot(activity);
        waitFor(() -> !answers.isEmpty());
        FaceLoginResult result = new Gson().fromJson(answers.get(0), FaceLoginResult.class);
        assertEquals(200, result.getHead().getResult());
        // The user id is sent to the page as "5" and answered as the number 5.
        assertTrue(answers.get(0).contains("\"user_id\":5"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void verificationOfUnknownUserShowsRefusalAndAllowsRetry() throws Exception {
        FaceLoginActivity activity = openFace("faceVerification", "99");
        View takePhoto = activity.findViewById(R.id.btn_takePhoto);
        // Two shots in a row check that a refusal leaves the screen ready for another attempt.
        for (int shot = 0; shot < 2; shot++) {
            // Resetting clears the previous toast, so the wait below sees only this shot's toast.
            ShadowToast.reset();
            Thread.sleep(600);
            shoot(activity);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("未找到该用户的人脸信息", ShadowToast.getTextOfLatestToast());
            assertTrue(takePhoto.isEnabled());
            assertFalse(activity.isFinishing());
        }
        // Verification refusals never answer the page.
        assertTrue(answers.isEmpty());
    }

    @Test
    public void previewIsDrawnCutToTheCircle() {
        View content = openFace("cameraJS", "5").findViewById(R.id.ll_content);
        List<Path> clips = new ArrayList<>();
        // This canvas subclass records every clipPath call made while the content draws.
        content.draw(new Canvas(Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public boolean clipPath(Path path) {
                clips.add(path);
                return super.clipPath(path);
            }
        });
        // Exactly one clip path means the preview is cut once, to the circle.
        assertEquals(1, clips.size());
    }
}
