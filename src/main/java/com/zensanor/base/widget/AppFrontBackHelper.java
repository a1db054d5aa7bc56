/*
 * Turns activity lifecycle callbacks into app-wide front and back events. One shared instance
 * counts the activities that are started and not yet stopped. The listener is called when that
 * count leaves zero or returns to it, and only the start and stop callbacks act.
 */
package com.zensanor.base.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Tells when the app comes to the front (first activity started) and goes to the back (last stopped). */
public class AppFrontBackHelper {
    private static final AppFrontBackHelper INSTANCE = new AppFrontBackHelper();
    /**
     * One count shared by every callback set registered through this instance.
     */
    private int started = 0;

    public static AppFrontBackHelper getInstance() {
        return INSTANCE;
    }

    public void register(Application application, final OnAppStatusListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment compares the old count, so onFront fires only on the step from 0
                // to 1: starting A fires it, and starting B then moves the count from 1 to 2
                // silently.
                if (started++ == 0) {
                    listener.onFront();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement compares the new count: with A and B started, stopping A leaves 1,
                // and stopping B reaches 0 and fires onBack.
                if (--started == 0) {
                    listener.onBack();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
