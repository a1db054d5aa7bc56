package com.dorletro.im;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.im.android.api.ChatServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.tab.UserCompanyInfo;
import com.cymeto.dispatch.Screens;
import com.cymeto.standin.BackendStandIn;
import com.google.gson.JsonElement;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Sign-in (at the login page, which logs into chat too) and colleagues in the directory, as the login and the directory fetch leave them. */
public final class ChatTestSupport {
    private static final String PASSWORD = "JG_PASSWORD_PLACEHOLDER";

    /**
     * The ERP server's user of that chat name (whose chat account the server made) logs in at the login page; the
     * main screen that the login opens is left for the test to build.
     */
    public static void signIn(String jgUserName) {
        BackendStandIn.start();
        for (JsonElement user : BackendStandIn.data().getAsJsonArray("users")) {
            if (jgUserName.equals(user.getAsJsonObject().get("jg_user_name").getAsString())) {
                Screens.signIn(user.getAsJsonObject().get("account").getAsString(), user.getAsJsonObject().get("password").getAsString());
                if (!jgUserName.equals(ChatServer.me())) {
                    throw new AssertionError(jgUserName + " is not logged into chat");
                }
                return;
            }
        }
        throw new AssertionError("no user " + jgUserName);
    }

    /** A message from another device: user from sends text to user to, and this device stays logged in as it was. */
    public static void sendAs(String from, String to, String text) {
        String me = JMessageClient.getMyInfo().getUserName();
        JMessageClient.login(from, PASSWORD, NOTHING);
        Conversation conversation = Conversation.createSingleConversation(to, null);
        JMessageClient.sendMessage(conversation.createSendMessage(new TextContent(text)));
        JMessageClient.login(me, PASSWORD, NOTHING);
    }

    private static final BasicCallback NOTHING = new BasicCallback() {
        @Override
        public void gotResult(int responseCode, String responseMessage) {
        }
    };

    /** A colleague row in User_Company_Info, written through the app's DAO. */
    public static void colleague(String jgUserName, String name, String position, String phone) throws InterruptedException {
        UserCompanyInfo info = new UserCompanyInfo();
        info.setJg_user_name(jgUserName);
        info.setName(name);
        info.setPosition_name(position);
        info.setPhone(phone);
        Thread writer = new Thread(() -> DBCore.getInstance(RuntimeEnvironment.getApplication()).getUserCompanyInfoDao().insertUsersCompany(info));
        writer.start();
        writer.join();
    }

    /** The dispatcher, 王师傅 and the manager in the directory, as the ERP server's person list has them. */
    public static void staff() throws InterruptedException {
        colleague("u5", "张调度", "调度员", "13900000005");
        colleague("u6", "王师傅", "驾驶员", "13800000007");
        colleague("u11", "刘站长", "站长", "13900000011");
    }

    /** Whether the colleague directory (User_Company_Info) holds that chat user. */
    public static boolean inDirectory(String jgUserName) {
        boolean[] found = new boolean[1];
        Thread reader = new Thread(() -> found[0] = !DBCore.getInstance(RuntimeEnvironment.getApplication()).getUserCompanyInfoDao().findUserCompanyByJgId(jgUserName).isEmpty());
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return found[0];
    }

    /** Runs the main looper until the condition holds (at most 10 s), then lets the screen settle. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The texts shown on the screen, laid out as on a phone. */
    public static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
