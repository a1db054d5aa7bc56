/*
 * Debounces clicks with one shared timestamp. A call inside the window returns true and leaves the
 * timestamp unchanged; otherwise the call records the current time and returns false.
 */
package com.zensanor.base.widget;

public class OnClickHelper {

    static final long FAST_CLICK_DELAY_TIME = 500;  // 快速点击的间隔  

    static long lastClickTime;

    public static boolean isFastClick() {
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return true;
        } else {
            lastClickTime = System.currentTimeMillis();
        }
        return false;
    }
    /**
     * Same check with a 1000 ms window; it shares lastClickTime with isFastClick.
     */
    public static boolean isFastClick_1000() {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return true;
        } else {
            lastClickTime = System.currentTimeMillis();
        }
        return false;
    }
}
