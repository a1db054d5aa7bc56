/*
 * Builds the web page address for each native screen the home page can open, then starts that
 * screen through intentByRouter with the address under WEBVIEW_URL. Most methods fill a UrlConfig
 * template with String.format and the same four fixed arguments. Four of them append ?driver_id=
 * when the stored DRIVER_ID is non-zero, and the attendance and workbench methods append
 * ?access_token= with the stored TOKEN. HomeFragment chooses which method runs from the bridge
 * data.
 */
package com.cymeto.main;

import android.content.Context;
import android.os.Bundle;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.widget.notice.view.NoticeMenuActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.utils.SPUtils;

public class HomeViewModel extends BaseViewModel {


    @Override
    protected void onCreate() {
        super.onCreate();
    }




    /**
     * 跳转到 站点管理
     */
    public void intentStationRouter() {

        // String.format ignores arguments that the template has no format specifiers for, so a
        // template without specifiers passes through unchanged.
        String para = String.format(UrlConfig.getUrlStation(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_URL", para);
        intentByRouter("/station/StationManagerActivity", bundle);
    }


    /**
     * 跳转 菜单页面
     */
    public void intentMenu() {
        String para = String.format(UrlConfig.getUrlMenu(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_URL", para);
        intentByRouter("/menu/MenuActivity", bundle);
    }

    /**
     * 跳转 地图监控页面
     */
    public void intentMap(Context context) {
        Bundle bundle = new Bundle();
        String para = String.format(UrlConfig.getUrlMapMonitoring(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        // The cast expects an Integer under DRIVER_ID. When the key is absent, the default 0
        // leaves the address unchanged; with 57 the result is para + "?driver_id=57".
        int id = (int) SPUtils.get(context, "DRIVER_ID", 0);
        if (id != 0) {
            // Adding with ? expects the formatted address to have no query string yet.
            para += "?driver_id=" + id;
        }
        bundle.putString("WEBVIEW_URL", para);
        intentByRouter("/MapMonitoring/MapMonitoringActivity", bundle);
    }

    /**
     * 跳转 轨迹回放
     */
    public void intentPlayBack(Context context) {
        Bundle bundle = new Bundle();
        String para = String.format(UrlConfig.getUrlTrackPlayback(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        int id = (int) SPUtils.get(context, "DRIVER_ID", 0);
        if (id != 0) {
            para += "?driver_id=" + id;
        }
        bundle.putString("WEBVIEW_URL", para);
        // Playback opens in MenuActivity, the same screen intentMenu uses, but with its own
        // address.
        intentByRouter("/menu/MenuActivity", bundle);
    }

    /**
     * 跳转 行车示意图
     */
    public void intentBusSketch() {
        String para = String.format(UrlConfig.getUrlBusSketch(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_URL", para);
        intentByRouter("/sketch/BusSketchActivity", bundle);
    }

    /**
     * 跳转 运营看板
     */
    public void intentBoard() {
        // Uses the same template as intentBusSketch; only the target activity differs.
        String para = String.format(UrlConfig.getUrlBusSketch(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_URL", para);
        intentByRouter("/board/OperateBoardActivity", bundle);
    }


    /**
     * 跳转 里程统计
     */
    public void intentMileageStatistics(Context context, JumpInfo jumpUrl) {
        Bundle bundle = new Bundle();
        // The template comes from the page-supplied path, so jumpUrl and its path must be present.
        String para = String.format(UrlConfig.getMileage(jumpUrl.getPath()), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        int id = (int) SPUtils.get(context, "DRIVER_ID", 0);
        if (id != 0) {
            para += "?driver_id=" + id;
        }
        bundle.putString("WEBVIEW_URL", para);
        intentByRouter("/mileage/MileageActivity", bundle);
    }

    /**
     * 跳转 班次管理
     */
    public void gotoAbnormalShift(Context context, JumpInfo jumpUrl) {
        Bundle bundle = new Bundle();
        // Same driver_id rule as intentMap, but the template comes from the common URL for the
        // page's path.
        String para = String.format(UrlConfig.getCommonUrl(jumpUrl.getPath()), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        int id = (int) SPUtils.get(context, "DRIVER_ID", 0);
        if (id != 0) {
            para += "?driver_id=" + id;
        }
        bundle.putString("WEBVIEW_URL", para);
        intentByRouter("/abnormal/AbnormalShiftActivity", bundle);

    }

    /**
     * 跳转 考勤打卡
     */
    public void gotoPunchTheClock(JumpInfo jumpUrl) {
        Bundle bundle = new Bundle();
        String token = (String) SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "");
        String str = String.format(UrlConfig.getCommonUrl(jumpUrl.getPath()), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
        // An empty TOKEN still appends access_token= with no value.
        str += "?access_token=" + token;
        bundle.putString("WEBVIEW_URL", str);
        // Attendance pages open in StationManagerActivity, the same screen as the station route.
        intentByRouter("/station/StationManagerActivity", bundle);
    }

    /**
     * 跳转 工作台接口
     */
    public void gotoWorkBenchShift(JumpInfo jumpUrl) {
        String token = (String) SPUtils.get(BaseApplication.getBaseApplication(), "TOKEN", "");
        Bundle bundle = new Bundle();
        // Unlike the other routes, this address is not passed through String.format.
        String str = UrlConfig.getCommonUrl(jumpUrl.getPath());
        str += "?access_token=" + token;
        bundle.putString("WEBVIEW_URL", str);
        intentByRouter("/simple/SimpleFunctionActivity", bundle);

    }

    /**
     * 跳转 消息页面
     *
     * @param context 上下文
     */
    public void gotoNotice(Context context) {
        // Starts NoticeMenuActivity directly by class, without the router and without a
        // WEBVIEW_URL extra.
        starActivity(context, NoticeMenuActivity.class);
    }
}
