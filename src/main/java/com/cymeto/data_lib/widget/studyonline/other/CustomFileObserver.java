package com.cymeto.data_lib.widget.studyonline.other;

import android.content.Context;
import android.os.FileObserver;

/**
 * 监听文件夹: reports each file in the folder whose writing has finished (closed after writing),
 * by its bare name.
 */
public class CustomFileObserver extends FileObserver {
    private final OnLoadListener mListener;

    public CustomFileObserver(Context context, String path, OnLoadListener listener) {
        super(path);
        mListener = listener;
    }

    @Override
    public void onEvent(int event, String path) {
        if ((event & FileObserver.ALL_EVENTS) == FileObserver.CLOSE_WRITE && path != null) {
            mListener.onLoad(path);
        }
    }

    public interface OnLoadListener {
        void onLoad(String filename);
    }
}
