/*
 * Builds page addresses by passing H5_BASE through HttpConfig.server and then appending a route.
 * Pages that need the four query values also get PARAMS appended. The version-file address goes
 * through the same HttpConfig.server call. The class also keeps three static flags that last for
 * the process; setters change all three, and getters read two of them.
 */
package com.cymeto.data_lib;

import com.cymeto.data_lib.config.HttpConfig;

/**
 * Addresses of the web pages (H5) the app shows and of the app-version service. Templates that
 * callers fill with String.format take four %s: service address, server ip, user id and type.
 */
public class UrlConfig {
    private static final String H5_BASE = "http://203.0.113.10:7013/#/";
    /**
     * Appended unformatted; for example getUrlLine yields the mapped base followed by
     * line?service_url=%s&server_ip=%s&user_id=%s&type=%s, ready for String.format with four
     * arguments.
     */
    private static final String PARAMS = "?service_url=%s&server_ip=%s&user_id=%s&type=%s";
    /**
     * Defaults until a setter runs: notifications off, debug 0, manager off.
     */
    private static boolean showNotification = false;
    private static int debug = 0;
    private static boolean manager = false;

    public static String getBaseUrl() {
        return HttpConfig.server(H5_BASE);
    }

    public static String getCommonUrl(String path) {
        // A null path gives the bare base address rather than the base followed by the text null.
        return getBaseUrl() + (path == null ? "" : path);
    }

    public static String getUrlLogin() {
        return getCommonUrl("login");
    }

    public static String getUrlHome() {
        return getCommonUrl("home");
    }

    public static String getSetting() {
        return getCommonUrl("setting");
    }

    public static String getUrlLine() {
        return getCommonUrl("line" + PARAMS);
    }

    public static String getUrlBus() {
        return getCommonUrl("bus" + PARAMS);
    }

    public static String getUrlStation() {
        return getCommonUrl("station" + PARAMS);
    }

    public static String getUrlMenu() {
        return getCommonUrl("menu" + PARAMS);
    }

    public static String getUrlMapMonitoring() {
        return getCommonUrl("mapMonitoring" + PARAMS);
    }

    public static String getUrlTrackPlayback() {
        return getCommonUrl("trackPlayback" + PARAMS);
    }

    public static String getUrlBusSketch() {
        return getCommonUrl("busSketch" + PARAMS);
    }

    /**
     * Like login, home, setting and flightInformation, this route takes no PARAMS, so the result
     * has no %s to fill.
     */
    public static String getUrlAbnormalShift() {
        return getCommonUrl("abnormalShift");
    }

    public static String getUrlFlightInformation() {
        return getCommonUrl("flightInformation");
    }

    public static String getUrlSendSms() {
        return getCommonUrl("sendSms" + PARAMS);
    }

    public static String getUrlVideo() {
        // One %s, for the terminal code, instead of the four of PARAMS.
        return getCommonUrl("video?terminal_code=%s");
    }

    /**
     * The caller chooses the route, and PARAMS is always appended after it.
     */
    public static String getMileage(String path) {
        return getCommonUrl(path + PARAMS);
    }

    public static String getUrlAccount() {
        return getCommonUrl("account" + PARAMS);
    }

    public static String getAppVersionUrl() {
        return HttpConfig.server("http://203.0.113.10:7013/app/version.json");
    }

    public static void setShowNotification(boolean show) {
        showNotification = show;
    }

    public static boolean isShowNotification() {
        return showNotification;
    }

    public static void setDebug(int value) {
        debug = value;
    }

    /**
     * Returns the int last passed to setDebug, or 0 before any call.
     */
    public static int isDebug() {
        return debug;
    }

    public static void setManager(boolean value) {
        manager = value;
    }
}
