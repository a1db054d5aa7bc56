/*
 * Forwards a view's focus change to a shared Listener, along with the source id fixed at
 * construction and the new focus state, so that one listener can handle and tell apart many views.
 */
package com.dorletro.im.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus) {
        mListener._internalCallbackOnFocusChange(mSourceId, view, hasFocus);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, android.view.View view, boolean focused);
    }
}
