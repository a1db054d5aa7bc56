package com.cymeto.data_lib.widget.studyonline.other;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 相机预览: shows the frames of the CameraManager's camera and keeps them coming to its preview
 * callback. onResume and onPause start and stop the preview, like GLSurfaceView's.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private final CameraManager mCameraManager;

    public CameraSurfaceView(Context context, CameraManager cameraManager) {
        super(context);
        mCameraManager = cameraManager;
        getHolder().addCallback(this);
    }

    /**
     * The preview may start before the surface exists; the surface is given to the camera once it
     * is created.
     */
    public void onResume() {
        mCameraManager.startPreview();
        mCameraManager.requestPreviewFrame();
    }

    public void onPause() {
        mCameraManager.stopPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mCameraManager.setPreviewDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mCameraManager.stopPreview();
    }
}
