package com.cymeto.dispatch;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * Registers the route tables. ARouter.init finds them by scanning the APK's dex files, which finds
 * nothing where there is no dex (a JVM host such as Robolectric), so the app hands them to ARouter
 * itself, ARouter's own services' group first, and then sets up ARouter's interceptor service again,
 * which init could not find.
 */
public class Routes {
    static final String[] GROUPS = {"arouter", "login", "main", "station", "simple", "jsrtp", "study",
            "menu", "MapMonitoring", "sketch", "board", "mileage", "abnormal"};

    public static void register() {
        try {
            for (String group : GROUPS) {
                IRouteGroup routeGroup = (IRouteGroup) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).newInstance();
                ARouter.getInstance().addRouteGroup(routeGroup);
            }
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("route tables", e);
        }
    }
}
