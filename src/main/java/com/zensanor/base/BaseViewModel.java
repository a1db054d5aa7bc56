package com.zensanor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of every view model: observes its screen's lifecycle and opens other screens by route.
 * A screen opened with a Bundle receives it as the extra "bundle".
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {
    public MutableLiveData<Boolean> dialogVM = new MutableLiveData<>();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
    }

    public void intentByRouter(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void intentByRouter(String path, Bundle bundle) {
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation();
    }

    /** Hides the soft keyboard shown for the window of the view. */
    public void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void starActivity(Context context, Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }
}
