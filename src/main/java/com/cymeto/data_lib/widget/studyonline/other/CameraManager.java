/*
 * Wraps the legacy android.hardware.Camera API to open a camera by facing, apply settings held in
 * CameraConfigurationManager, start and stop preview, and pass preview frames to a caller-supplied
 * callback through one reused buffer. The expected order is openCamera, then setPreviewDisplay and
 * startPreview, then requestPreviewFrame, which only works while previewing; closeCamera stops
 * preview and releases the camera. The camera, the preview flag and the init flag are shared
 * state, read and changed mostly in synchronized methods. The inner PreviewCallback hands each
 * frame buffer back to the camera before passing it on, and recovers from a media server death by
 * reopening a camera and notifying the error listener.
 */
package com.cymeto.data_lib.widget.studyonline.other;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {

    /**
     * 是否开启了预览
     */
    private boolean mIsPreviewing;
    /**
     * 相机的参数配置管理
     */
    private CameraConfigurationManager mConfigurationManager;
    /**
     * 标识,相机是否已经完成初始化了
     */
    private boolean mInitialized;
    /**
     * 相机的角度
     */
    private int mCameraOritation;
    /**
     * 当前需要运行的precallback
     */
    Camera.PreviewCallback mCurPreCallBack;
    /**
     * 相机
     */
    private Camera mCamera;
    /**
     * 出错的时候的返回
     */
    onCameraError mError;

    /**
     * Sets the listener that PreviewCallback.onError notifies after the media server dies; with
     * null, nothing is notified.
     */
    public void setError(onCameraError pError) {
        mError = pError;
    }

    //为相机的配置以及一些基本对象准备
    public CameraManager(Context context) {
        mConfigurationManager = new CameraConfigurationManager(context);
    }

    /**
     * 打开相机
     *
     * @param pCameraMode {@link Camera.CameraInfo#CAMERA_FACING_BACK}
     *
     * @throws IOException
     */
    public synchronized void openCamera(int pCameraMode) throws IOException {
        // An already open camera is reused, so the IOException can only come from a fresh open
        // that returned null.
        if (mCamera == null) {
            mCamera = open(pCameraMode);
            if (mCamera == null) {
                throw new IOException("相机无法打开");
            }

        }
        Camera.Parameters parameters = mCamera.getParameters();
        //确保相机设置了
        if (!mInitialized) {
            mInitialized = true;
            mConfigurationManager.initFromCamera(mCamera, pCameraMode, mCameraOritation, parameters);
        }
        // Runs on every call, so calling openCamera on an open camera reapplies the settings.
        mConfigurationManager.setCameraParameters(mCamera);
    }

    /**
     * 打开相机
     * <pre>
     * 在打开的时候会确保,能够打开指定的相机
     * 用来处理有些设备无法直接通过
     * {@link Camera.CameraInfo#CAMERA_FACING_BACK}
     * 指定正确的相机
     * </pre>
     *
     * @param pWhichCamera {@link Camera.CameraInfo#CAMERA_FACING_FRONT}
     *                     {@link Camera.CameraInfo#CAMERA_FACING_BACK}
     *                     两个值任选一个
     *
     * @return
     */
    public Camera open(int pWhichCamera) {
        // Example: a front request on a device with only a back camera matches nothing in the
        // loop, so the method calls itself once with the back facing, and the back-facing check
        // below stops any further call.
        int num = Camera.getNumberOfCameras();
        if (num == 0) {
            return null;
        }
        for (int i = 0; i < num; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == pWhichCamera) {
                // Recorded before Camera.open, so the orientation is kept even when that open
                // fails.
                mCameraOritation = cameraInfo.orientation;
                try {
                    return Camera.open(i);
                } catch (RuntimeException e) {
                    // A failed open gives null at once; later cameras with the same facing are not
                    // tried.
                    return null;
                }
            }
        }
        //没有后置相机时不再重复查找
        if (pWhichCamera == Camera.CameraInfo.CAMERA_FACING_BACK) {
            return null;
        }
        //如果都不满足,则打开默认的相机
        return open(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * 检测相机是否已被打开
     *
     * @return
     */
    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    /**
     * 关闭相机
     */
    public synchronized void closeCamera() {
        if (mCamera != null) {
            //关闭预览
            stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.setPreviewCallbackWithBuffer(null);
            mCamera.release();
            mCamera = null;
        }
    }

    public void setOnPreCallBack(Camera.PreviewCallback callBack) {
        mCurPreCallBack = callBack;
    }

    /**
     * 设置显示的位置
     *
     * @param surfaceHolder
     */
    public synchronized void setPreviewDisplay(SurfaceHolder surfaceHolder) {
        if (mCamera != null) {
            // Does nothing without an open camera; an IOException from the surface is only
            // printed.
            try {
                mCamera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开启预览
     */
    public synchronized void startPreview() {
        // mIsPreviewing keeps repeated start or stop calls from reaching the camera twice.
        if (mCamera != null && !mIsPreviewing) {
            mCamera.startPreview();
            mIsPreviewing = true;
        }
    }

    /**
     * 停止预览
     */
    public synchronized void stopPreview() {
        if (mCamera != null && mIsPreviewing) {
            mCamera.stopPreview();
            mIsPreviewing = false;
        }
    }

    public synchronized void requestPreviewFrame() {
        // Has no effect unless preview is running.
        if (mCamera != null && mIsPreviewing) {
            PreviewCallback previewCallback = new PreviewCallback(mConfigurationManager);
            mCamera.setPreviewCallback(previewCallback);
            mCamera.setPreviewCallbackWithBuffer(previewCallback);
            // Example: a 1280x720 preview has 921600 pixels, and NV21 uses 12 bits per pixel, so
            // the buffer is 921600 * 12 / 8 = 1382400 bytes; only this one buffer is queued and it
            // is recycled for every frame.
            int num = getConfigurationManager().getBestPreviewSize().x * getConfigurationManager().getBestPreviewSize().y;
            mCamera.addCallbackBuffer(new byte[num * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8]);
        }
    }

    public CameraConfigurationManager getConfigurationManager() {
        return mConfigurationManager;
    }

    public Camera getCamera() {
        return mCamera;
    }

    /**
     * 回调
     */
    public class PreviewCallback implements Camera.PreviewCallback, Camera.ErrorCallback {
        private static final String TAG = "PreviewCallback";
        private final CameraConfigurationManager mConfigurationManager;
        private Handler mPreviewHandler;
        private int mPreviewMessage;

        public PreviewCallback(CameraConfigurationManager configManager) {
            mConfigurationManager = configManager;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // With setPreviewCallbackWithBuffer, the camera delivers a frame only when a buffer is
            // queued, so the array goes back to the queue first; the listener then gets that same
            // array, which a later frame can overwrite.
            mCamera.addCallbackBuffer(data);
            if (mCurPreCallBack != null) {
                mCurPreCallBack.onPreviewFrame(data, camera);
            }
            Log.e(TAG, "有数据输出");
            Point cameraResolution = mConfigurationManager.getCameraResolution();
            Handler thePreviewHandler = mPreviewHandler;
            if (cameraResolution != null && thePreviewHandler != null) {
                Message message = thePreviewHandler.obtainMessage(mPreviewMessage, cameraResolution.x,
                        cameraResolution.y, data);
                message.sendToTarget();
                mPreviewHandler = null;
            }
        }

        @Override
        public void onError(int pI, Camera pCamera) {
            // Other error codes are ignored.
            if (pI == Camera.CAMERA_ERROR_SERVER_DIED) {
                closeCamera();
                //Camera.CameraInfo.CAMERA_FACING_FRONT前置
                mCamera = open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                if (mError != null) {
                    mError.onErr();
                }
            }
        }
    }

    /**
     * Called after the camera has been reopened following a media server death.
     */
    public interface onCameraError {
        void onErr();
    }

}
