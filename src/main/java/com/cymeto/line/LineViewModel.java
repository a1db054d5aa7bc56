/*
 * Builds the WebView URL for each page the line screen can open and starts that page, passing the
 * URL under "WEBVIEW_URL" in a Bundle. Most methods take the path from JumpInfo when it is
 * non-empty and otherwise a fixed UrlConfig default. They then fill the placeholders with fixed
 * String.format arguments. Some methods append an access_token or driver_id read from preferences.
 * gotoStudy skips intentByRouter and starts StudyOnlineActivity directly.
 */
package com.cymeto.line;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.widget.studyonline.StudyOnlineActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.utils.SPUtils;

public class LineViewModel extends BaseViewModel {
    /**
     * A non-empty path goes through getCommonUrl, and an empty one falls back to the station
     * default. intentMenu, intentMap, intentPlayBack and intentBusSketch follow the same pattern
     * with their own defaults and routes.
     */
    public void intentStationRouter(JumpInfo jumpInfo, UserInfo userInfo) {
        Bundle bundle = new Bundle();
        String mapUrl = "";
        if (!TextUtils.isEmpty(jumpInfo.getPath())) {
            mapUrl = UrlConfig.getCommonUrl(jumpInfo.getPath());
        } else {
            mapUrl = UrlConfig.getUrlStation();
        }
        // The four arguments fill the template's placeholders in order. String.format ignores
        // surplus arguments, so a template with fewer placeholders, or none, still works.
        bundle.putString("WEBVIEW_URL", String.format(mapUrl
                , "http://203.0.113.10:7000/WEIXIN/service.aspx", "203.0.113.20", "33554982", 0));
        intentByRouter("/station/StationManagerActivity", bundle);
    }

    public void intentMenu(JumpInfo jumpInfo, UserInfo userInfo) {
        Bundle bundle = new Bundle();
        String mapUrl = "";
        if (!TextUtils.isEmpty(jumpInfo.getPath())) {
            mapUrl = UrlConfig.getCommonUrl(jumpInfo.getPath());
        } else {
            mapUrl = UrlConfig.getUrlMenu();
        }
        bundle.putString("WEBVIEW_URL", String.format(mapUrl
                , "http://203.0.113.10:7000/WEIXIN/service.aspx", "203.0.113.20", "33554982", 0));
        intentByRouter("/menu/MenuActivity", bundle);
    }

    public void intentMap(JumpInfo jumpInfo, UserInfo userInfo) {
        Bundle bundle = new Bundle();
        String mapUrl = "";
        if (!TextUtils.isEmpty(jumpInfo.getPath())) {
            mapUrl = UrlConfig.getCommonUrl(jumpInfo.getPath());
        } else {
            mapUrl = UrlConfig.getUrlMapMonitoring();
        }
        bundle.putString("WEBVIEW_URL", String.format(mapUrl
                , "http://203.0.113.10:7000/WEIXIN/service.aspx", "203.0.113.20", "33554982", 0));
        intentByRouter("/MapMonitoring/MapMonitoringActivity", bundle);
    }

    public void intentPlayBack(JumpInfo jumpInfo, UserInfo userInfo) {
        Bundle bundle = new Bundle();
        String mapUrl = "";
        if (!TextUtils.isEmpty(jumpInfo.getPath())) {
            mapUrl = UrlConfig.getCommonUrl(jumpInfo.getPath());
        } else {
            mapUrl = UrlConfig.getUrlTrackPlayback();
        }
        bundle.putString("WEBVIEW_URL", String.format(mapUrl
                , "http://203.0.113.10:7000/WEIXIN/service.aspx", "203.0.113.20", "33554982", 0));
        intentByRouter("/menu/MenuActivity", bundle);
    }

    public void intentBusSketch(JumpInfo jumpInfo, UserInfo userInfo) {
        Bundle bundle = new Bundle();
        String mapUrl = "";
        if (!TextUtils.isEmpty(jumpInfo.getPath())) {
            mapUrl = UrlConfig.getCommonUrl(jumpInfo.getPath());
        } else {
            mapUrl = UrlConfig.getUrlBusSketch();
        }
        bundle.putString("WEBVIEW_URL", String.format(mapUrl
                , "http://203.0.113.10:7000/WEIXIN/service.aspx", "203.0.113.20", "33554982", 0));
        intentByRouter("/sketch/BusSketchActivity", bundle);
    }

    public void intentMileageStatistics(JumpInfo jumpInfo, UserInfo userInfo) {
        Bundle bundle = new Bundle();
        String mapUrl = "";
        // getMileage receives the path directly, with no fallback for an empty path.
        mapUrl = UrlConfig.getMileage(jumpInfo.getPath());
        mapUrl = String.format(mapUrl
                , "http://203.0.113.10:7000/WEIXIN/service.aspx", "203.0.113.20", "33554982", 0);
        // DRIVER_ID is read as an Integer defaulting to 0, so an unset id yields "?driver_id=0".
        mapUrl += "?driver_id=" + ((Integer) SPUtils.get(BaseApplication.getBaseApplication(), "DRIVER_ID", 0)).intValue();
        bundle.putString("WEBVIEW_URL", mapUrl);
        intentByRouter("/mileage/MileageActivity", bundle);
    }

    public void gotoAbnormalShift(JumpInfo jumpInfo, UserInfo userInfo) {
        Bundle bundle = new Bundle();
        // This has no empty-path fallback; the path goes straight to getCommonUrl.
        String mapUrl = UrlConfig.getCommonUrl(jumpInfo.getPath());
        mapUrl = String.format(mapUrl
                , "http://203.0.113.10:7000/WEIXIN/service.aspx", "203.0.113.20", "33554982", 0);
        bundle.putString("WEBVIEW_URL", mapUrl);
        intentByRouter("/abnormal/AbnormalShiftActivity", bundle);
    }

    public void gotoPunchTheClock(JumpInfo jumpInfo) {
        Bundle bundle = new Bundle();
        String token = (String) SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "");
        String mapUrl = UrlConfig.getCommonUrl(jumpInfo.getPath());
        mapUrl = String.format(mapUrl
                , "http://203.0.113.30:7221/service.aspx", "203.0.113.20", "33554982", 0) + "?access_token=" + token;
        bundle.putString("WEBVIEW_URL", mapUrl);
        intentByRouter("/station/StationManagerActivity", bundle);
    }

    public void gotoWorkBenchShift(JumpInfo jumpInfo, UserInfo userInfo) {
        String token = (String) SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "");
        Bundle bundle = new Bundle();
        Log.e("url1111111", UrlConfig.getCommonUrl(jumpInfo.getPath()));
        // No String.format step here: the common URL is used as returned, with the token query
        // appended.
        bundle.putString("WEBVIEW_URL", UrlConfig.getCommonUrl(jumpInfo.getPath()) + "?access_token=" + token);
        intentByRouter("/simple/SimpleFunctionActivity", bundle);
    }

    public void gotoStudy(JumpInfo jumpInfo, UserInfo userInfo) {
        String token = (String) SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "");
        Bundle bundle = new Bundle();
        // Concatenating with "" turns whatever type is stored into text; the default is 0.
        String driverId = "" + SPUtils.get(BaseApplication.getBaseApplication(), "DRIVER_ID", 0);
        bundle.putString("WEBVIEW_URL", UrlConfig.getCommonUrl(jumpInfo.getPath()) + "?driver_id=" + driverId);
        Context context = BaseApplication.getBaseApplication();

        Intent intent = new Intent();
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK is required because the context is the application rather than an
        // Activity; without it startActivity throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, StudyOnlineActivity.class);
        context.startActivity(intent);
    }
}
