/*
 * Sets the status bar colour and switches its icons between dark and light. setColor darkens the
 * colour channel by channel before it applies it. The icon shade is one system UI flag on the
 * decor view, set or cleared.
 */
package com.zensanor.base.widget;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar colour and icon shade. */
public class StatusBarUtil {
    public static void setColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /** alpha 0..255 darkens the colour by that much. */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar background and
        // the status bar is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Each channel is scaled by 1 - alpha/255: alpha 0 keeps the colour, 255 gives black, and
        // 128 turns a red of 200 into 99.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a);
        int green = (int) (((color >> 8) & 0xff) * a);
        int blue = (int) ((color & 0xff) * a);
        // The top byte is forced to 0xff, so any alpha in the given colour is dropped and the bar
        // is opaque.
        window.setStatusBarColor(0xff000000 | red << 16 | green << 8 | blue);
    }

    /** Dark icons on a light bar. */
    public static void setDarkMode(Activity activity) {
        setLight(activity, true);
    }

    /** Light icons on a dark bar. */
    public static void setLightMode(Activity activity) {
        setLight(activity, false);
    }

    private static void setLight(Activity activity, boolean darkIcons) {
        // The light status bar flag needs API 23; on older systems the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only that one bit changes; the other visibility flags keep their values.
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
