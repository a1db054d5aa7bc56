package com.cymeto.data_lib.widget;

import java.io.File;

public interface OnDownloadListener {
    /**
     * 下载成功
     * @param file
     */
    void onDownloadSuccess(File file);

    /**
     * 下载进度
     * @param progress 当前进度
     */
    void onDownloading(String progress);

    /**
     * 下载失败
     * @param e 异常
     */
    void onDownloadFailed(Exception e);
}
