package com.cymeto.data_lib.widget.studyonline.other;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import java.util.List;

/**
 * 相机参数配置: picks the preview size closest to the screen's shape and turns the preview upright.
 */
public class CameraConfigurationManager {
    private final Context mContext;
    /**
     * 预览尺寸(相机坐标,长边在x)
     */
    private Point mBestPreviewSize;
    /**
     * 相机前后置
     */
    private int mCameraMode;
    /**
     * 相机传感器的角度
     */
    private int mCameraOritation;

    public CameraConfigurationManager(Context context) {
        mContext = context;
    }

    /**
     * Reads the supported preview sizes once, for the camera just opened.
     */
    public void initFromCamera(Camera camera, int cameraMode, int orientation, Camera.Parameters parameters) {
        mCameraMode = cameraMode;
        mCameraOritation = orientation;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Sizes are given sensor-wise (landscape), so the screen is compared long side to long side.
        int screenLong = Math.max(dm.widthPixels, dm.heightPixels);
        int screenShort = Math.min(dm.widthPixels, dm.heightPixels);
        mBestPreviewSize = findBestPreviewSize(parameters, screenLong, screenShort);
    }

    /**
     * The closest aspect ratio wins; among equal ratios the larger size that still fits the screen.
     */
    private static Point findBestPreviewSize(Camera.Parameters parameters, int screenLong, int screenShort) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size current = parameters.getPreviewSize();
        Point best = new Point(current.width, current.height);
        if (sizes == null || sizes.isEmpty()) {
            return best;
        }
        float screenRatio = (float) screenLong / screenShort;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            if (longSide > screenLong) {
                continue;
            }
            float diff = Math.abs((float) longSide / shortSide - screenRatio);
            if (diff < bestDiff || (diff == bestDiff && size.width * size.height > best.x * best.y)) {
                bestDiff = diff;
                best = new Point(size.width, size.height);
            }
        }
        return best;
    }

    public void setCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(mBestPreviewSize.x, mBestPreviewSize.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(getDisplayOrientation());
    }

    /**
     * 预览的旋转角度: the front camera's preview is mirrored, so its rotation turns the other way.
     */
    private int getDisplayOrientation() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (mCameraMode == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (mCameraOritation + degrees) % 360) % 360;
        }
        return (mCameraOritation - degrees + 360) % 360;
    }

    public Point getBestPreviewSize() {
        return mBestPreviewSize;
    }

    /**
     * The frames delivered to the preview callback have the preview size.
     */
    public Point getCameraResolution() {
        return mBestPreviewSize;
    }

    /**
     * The angle a taken picture is turned by to stand upright.
     */
    public int getmCameraOritation() {
        return mCameraOritation;
    }
}
