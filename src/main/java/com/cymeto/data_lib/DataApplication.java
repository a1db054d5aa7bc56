package com.cymeto.data_lib;

import android.content.Context;

import com.zensanor.base.BaseApplication;

/**
 * The application of the data layer: keeps the context that notifications start screens from,
 * whether the app is in the background, and sets up the outside services (init) once the user has
 * agreed to the privacy terms.
 */
public class DataApplication extends BaseApplication {
    public static Context mContext;
    public boolean isBack = false;
    private static boolean initialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    /** Sets up the services that need the user's agreement; later calls do nothing. */
    public static void init(Context context, boolean agreed) {
        if (!agreed || initialized) {
            return;
        }
        initialized = true;
    }
}
