/*
 * Shows an update dialog that downloads a file into the app cache and then offers to install it.
 * The confirm button acts on its label. While isDownloading is set, clicks are ignored. After a
 * successful download the label reads 立即安装, and a click posts an InstallApkEvent with apkPath.
 * Otherwise a click runs confirmlOnClick. HttpEngine callbacks update the progress bar, label,
 * cancel button and flag.
 */
package com.cymeto.data_lib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.EnvironmentCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.cymeto.data_lib.R;
import com.cymeto.data_lib.event.InstallApkEvent;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.http.HttpEngine;
import com.zensanor.base.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class DownLoadDialog extends Dialog {
    /**
     * 显示信息
     */
    private TextView dialogContent;

    /**
     * 信息提示文字
     */
    private TextView titleTV;

    /**
     * 取消点击
     */
    View.OnClickListener cancelOnClick = null;

    /**
     * 确定点击
     */
    View.OnClickListener confirmlOnClick;

    /**
     * These three views stay null until onCreate runs.
     */
    private TextView cancelTv;
    private TextView confirmTv;
    private ContentLoadingProgressBar progressBar;
    //下载的文件路径
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cymeto/dorletro/";


    /**
     * Empty until a download succeeds; the install branch of the confirm handler posts whatever it
     * holds.
     */
    String apkPath = "";


    /**
     * True from startDownLoad until success or failure; confirm clicks are ignored meanwhile.
     */
    boolean isDownloading = false;

    /**
     * Android Q 以上版本
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Kept for the Activity cast in the confirm handler and for the failure toast.
     */
    Context context;

    public DownLoadDialog(Context context) {
        super(context, R.style.dialog_novel);
        this.context = context;
    }

    public DownLoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_progress);

        // Back and outside touches do not close it, so only the buttons or a dismiss call do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialogContent = findViewById(R.id.dialog_content_tv);
        titleTV = findViewById(R.id.warning_text_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        confirmTv = findViewById(R.id.confirm_tv);

        progressBar = findViewById(R.id.progress_download);

        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnClick != null) {
                    cancelOnClick.onClick(v);
                }
                dismiss();
            }
        });
        findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDownloading) return;
                // The label set by onDownloadSuccess selects the install branch; any label
                // containing that phrase, including one set through setConfirmText, takes this
                // branch.
                if (confirmTv.getText().toString().trim().contains("立即安装")) {
                    EventBus.getDefault().post(new InstallApkEvent(apkPath));
                    dismiss();
                } else {
                    // This branch does not dismiss, so the dialog stays up.
                    if (confirmlOnClick != null) {
                        confirmlOnClick.onClick(v);
                    }
                    if (context != null && context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if (!activity.isFinishing()) {
                            activity.isDestroyed();
                        }
                    }
                }

            }
        });
    }

    /**
     * Calls made before onCreate are dropped, because nothing stores the text.
     */
    public void setContent(String text) {
        if (dialogContent != null) {
            dialogContent.setText(text);
        }
    }

    /*
     * @Param
     * 设置标题
     *
     * @return 无返回值
     */
    public void setContentTitle(String title) {
        // dialogContent and titleTV are assigned together in onCreate, so this null check also
        // guards titleTV.
        if (dialogContent != null) {
            titleTV.setText(title);
        }
    }

    /*
    @Param
    设置html内容
    @return 无返回值
    */
    public void setContentHtml(String text) {
        if (dialogContent != null) {
            // Parses the string as HTML with the one-argument Html.fromHtml; calls made before
            // onCreate are dropped here too.
            dialogContent.setText(Html.fromHtml(text));
        }
    }

    public void setCancelOnClick(View.OnClickListener cancel) {
        this.cancelOnClick = cancel;
    }

    public void setConfirmlOnClick(View.OnClickListener confirm) {
        this.confirmlOnClick = confirm;
    }

    /*
     * @Param
     * 是否显示取消
     *
     * @return 无返回值
     */
    public void isShowCancel(boolean isShow) {
        // Toggles the cancel button and the line3 view together; before onCreate the failure is
        // only printed, and no flag keeps the request.
        try {
            findViewById(R.id.cancel_tv).setVisibility(isShow ? View.VISIBLE : View.GONE);
            findViewById(R.id.line3).setVisibility(isShow ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCancelText(String text) {
        if (cancelTv != null) {
            cancelTv.setText(text);
        }
    }

    public void setConfirmText(String text) {
        if (confirmTv != null) {
            confirmTv.setText(text);
        }
    }

    public void update(String downUrl) {
        Activity activity = (Activity)context;
    }

    /**
     * 判断SD卡是否被挂载
     */
    public static boolean isSdCardExist() {
        // True only when external storage reports MEDIA_MOUNTED.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    /**
     * 获取缓存目录路径，SD卡挂载时使用外部缓存目录
     *
     * @return
     */
    public static String getCachePath() {

        // Uses the application's external cache directory when storage is mounted, and its
        // internal cache directory otherwise; startDownLoad appends /cymeto/dorletro/ to this
        // path.
        if (isSdCardExist()) {
            return BaseApplication.getBaseApplication().getExternalCacheDir().getAbsolutePath();
        } else {
            return BaseApplication.getBaseApplication().getCacheDir().getAbsolutePath();
        }
    }

    //创建用于保存照片的文件
    private File createImageFile() throws IOException {
        // The name is the current local time as year, month, day, underscore, then hour, minute
        // and second digits, with no extension.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        //下面对照片名字与File对象进行关联
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        //准备好File对象，但是还没创建
        File tempFile = new File(storageDir, timeStamp);
        //检查该文件所在存储是否已挂载
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            // Returns null when the storage holding the path is not mounted; the File is only a
            // path, and nothing is written to disk.
            return null;
        }
        return tempFile;
    }

    //创建用于保存照片的Uri
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // Inserts an empty row into the images table, external when mounted and internal
        // otherwise, and returns its new Uri.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContext().getContentResolver()
                    .insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /*
    * @Param
    * 开始下载
    *
    * @return 无返回值
    */
    public void startDownLoad(String downLoadPath, String name) {

        if (progressBar != null) {
            // Only a call made while the bar is hidden switches to progress mode. A retry after
            // failure finds the bar visible and skips this, so the cancel button shown on failure
            // stays visible.
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
                setContent("更新中，请勿关闭或退出企业应用");
                confirmTv.setText("正在更新");
                isShowCancel(false);

            }
        }
        isDownloading = true;
        // Saves under getCachePath() plus /cymeto/dorletro/ with the given name, using the base
        // library's OnDownloadListener rather than this package's interface of the same name.
        HttpEngine.getInstance().downLoadFile(downLoadPath, getCachePath() + "/cymeto/dorletro/", name, new com.zensanor.base.http.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {

                ToastUtils.showLong(getContext(), "下载完成");
                // This label is what the confirm handler checks before posting the install event.
                confirmTv.setText("立即安装");
                apkPath = file.getAbsolutePath();
                isDownloading = false;

            }

            @Override
            public void onDownloading(String progress) {
                if (progressBar != null) {
                    // Progress arrives as text; for example, the text 42 sets the bar to 42, and
                    // non-numeric text throws NumberFormatException.
                    int value = Integer.parseInt(progress);
                    progressBar.setProgress(value);
                }
            }

            @Override
            public void onDownloadFailed(Exception e) {
                isDownloading = false;
                // The label no longer matches the install phrase, so a confirm click runs
                // confirmlOnClick again, and the shown cancel button lets the user leave.
                confirmTv.setText("重新升级");
                isShowCancel(true);
                ToastUtils.showShort(context, "下载出错");
            }
        });
    }


}
