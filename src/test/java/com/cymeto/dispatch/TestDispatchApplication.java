package com.cymeto.dispatch;

import com.zensanor.base.widget.OnClickHelper;

import cn.jpush.im.android.api.ChatServer;
import cn.jpush.im.android.api.JMessageClient;

import com.cymeto.standin.BackendStandIn;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * The application Robolectric creates for every test in place of DispatchApplication (by its "Test" name).
 * Each test gets a new application while static state lives on in the test JVM: ARouter is initialised once
 * per process and would go on starting screens from the first test's application, and the default event bus
 * would keep the screens of earlier tests as subscribers, the fast-click guard would count the clicks of
 * earlier tests, and the chat stand-in would keep the conversations, groups and signed-in user of earlier tests
 * (its accounts stay, as the service keeps them), and a backend stand-in that an earlier test left running
 * would answer with its state. All are handed over, reset or stopped here before the app starts.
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
            for (Field chat : ChatServer.class.getDeclaredFields()) {
                if (Modifier.isStatic(chat.getModifiers()) && Map.class.isAssignableFrom(chat.getType())) {
                    chat.setAccessible(true);
                    ((Map<?, ?>) chat.get(null)).clear();
                }
            }
            Field me = JMessageClient.class.getDeclaredField("myInfo");
            me.setAccessible(true);
            me.set(null, null);
            BackendStandIn.stop();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
