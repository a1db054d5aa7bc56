/*
 * Tests the generic web function page, which is opened the way the app opens it: through its
 * ARouter route, with a bundle of extras. A detail call opens a new function page with the stored
 * token, and an abnormal shift call routes with the vehicle. One object id opens nothing. The
 * video header lists the channels and passes the chosen one back to the page script.
 */
package com.cymeto.data_lib.widget.funcation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cymeto.data_lib.R;
import com.cymeto.data_lib.UrlConfig;
import com.zensanor.base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SimpleFunctionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Navigation only records the started intent, so the intent is taken from the application
     * shadow and the activity is then built and run through setup; taking the intent also removes
     * it from the queue, so later getNextStartedActivity checks see only what the page itself
     * starts.
     */
    private SimpleFunctionActivity open(Bundle bundle) {
        ARouter.getInstance().build("/simple/SimpleFunctionActivity").withBundle("bundle", bundle).navigation();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity(SimpleFunctionActivity.class, next).setup().get();
    }

    private static Bundle page(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_URL", url);
        return bundle;
    }

    @Test
    public void detailCallOpensItsPageInANewFunctionPageWithTheToken() {
        SPUtils.put(app, "TOKEN", "tok-1");
        String url = UrlConfig.getCommonUrl("workBench?access_token=tok-1");
        SimpleFunctionActivity activity = open(page(url));
        assertEquals(url, shadowOf(activity.jsBridgeWebView).getLastLoadedUrl());
        // Without isShowHeader in the bundle the header stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.header_rl).getVisibility());

        activity.jsBridgeWebView.send("native_pushNextVC", "{\"object_id\":1000,\"detail_id\":7,\"type\":1}", null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SimpleFunctionActivity.class.getName(), detail.getComponent().getClassName());
        // The call's detail_id and type become the string fields detail_id and doc_type of the
        // leave page URL, and the stored token is appended after it.
        String detailUrl = UrlConfig.getCommonUrl("leave?detaile={\"detail_id\":\"7\",\"doc_type\":\"1\"}") + "&access_token=tok-1";
        SimpleFunctionActivity detailPage = Robolectric.buildActivity(SimpleFunctionActivity.class, detail).setup().get();
        assertEquals(detailUrl, shadowOf(detailPage.jsBridgeWebView).getLastLoadedUrl());
    }

    @Test
    public void abnormalShiftCallRoutesWithTheVehicle() {
        String path = "/abnormal/AbnormalShiftActivity";
        // completion throws NoRouteFoundException when the path has no registered route, so the
        // group is added only in that case, and the navigation below finds a destination either
        // way.
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (NoRouteFoundException e) {
            // that screen is not in this build: a plain activity stands for it
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                    RouteMeta.build(RouteType.ACTIVITY, Activity.class, path.toLowerCase(), "abnormal", null, -1, Integer.MIN_VALUE)));
        }
        SimpleFunctionActivity activity = open(page(UrlConfig.getCommonUrl("workBench")));
        activity.jsBridgeWebView.send("native_gotoAbnormalShift", "{\"path\":\"abnormalShift\",\"parameter\":{\"id\":\"7\",\"vehicle_code\":\"A7\"}}", null);
        Intent shift = shadowOf(app).getNextStartedActivity();
        // Parameter values go into the query in a fixed order with vehicle_code first, so vehicle
        // A7 with id 7 gives ?vehicle_code=A7&vehicle_id=7.
        assertEquals(UrlConfig.getCommonUrl("abnormalShift") + "?vehicle_code=A7&vehicle_id=7",
                shift.getBundleExtra("bundle").getString("WEBVIEW_URL"));
    }

    @Test
    public void detailOfObject50OpensNothing() {
        SimpleFunctionActivity activity = open(page(UrlConfig.getCommonUrl("workBench")));
        activity.jsBridgeWebView.send("native_pushNextVC", "{\"object_id\":50,\"detail_id\":7,\"type\":1}", null);
        // getNextStartedActivity returns null when nothing was started, so object 50 must lead to
        // no navigation.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void videoHeaderShowsCarAndHandsTheChosenChannelToThePage() {
        Bundle bundle = page(UrlConfig.getCommonUrl("video"));
        // isShowHeader shows the header bar and carNo fills its title text.
        bundle.putBoolean("isShowHeader", true);
        bundle.putString("carNo", "浙A12345");
        SimpleFunctionActivity activity = open(bundle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.header_rl).getVisibility());
        assertEquals("浙A12345", ((TextView) activity.findViewById(R.id.header_content)).getText().toString());

        activity.jsBridgeWebView.send("native_setVideoChannel",
                "[{\"channelInd\":\"1\",\"channelName\":\"通道1\"},{\"channelInd\":\"2\",\"channelName\":\"通道2\"}]", null);
        activity.findViewById(R.id.chang_channel_id).performClick();
        // Runs the work posted to the main looper so the popup is showing before the test reads
        // it.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView channels = popup.getContentView().findViewById(R.id.channel_rv);
        // One row for each channel sent earlier; tapping the second row must send its name to the
        // page in a js_changeChannel script and close the popup.
        assertEquals(2, channels.getChildCount());
        channels.getChildAt(1).performClick();

        ShadowWebView page = shadowOf(activity.jsBridgeWebView);
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().contains("js_changeChannel"));
        assertTrue(page.getLastEvaluatedJavascript().contains("通道2"));
        assertTrue(!popup.isShowing());
    }
}
