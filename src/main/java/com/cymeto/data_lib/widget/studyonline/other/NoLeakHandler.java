package com.cymeto.data_lib.widget.studyonline.other;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its owner weakly; messages for an owner already collected are
 * dropped.
 */
public abstract class NoLeakHandler<T> extends Handler {
    private final WeakReference<T> mRef;

    public NoLeakHandler(T ref) {
        super(Looper.getMainLooper());
        mRef = new WeakReference<>(ref);
    }

    @Override
    public void handleMessage(Message msg) {
        T ref = mRef.get();
        if (ref != null) {
            handleMsg(ref, msg);
        }
    }

    protected abstract void handleMsg(T ref, Message msg);
}
