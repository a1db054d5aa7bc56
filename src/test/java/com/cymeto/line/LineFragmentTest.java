/*
 * Checks the line page's bridge inside the main screen. The page's user info and token requests
 * are answered from the login, and native_pushNextVC either routes a path to its screen with a URL
 * from UrlConfig or, for an empty path, only shows a toast.
 */
package com.cymeto.line;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.LoginResponse;
import com.cymeto.dispatch.MainActivity;
import com.cymeto.dispatch.Screens;
import com.zensanor.base.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LineFragmentTest {

    @Test
    public void lineHandlersAnswerThePageAndOpenTheirRoutes() {
        Screens.launch(true);
        MainActivity main = Screens.startNext(MainActivity.class);
        Screens.pick(main, com.cymeto.dispatch.R.id.side_line_tv);
        WebView line = Screens.page(main, LineFragment.class);
        // The answer is parsed back into LoginResponse so that its basic info id can be checked.
        LoginResponse user = GsonUtil.gsonToBean(Screens.send(line, "native_getUserInfo", ""), LoginResponse.class);
        assertEquals(5, user.getBasic_info().getI_id());
        assertEquals(Screens.token(), Screens.send(line, "native_GetAPPInfo", "TOKEN"));

        // The route is expected before the page asks for it; routed then yields the extras whose
        // WEBVIEW_URL is checked.
        Screens.expectRoute("/abnormal/AbnormalShiftActivity");
        Screens.pause();
        Screens.send(line, "native_pushNextVC", "{\"subTitle\":\"我的班次\",\"path\":\"shift\"}");
        assertEquals(UrlConfig.getCommonUrl("shift"), Screens.routed("/abnormal/AbnormalShiftActivity").getString("WEBVIEW_URL"));
        Screens.pause();
        // An empty path routes nowhere and answers with a toast instead.
        Screens.send(line, "native_pushNextVC", "{\"subTitle\":\"新功能\",\"path\":\"\"}");
        assertEquals("功能尚未开放..", ShadowToast.getTextOfLatestToast());
    }
}
