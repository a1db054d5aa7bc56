/*
 * Runs a front-camera face capture screen that sends one photo to a server, either to log in or to
 * verify a face. onCreate loads the request data, lays out a round preview and opens the camera. A
 * capture stops the preview, rotates and saves a single JPEG into the app's external files
 * directory. A file observer on that directory then sends message 2 to MyHandler, which uploads
 * the file through OkHttp. The parsed reply is posted on EventBus before the screen closes; in
 * verify mode a timeout, the back key and any non-200 reply are handled separately.
 */
package com.cymeto.data_lib.widget.studyonline;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cymeto.data_lib.R;
import com.cymeto.data_lib.widget.studyonline.other.CameraManager;
import com.cymeto.data_lib.widget.studyonline.other.CameraSurfaceView;
import com.cymeto.data_lib.widget.studyonline.other.CameraUtils;
import com.cymeto.data_lib.widget.studyonline.other.CustomFileObserver;
import com.cymeto.data_lib.widget.studyonline.other.EditableDialog;
import com.cymeto.data_lib.widget.studyonline.other.FaceLoginBean;
import com.cymeto.data_lib.widget.studyonline.other.FaceLoginResult;
import com.cymeto.data_lib.widget.studyonline.other.H5JsJavaBean;
import com.cymeto.data_lib.widget.studyonline.other.ImageUtils;
import com.cymeto.data_lib.widget.studyonline.other.NoLeakHandler;
import com.cymeto.data_lib.widget.studyonline.other.UpLoadBean;
import com.cymeto.data_lib.widget.studyonline.other.User;
import com.cymeto.data_lib.widget.studyonline.other.WaveLoadingView;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.CheckPermissionsActivity;
import com.zensanor.base.widget.OnClickHelper;
import com.zensanor.base.widget.StatusBarUtil;
import com.cymeto.data_lib.config.HttpConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 人脸登陆 & 验证
 */
public class FaceLoginActivity extends CheckPermissionsActivity implements View.OnClickListener {
    /**
     * Only results carrying this request code are examined in onRequestPermissionsResult; other
     * codes are ignored.
     */
    public static int REQUEST_PERMISSION = 10000;
    /**
     * Receives message 1 (progress overlay), 2 (upload the saved image) and 1001 (network hint);
     * the file observer and the login button both send 2.
     */
    private final MyHandler ctrlHandler = new MyHandler(this);
    /**
     * Starts true and is set false as soon as any requested permission comes back denied.
     */
    boolean isAllAllowed = true;
    public String[] requestPermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    private RoundLayout camera_preview;
    private WaveLoadingView wvw;
    private TextView tv_platform;
    private User user;
    private Button btn_takePhoto;
    private TextView btn_login;
    private Button btn_back;
    /**
     * Percentage for the wave overlay; message 1 shows it only when it lies strictly between 0 and
     * 100.
     */
    private int progress;
    private ProgressDialog progressDialog;
    /**
     * True while the tv_nethint network hint is visible; testAddHeader keeps the flag and the view
     * in step.
     */
    private boolean hasheader;
    private Context mContext;
    private TextView tv_nethint;
    /**
     * Seconds left in the verify-mode countdown; onDestroy sets it to 0 so the countdown loop ends
     * after its current one-second sleep.
     */
    int countTime = 60;

