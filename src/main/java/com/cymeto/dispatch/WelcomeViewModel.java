/*
 * Holds the splash screen's state: a countdown LiveData that starts at 3 and a flag that picks the
 * next route. onCreate reads the saved login info; if it is empty the flag points to login and
 * ONLINE_TYPE is saved as 1, otherwise CacheService is started, the flag points to the main screen
 * and ONLINE_TYPE becomes 2. The activity posts `runnable`, which sets the countdown to 0; the
 * activity's observer then calls nextStep, which cancels any queued copy of the runnable and
 * routes. A pull parser helper also reads three attributes of a root element into a
 * DispatchSystem.
 */
package com.cymeto.dispatch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.DispatchSystem;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao;
import com.cymeto.data_lib.widget.service.CacheService;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.utils.SPUtils;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Description :启动页
 */
public class WelcomeViewModel extends BaseViewModel {
    private int timeCount = 3;
    /**
     * Created in the constructor and set to null in onDestroy; if the runnable runs after that,
     * setValue throws and the catch in the runnable only logs it.
     */
    MutableLiveData<Integer> countDownTimeData = null;
    boolean isJumpToLogin = false;
    private UserCompanyInfoDao userDao;

    public WelcomeViewModel() {
        countDownTimeData = new MutableLiveData<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = DispatchApplication.getBaseApplication();
        // Publishing the starting count lets the activity show "3s" before the runnable sets 0.
        countDownTimeData.setValue(timeCount);
        userDao = DBCore.getInstance(DispatchApplication.getBaseApplication()).getUserCompanyInfoDao();
        String loginInfo = (String) SPUtils.get(context,
                "PING_YANG_LOGIN_INFO", "");
        // TextUtils.isEmpty is true for both null and "", and "" is the default when nothing was
        // saved, so a first run always routes to login.
        if (TextUtils.isEmpty(loginInfo)) {
            isJumpToLogin = true;
            SPUtils.put(context, "ONLINE_TYPE", 1);
        } else {
            context.startService(new Intent(context, CacheService.class));
            isJumpToLogin = false;
            SPUtils.put(context, "ONLINE_TYPE", 2);
        }
        UrlConfig.setManager(true);
    }


    @Override
    protected void onDestroy() {
        countDownTimeData = null;
        super.onDestroy();
    }

    /**
     * Posted by the activity either straight away or after a SaveDataEvent; it jumps the count
     * straight to 0 instead of stepping down.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                countDownTimeData.setValue(0);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Removing the callback first means that a tap on the skip view, arriving while the runnable
     * is still queued, does not lead to a second route call.
     */
    public void nextStep() {
        DispatchApplication.getHandler().removeCallbacks(runnable);
        if (isJumpToLogin) {
            intentByRouter("/login/LoginActivity");
        } else {
            intentByRouter("/main/MainActivity");
        }
    }

    /**
     * Only attributes of the start tag named "root" are read; for input `<root h5_location="a"
     * update_path="b"/>` the result has h5_location "a", update_path "b" and test_version "".
     */
    private DispatchSystem parseXMLWithPull(String xmlData) {
        String h5_location = "";
        String update_path = "";
        String test_version = "";
        DispatchSystem dispatchSystem = new DispatchSystem();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(xmlData));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName returns null on events that are not tags, and "root".equals(null) is
                // false, so those events are passed over.
                String nodeName = xmlPullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if ("root".equals(nodeName)) {
                            int count = xmlPullParser.getAttributeCount();
                            for (int j = 0; j < count; j++) {
                                if ("h5_location".equals(xmlPullParser.getAttributeName(j))) {
                                    h5_location = xmlPullParser.getAttributeValue(j);
                                } else if ("update_path".equals(xmlPullParser.getAttributeName(j))) {
                                    update_path = xmlPullParser.getAttributeValue(j);
                                } else if ("test_version".equals(xmlPullParser.getAttributeName(j))) {
                                    test_version = xmlPullParser.getAttributeValue(j);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
                // The setters run after every event, so the returned object holds the values found
                // so far; if parsing throws before the first pass finishes, none of the setters
                // has run yet.
                dispatchSystem.setH5_location(h5_location);
                dispatchSystem.setUpdate_path(update_path);
                dispatchSystem.setTest_version(test_version);
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dispatchSystem;
    }
}
