package com.zensanor.base.http;

import java.io.File;

/**
 * downLoadFile calls these on the main thread, with progress as a percent string such as "42".
 */
public interface OnDownloadListener {
    /**
     * 下载成功
     */
    void onDownloadSuccess(File file);

    /**
     * @param progress
     * 下载进度
     */
    void onDownloading(String progress);

    /**
     * @param e
     * 下载失败
     */
    void onDownloadFailed(Exception e);
}