    private CameraSurfaceView cameraSurfaceView;
    /**
     * Holds at most the latest capture, because every save first empties the directory; the file
     * observer watches this path.
     */
    private File SAVE_DIR;
    private Bitmap bmp;
    private FaceDetector.Face myFace[];
    private FaceDetector myFaceDetect;
    int numberOfFaceDetected;
    float myEyesDistance;
    /**
     * Name of the file the observer waits for; checkPic sets it just before saving, so writes
     * under other names trigger no upload.
     */
    private String fName;
    /**
     * Path returned by saveBitmap, or null when saving failed; message 2 uploads whatever file it
     * names.
     */
    private String imageFilePath;
    private CustomFileObserver mCustomFileObserver;
    private EditableDialog dialog;
    private CameraManager mCameraManager;
    boolean isDestrory = false;
    /**
     * The value "true" selects verify mode: countdown thread, visible login button, the face_check
     * command, and only a 200 result closes the screen.
     */
    private String isFaceVerfi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTime = 60;
        String data = getIntent().getStringExtra("data");
        Log.d("data", "H5传递的数据data ：" + data);
        Gson gson = new Gson();
        isDestrory = false;
        SharedPreferences sp = getSharedPreferences("studyOnline_sp", MODE_PRIVATE);
        // The value "1" means reuse the payload saved on an earlier launch; any other value is
        // parsed and stored, so a later "1" launch finds it.
        if (data.equals("1")) {
            String dataSp = sp.getString("H5_FACE_LOGIN_DATA", "");
            Log.e("H5_FACE_LOGIN_DATA", "H5传入data异常，data:h5界面传入" + data + "    dataSp:" + dataSp);
            dataBean = gson.fromJson(dataSp, H5JsJavaBean.class);
            // With no saved payload the screen closes before any layout or camera work is done.
            if (dataBean == null) {
                Toast.makeText(this, "用户人脸库数据异常，请退出重试", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        } else {
            dataBean = gson.fromJson(data, H5JsJavaBean.class);
            sp.edit().putString("H5_FACE_LOGIN_DATA", data).commit();
            Log.e("H5_FACE_LOGIN_DATA", "保存数据 data:h5界面传入" + data);
        }

        // The layout must be set before initView calls findViewById.
        setContentView(R.layout.activity_face_login);
        // Read before initView, because initView decides from it whether to start the countdown
        // and show the login button.
        isFaceVerfi = getIntent().getStringExtra("isFaceVerfi");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userFinish(gson);

            }
        });
        initView();

        // Created after initView because SAVE_DIR is assigned there; only a file whose name equals
        // fName triggers the upload message.
        mCustomFileObserver = new CustomFileObserver(this, SAVE_DIR.getAbsolutePath(), new CustomFileObserver.OnLoadListener() {
            @Override
            public void onLoad(String filename) {
                if (filename.equals(fName)){
                    ctrlHandler.sendEmptyMessage(2);
                }
            }
        });
        // checkPermission always returns true here, so the camera is opened straight away.
        if (checkPermission()) {
            openCameraAndStartPreview();
        } else {
            checkPermission();
        }
    }

    /**
     * Builds a fixed failure result (result 201, user_id 0) and posts it only in verify mode, then
     * closes either way; the back view, the back key and the timeout all end here.
     */
    private void userFinish(Gson gson) {
        FaceLoginResult loginResult = null;
        String failStr = "{\"content\":{\"user_id\":0},\"head\":{\"cmd\":\"face_login\",\"describle\":\"失败\",\"result\":201}}\n";
        loginResult = gson.fromJson(failStr, FaceLoginResult.class);
        if (!TextUtils.isEmpty(isFaceVerfi) && isFaceVerfi.equals("true")) {
            EventBus.getDefault().post(loginResult);
        }
        finish();


    }

    private boolean checkPermission() {
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are counted only when the code matches and there is one result per requested
        // permission.
        if (requestCode == REQUEST_PERMISSION && grantResults.length == requestPermission.length) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isAllAllowed = false;
                }
            }
            if (!isAllAllowed) {
                // disagree
                showSettingDialog();

            } else {
                // agree


                if (dialog != null) {
                    dialog.dismiss();
                }
                openCameraAndStartPreview();

            }
        }
    }

    /**
     * Builds a vertical layout holding the red notify text, then dismisses any dialog already
     * shown.
     */
    public void showSettingDialog() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout ll = new LinearLayout(mContext);
        ll.setLayoutParams(params);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView tv = new TextView(mContext);
        ViewGroup.LayoutParams textViewParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(textViewParams);
        tv.setTextColor(Color.RED);
        tv.setTextSize(17);
        tv.setText(notify);
        ll.addView(tv);


        new EditableDialog.Builder();
        if (dialog != null) {
            dialog.dismiss();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, file events in SAVE_DIR are not reported, so no upload message is sent
        // from the observer.
        mCustomFileObserver.stopWatching();
        // The surface is paused and resumed only while the camera is open.
        if (mCameraManager != null && mCameraManager.isOpen()) {
            // The surface view is paused only when a camera is open, matching onResume.
            cameraSurfaceView.onPause();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        mCustomFileObserver.startWatching();
        if (mCameraManager != null && mCameraManager.isOpen()) {
            cameraSurfaceView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown's UI step checks this flag, so after destruction it neither shows the
        // timeout toast nor calls userFinish.
        isDestrory = true;
        if (mCameraManager != null && mCameraManager.isOpen()) {
            mCameraManager.closeCamera();
        }
        countTime = 0;
        System.gc();
        mWaitingDialog = null;
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the screen builds a fresh CameraManager and surface view through
        // openCameraAndStartPreview and restarts the preview.
        if (checkPermission()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            openCameraAndStartPreview();
        } else {
            checkPermission();
        }
    }

    private void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // mContext is assigned here; showSettingDialog and MyHandler build their views with it.
        mContext = this;
        tv_nethint = (TextView) findViewById(R.id.tv_nethint);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        btn_takePhoto = (Button) findViewById(R.id.btn_takePhoto);
        btn_takePhoto.setOnClickListener(this);
        btn_login = (TextView) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        // The countdown thread starts only in verify mode, so a login-mode screen never times out.
        if (!TextUtils.isEmpty(isFaceVerfi) && isFaceVerfi.equals("true")) {
            thread = new Thread(countDown);
            thread.start();
            btn_login.setVisibility(View.VISIBLE);
        } else {
            btn_login.setVisibility(View.GONE);
        }


        camera_preview = (RoundLayout) findViewById(R.id.camera_preview);

        // The preview box is half the screen in each direction, e.g. a 1080x1920 display gives a
        // 540x960 box.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.5), (int) (getResources().getDisplayMetrics().heightPixels * 0.5));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        camera_preview.setLayoutParams(lp);

        SAVE_DIR = getExternalFilesDir(null);
        BaseApplication.getBaseApplication();
        tv_platform = (TextView) findViewById(R.id.tv_platform);

    }


    @Override
    public void onClick(View v) {
        // Taps that OnClickHelper judges too fast are dropped before any button is handled.
        if (OnClickHelper.isFastClick()) return;
        int id = v.getId();
        // btn_back has no action here
        if (id != R.id.btn_back) {
            if (id == R.id.btn_takePhoto) {
                takePicNow();
            } else if (id == R.id.btn_login) {
                // The login button uploads the image already saved, through the same message 2
                // path the file observer uses.
                ctrlHandler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * 拍照操作
     */
    private void takePicNow() {
        // The button label acts as state: "拍照" means capture now; any other label restarts the
        // preview and restores that label.
        if ("拍照".equals(btn_takePhoto.getText().toString())) {

            waitProgress("人脸识别中...");
            try {
                // Stays disabled until an error, a failed upload or a rejected verify reply
                // re-enables it.
                btn_takePhoto.setEnabled(false);
                mCameraManager.getCamera().takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] bytes, Camera camera) {
                        mCameraManager.stopPreview();
                        // Time between the last preview frame and the previous accepted capture;
                        // e.g. begin 0 and end 1200 gives 1200, so the photo is processed, while a
                        // later frame at 1400 gives 200 and the photo is skipped.
                        mSpecPreviewTime = mScanEndTime - mScanBeginTime;
                        if (mSpecPreviewTime > 500 && !isCheckPic) {
                            isCheckPic = true;
                            checkPic(bytes);
                            isCheckPic = false;
                            mScanBeginTime = mScanEndTime;
                        }
                    }
                });
            } catch (Exception e) {
                // waitProgress ran just before the try, so the dialog exists here.
                mWaitingDialog.dismiss();
                btn_takePhoto.setEnabled(true);
                if (btn_login.getVisibility() == View.VISIBLE) {
                    btn_login.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            btn_takePhoto.setText("拍照");
            btn_login.setVisibility(View.INVISIBLE);
            openCameraAndStartPreview();
        }
    }

    private void checkPic(byte[] bytes) {
        // Decodes the JPEG, scales it with ImageUtils, makes a mutable copy, rotates it to the
        // camera orientation, shows it and saves it.
        bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Bitmap.Config bitmapConfig = bmp.getConfig();
        if (bitmapConfig == null) {
            // A decoded bitmap may report no config; RGB_565 is used for the copy then.
            bitmapConfig = Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = ImageUtils.compressScale(bmp);
        bmp.recycle();
        bmp = null;
        Bitmap copy = bitmap.copy(bitmapConfig, true);
        int mCameraOritation = mCameraManager.getConfigurationManager().getmCameraOritation();

        Matrix m = new Matrix();
        // createBitmap sizes the output to the rotated bounds, so a 90-degree turn makes a 480x640
        // image 640x480.
        m.setRotate(mCameraOritation, copy.getWidth(), copy.getHeight());
        Bitmap bm = Bitmap.createBitmap(copy, 0, 0, copy.getWidth(), copy.getHeight(), m, true);

        // The frozen photo becomes the preview background while the upload runs; reset clears it.
        camera_preview.setBackground(new BitmapDrawable(getResources(), bm));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Timestamp name, e.g. "2020-01-01 10:00:00.jpg"; the file observer compares the written
        // name against it.
        fName = sdf.format(new Date()) + ".jpg";
        deleteAllFiles(SAVE_DIR);
        // saveBitmap recycles the copy it receives, leaving bm intact for the background drawable.
        imageFilePath = saveBitmap(bm.copy(bm.getConfig(), false), SAVE_DIR, fName);
    }

    /**
     * @param sourceImag 原来的Bitmap图片对象
     * @param i_Width    要缩放的宽度
     * @param i_Height   要缩放的高度
     * @return 缩放后的Bitmap
     */
    public Bitmap getNewBitmap(Bitmap sourceImag, int i_Width, int i_Height) {
        int width = sourceImag.getWidth();
        int height = sourceImag.getHeight();
        Matrix matrix = new Matrix();
        // Independent factors per axis, e.g. 200x100 to 100x100 gives 0.5 and 1.0, so the aspect
        // ratio is not kept.
        float scaleWidht = (float) i_Width / width;
        float scaleHeight = (float) i_Height / height;
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(sourceImag, 0, 0, width, height, matrix, true);
    }

    public void setEnable(boolean b) {
        btn_takePhoto.setEnabled(b);
        btn_login.setEnabled(b);
        btn_back.setEnabled(b);
    }

    long mScanEndTime = 0;

    /**
     * Returns early when the hint already matches the state, so repeated reports of the same
     * status change nothing.
     */
    private synchronized void testAddHeader(boolean isConnect) {
        if (isConnect) {
            if (!hasheader) {
                return;
            }
            tv_nethint.setVisibility(View.GONE);
            hasheader = false;
        } else {
            if (hasheader) {
                return;
            }
            tv_nethint.setVisibility(View.VISIBLE);
            hasheader = true;
        }
    }

    private void openCameraAndStartPreview() {
        // Order matters: openCamera builds the manager, relayout gives it a new surface view, and
        // reset starts the preview through that manager.
        if (CameraUtils.checkCameraHardware(this)) {
            openCamera();
            relayout();
            if (cameraSurfaceView != null) {
                cameraSurfaceView.onResume();
            }
            reset();

        }
    }

    private void openCamera() {
        // A new manager is built on every call, so the isOpen check is made on the fresh instance.
        mCameraManager = new CameraManager(this);
        if (mCameraManager.isOpen()) {
            return;
        }
        try {
            mCameraManager.openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            // Each preview frame stamps mScanEndTime, which takePicNow uses to decide whether a
            // capture is processed.
            mCameraManager.setOnPreCallBack(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] bytes, Camera camera) {
                    Log.e("sssssss", "onPreviewFrame");
                    mScanEndTime = System.currentTimeMillis();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected Camera mCameraDevice = null;
    /**
     * 重新布局surface,设置surface 与显示框一致
     */
    private void relayout() {
        // The surface view becomes child 0 of camera_preview; the wave overlay from message 1 sits
        // at index 1, which reset removes.
        cameraSurfaceView = new CameraSurfaceView(this, mCameraManager);
        FrameLayout.LayoutParams plp = new FrameLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.5), (int) (getResources().getDisplayMetrics().heightPixels * 0.5));
        plp.gravity = Gravity.CENTER;

        cameraSurfaceView.setLayoutParams(plp);
        camera_preview.removeAllViews();
        camera_preview.addView(cameraSurfaceView);
        camera_preview.setRoundAsCircle(true);
    }


    /**
     * 回复拍照后的页面信息
     */
    private void reset() {
        // Returns the screen to capture state: clears saved files, the photo background and the
        // overlay, then restarts the preview.
        deleteAllFiles(SAVE_DIR);
        if (bmp != null) {
            imageFilePath = null;

            bmp.recycle();
            bmp = null;
            System.gc();
        }
        camera_preview.setBackground(null);
        if (camera_preview.getChildCount() > 1) {
            camera_preview.removeViewAt(1);
        }

        mCameraManager.startPreview();
    }

    private void deleteAllFiles(File root) {
        // Only direct entries of root are deleted; File.delete fails on a subdirectory that still
        // has contents.
        if (null != root && root.exists()) {
            File files[] = root.listFiles();
            if (files.length > 0) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    public String saveBitmap(Bitmap bm, File dir, String picName) {
        // The directory is emptied again here, so only the new file remains for the observer and
        // the upload.
        deleteAllFiles(dir);

        File file = new File(dir, picName);

        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 100. The stream is flushed only when compress reports success, and
            // is always closed.
            try {
                if (bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    out.flush();
                }
            } finally {
                out.close();
            }
            // Announces the new file to the media scanner with a broadcast.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            // The bitmap passed in is recycled here, so callers must not use it afterwards.
            bm.recycle();
            return file.getPath();
        } catch (IOException e) {
            // A write failure restores capture state: closes the waiting dialog, resets the
            // preview and re-enables the capture button.
            if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }
            reset();
            btn_takePhoto.setEnabled(true);
            return null;
        }
    }


    private void uploadFile(File mFile) {
        // Sends the image with a face_check or face_login request header built from dataBean, and
        // hands the reply to UploadResult on the main thread.
        OkHttpClient client = new OkHttpClient.Builder().build();
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), mFile);
        FaceLoginBean.HeadBean headBean = new FaceLoginBean.HeadBean();
        FaceLoginBean.ContentBean contentBean = new FaceLoginBean.ContentBean();

        Gson gson = new Gson();
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        FaceLoginBean faceLoginBean = new FaceLoginBean();
        try {
            if (!TextUtils.isEmpty(isFaceVerfi) && isFaceVerfi.equals("true")) {
                headBean.setCmd("face_check");
            } else {
                headBean.setCmd("face_login");
            }
            headBean.setUser_id("");
            headBean.setSession_id("");
            headBean.setVersion("v1.0");
            // Without dataBean no request is sent; only a toast is shown.
            if (dataBean == null) {
                Toast.makeText(FaceLoginActivity.this, "请选择服务器以后，重新拍照", Toast.LENGTH_LONG).show();

                return;
            }
            headBean.setUser_id(dataBean.getUser_id());
            headBean.setServer_id(dataBean.getServer_id());
            contentBean.setGroup_id(dataBean.getGroup_id());
            faceLoginBean.setHead(headBean);
            faceLoginBean.setContent(contentBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String req_url = gson.toJson(jsonObject1);
        Log.e("req_url", gson.toJson(faceLoginBean));
        req_url = req_url.replaceAll("\"", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Form parts: a fixed key, the image, and req holding the Gson JSON of the request bean.
        builder.addFormDataPart("key", "abc")
                .addFormDataPart("file", mFile.getName(), body)
                .addFormDataPart("req", gson.toJson(faceLoginBean));

        // Nothing is put into jsonObject or jsonObject2, so these parts carry the text "{}".
        builder.addFormDataPart("head", jsonObject.toString());
        builder.addFormDataPart("content", jsonObject2.toString());

        MultipartBody mbody = builder.build();
        Request request = new Request.Builder()
                .url(HttpConfig.server("https://www.online-study.example/OnlineStudy/AppUser"))
                .post(mbody)
                .build();


        Call call = client.newCall(request);
        Log.e("isFaceVerfi", "cmd = " + headBean.getCmd());
        // OkHttp runs these callbacks off the main thread, hence the runOnUiThread hops before
        // touching views.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("sssssssssssssssss", "fail");
                        try {
                            // The dialog is dismissed only while the activity is still alive.
                            if (!isFinishing() && !isDestroyed() && mWaitingDialog != null && mWaitingDialog.isShowing()) {
                                mWaitingDialog.dismiss();
                            }
                        } catch (Exception w) {
                            w.printStackTrace();
                        }
                        Log.e("IOException", "上传异常" + e.toString());
                        reset();
                        btn_takePhoto.setEnabled(true);
                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read and parsed on the network thread; only the finished result
                // crosses to the main thread.
                String s = response.body().string();
                Log.e("isFaceVerfi_S", s);


                FaceLoginResult loginResult = null;
                // Text that Gson cannot parse, or that yields no head, becomes a synthetic result
                // 500 with "未知错误", so UploadResult always receives a head.
                boolean isJSON = isJSONValid3(s);
                if (isJSON) {
                    loginResult = gson.fromJson(s, FaceLoginResult.class);
                }
                if (loginResult == null || loginResult.getHead() == null) {
                    loginResult = new FaceLoginResult();
                    FaceLoginResult.HeadBean headBean_e = new FaceLoginResult.HeadBean();
                    headBean_e.setDescrible("未知错误");
                    headBean_e.setResult(500);
                    loginResult.setHead(headBean_e);
                }
                final FaceLoginResult upLoadBean = loginResult;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UploadResult(upLoadBean);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });

    }

    /**
     * Returns false only when Gson throws JsonSyntaxException while parsing as UpLoadBean; any
     * other exception reaches the caller.
     */
    public static final boolean isJSONValid3(String test) {
        try {

            UpLoadBean loginResult = new Gson().fromJson(test, UpLoadBean.class);
            Log.e("result===>", "    0");

        } catch (JsonSyntaxException ex) {
            return false;
        }
        return true;
    }

    private void UploadResult(FaceLoginResult upLoadBean) throws IOException {
        // Closes the waiting dialog, then either retries or posts the result and closes, depending
        // on mode.
        try {
            if (!isFinishing() && !isDestroyed() && mWaitingDialog != null && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }
        } catch (Exception w) {
            w.printStackTrace();
        }
        if (!TextUtils.isEmpty(isFaceVerfi) && isFaceVerfi.equals("true")) {
            // In verify mode any result other than 200 shows its describle text and returns to
            // capture state without closing.
            if (upLoadBean == null || upLoadBean.getHead().getResult() != 200) {
                Toast.makeText(this, upLoadBean == null ? "验证失败" : upLoadBean.getHead().getDescrible(), Toast.LENGTH_LONG).show();
                reset();
                btn_takePhoto.setEnabled(true);
            } else {
                EventBus.getDefault().post(upLoadBean);
                finish();
            }
        } else {
            // In login mode every result, including the synthetic 500, is posted and the screen
            // closes.
            EventBus.getDefault().post(upLoadBean);
            finish();
        }

    }


    /**
     * Routes messages to the activity held by NoLeakHandler; handleMsg receives that activity as
     * ref.
     */
    private static class MyHandler extends NoLeakHandler<FaceLoginActivity> {

        MyHandler(FaceLoginActivity ref) {
            super(ref);
        }

        @Override
        protected void handleMsg(final FaceLoginActivity ref, final Message msg) {
            switch (msg.what) {
                case 1:
                    ref.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Only the surface view is present, so the wave overlay is added once
                            // at index 1, 100dp square and centred.
                            if (ref.camera_preview.getChildCount() == 1) {
                                ref.wvw = new WaveLoadingView(ref.mContext);
                                ref.camera_preview.addView(ref.wvw, 1, new FrameLayout.LayoutParams(
                                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, ref.getResources().getDisplayMetrics()),
                                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, ref.getResources().getDisplayMetrics()), Gravity.CENTER));


                            }
                            ref.wvw.setPercent(ref.progress > 0 && ref.progress < 100 ? ref.progress : 0);

                            // Reaching 100 resets progress to 0 and shows an indeterminate dialog
                            // that cannot be cancelled.
                            if (ref.progress == 100) {
                                ref.progress = 0;
                                ref.progressDialog = new ProgressDialog(ref.mContext);
                                ref.progressDialog.setTitle("请稍候...");
                                ref.progressDialog.setMessage("图片识别中...");
                                ref.progressDialog.setIndeterminate(true);
                                ref.progressDialog.setCancelable(false);
                                ref.progressDialog.show();
                            }
                        }
                    });


                    break;
                case 2:
                    File file = null;
                    try {
                        // When no image has been saved imageFilePath is null, the File constructor
                        // throws, and the catch below logs it.
                        file = new File(ref.imageFilePath);
                        Log.e("isFaceVerfi", "发生变化，上传");
                        if (file.exists()) {

                            ref.uploadFile(file);


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 1001:
                    // msg.obj must be a Boolean connection flag; it is unboxed here.
                    boolean isConnect = (boolean) msg.obj;
                    if (isConnect) {
                        if (ref.hasheader) {
                            ref.testAddHeader(true);
                        }
                    } else {
                        if (!ref.hasheader) {
                            ref.testAddHeader(false);
                        }
                    }
                    break;
            }
        }
    }

    private void uploadShot(Map<String, String> params, File f) {
    }

    ProgressDialog mWaitingDialog;

    public void waitProgress(String message) {
        // Each call replaces the stored dialog; the message gets "..." appended, so "人脸识别中..." is
        // shown with six dots.
        mWaitingDialog = new ProgressDialog(this);
        mWaitingDialog.setMessage(message + "...");
        mWaitingDialog.setIndeterminate(true);
        mWaitingDialog.setCancelable(false);
        mWaitingDialog.setCanceledOnTouchOutside(false);
        mWaitingDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and routed to userFinish; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("isFaceVerfi", "返回按钮调用");
            userFinish(new Gson());
            return true;
        } else {
            return false;
        }
    }

    private Thread thread;
    Runnable countDown = new Runnable() {

        @Override
        public void run() {

            // Starting at 60, the loop sleeps about one second per step, so the timeout comes
            // after roughly 60 seconds.
            while (countTime > 0) {
                countTime--;
                SystemClock.sleep(1000);
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("isFaceVerfi", "循环结束调用");
                    // Skipped once onDestroy has run, so a closed screen does not toast or post a
                    // failure.
                    if (!isDestrory) {
                        Toast.makeText(getApplicationContext(), "超时结束", Toast.LENGTH_SHORT).show();
                        userFinish(new Gson());

                    }

                }
            });
        }
    };
    /**
     * The text shown by showSettingDialog.
     */
    String notify = "当前应用缺少必要权限。\\n\\n请点击\\\"权限管理\\\"-->勾选打开所需权限%s";
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            takePicNow();
        }
    };
    private Camera.ShutterCallback shutter = new Camera.ShutterCallback() {

        @Override
        public void onShutter() {
        }
    };

    private int numberOfFace = 5;

    /**
     * Start of the capture gate window; at 0 the first capture passes once any preview frame has
     * stamped mScanEndTime, and is skipped while no frame has arrived.
     */
    private long mScanBeginTime = 0;
    private long mSpecPreviewTime = 0;
    /**
     * Set only while checkPic runs, so a photo cannot be processed while another is being
     * processed.
     */
    boolean isCheckPic = false;
    private int orientionOfCamera;
    /**
     * Request data from the intent or from SharedPreferences; uploadFile takes user_id, server_id
     * and group_id from it.
     */
    private H5JsJavaBean dataBean;

    // Back key is handled in onKeyDown
    @Override
    public void onBackPressed() {
    }
}
