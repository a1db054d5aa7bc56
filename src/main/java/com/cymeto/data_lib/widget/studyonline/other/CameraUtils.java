/*
 * Holds one static check, made through PackageManager's FEATURE_CAMERA_ANY, so callers need no
 * instance.
 */
package com.cymeto.data_lib.widget.studyonline.other;

import android.content.Context;
import android.content.pm.PackageManager;

public class CameraUtils {

    /**
     * 设备是否有相机(前置或后置)
     */
    public static boolean checkCameraHardware(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
