/*
 * Each method builds the URL for one destination from a UrlConfig template and starts the target
 * screen through intentByRouter. The URL is passed in a bundle under "WEBVIEW_URL". Every method
 * returns without doing anything when userInfo is null. Otherwise the UserInfo contents are not
 * read, and every template gets the same fixed format arguments. Two methods take the template's
 * path from JumpInfo.
 */
package com.cymeto.bus;

import android.content.Context;
import android.os.Bundle;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.utils.SPUtils;

public class BusViewModel extends BaseViewModel {
    public void intentStationRouter(UserInfo userInfo) {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            // Unlike the fragment's own page URL, the second argument here is fixed rather than
            // the user's server id.
            String url = String.format(UrlConfig.getUrlStation(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
            bundle.putString("WEBVIEW_URL", url);
            intentByRouter("/station/StationManagerActivity", bundle);
        }
    }

    public void intentMenu(UserInfo userInfo) {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            String url = String.format(UrlConfig.getUrlMenu(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
            bundle.putString("WEBVIEW_URL", url);
            intentByRouter("/menu/MenuActivity", bundle);
        }
    }

    public void intentMap(UserInfo userInfo) {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            String url = String.format(UrlConfig.getUrlMapMonitoring(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
            bundle.putString("WEBVIEW_URL", url);
            intentByRouter("/MapMonitoring/MapMonitoringActivity", bundle);
        }
    }

    public void intentPlayBack(UserInfo userInfo) {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            String url = String.format(UrlConfig.getUrlTrackPlayback(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
            bundle.putString("WEBVIEW_URL", url);
            intentByRouter("/menu/MenuActivity", bundle);
        }
    }

    public void intentBusSketch(UserInfo userInfo) {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            String url = String.format(UrlConfig.getUrlBusSketch(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
            bundle.putString("WEBVIEW_URL", url);
            intentByRouter("/sketch/BusSketchActivity", bundle);
        }
    }

    /**
     * The context is used only to read the stored driver id.
     */
    public void intentMileageStatistics(Context context, JumpInfo jumpInfo, UserInfo userInfo) {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            // jumpInfo must be non-null here, or reading its path throws.
            String url = String.format(UrlConfig.getMileage(jumpInfo.getPath()), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
            // The query is appended after formatting, with 0 when no driver id is stored; a stored
            // 42 yields a URL ending in "?driver_id=42".
            url += "?driver_id=" + SPUtils.get(context, "DRIVER_ID", 0);
            bundle.putString("WEBVIEW_URL", url);
            intentByRouter("/mileage/MileageActivity", bundle);
        }
    }

    public void gotoAbnormalShift(JumpInfo jumpInfo, UserInfo userInfo) {
        if (userInfo != null) {
            Bundle bundle = new Bundle();
            // Uses the shared common template keyed by the JumpInfo path, so one route can serve
            // several labels.
            String url = String.format(UrlConfig.getCommonUrl(jumpInfo.getPath()), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
            bundle.putString("WEBVIEW_URL", url);
            intentByRouter("/abnormal/AbnormalShiftActivity", bundle);
        }
    }
}
