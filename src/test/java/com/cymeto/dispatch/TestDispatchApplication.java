package com.cymeto.dispatch;

import com.zensanor.base.widget.OnClickHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates for every test in place of DispatchApplication (by its "Test" name).
 * Each test gets a new application while static state lives on in the test JVM: ARouter is initialised once
 * per process and would go on starting screens from the first test's application, and the default event bus
 * would keep the screens of earlier tests as subscribers, and the fast-click guard would count the clicks of
 * earlier tests. All three are handed over or reset here before the app starts.
 */
public class TestDispatchApplication extends DispatchApplication {
    @Override
    public void onCreate() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field lastClick = OnClickHelper.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
