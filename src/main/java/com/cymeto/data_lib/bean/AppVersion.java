/*
 * Holds one set of app version, address and update settings as plain fields, with a getter and
 * setter for each. Nothing is validated, parsed or derived, so each getter returns exactly what
 * its setter last stored, or the field's default when none was set.
 */
package com.cymeto.data_lib.bean;

public class AppVersion {
    /**
     * Version values are kept as raw strings, and nothing here compares or parses them, so any
     * ordering of versions is left to the caller.
     */
    private String androidVersion;
    private String iosVersion;
    private String apiAddress;
    private String h5Address;
    private String androidDownLoad;
    private String androidDownLoadMobile;
    private String androidUpdate;
    private String iosUpdate;
    private String news;
    /**
     * Boxed Integer, so it stays null when never set, unlike forcedUpgrade below.
     */
    private Integer newsVersion;
    private String weathUrl;

    /**
     * Primitive int: when never set it reads as 0, so an explicit 0 cannot be told apart from a
     * value that was never assigned.
     */
    private int forcedUpgrade;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public String getApiAddress() {
        return apiAddress;
    }

    public void setApiAddress(String apiAddress) {
        this.apiAddress = apiAddress;
    }

    public String getH5Address() {
        return h5Address;
    }

    public void setH5Address(String h5Address) {
        this.h5Address = h5Address;
    }

    public String getAndroidDownLoad() {
        return androidDownLoad;
    }

    public void setAndroidDownLoad(String androidDownLoad) {
        this.androidDownLoad = androidDownLoad;
    }

    public String getAndroidDownLoadMobile() {
        return androidDownLoadMobile;
    }

    public void setAndroidDownLoadMobile(String androidDownLoadMobile) {
        this.androidDownLoadMobile = androidDownLoadMobile;
    }

    public String getAndroidUpdate() {
        return androidUpdate;
    }

    public void setAndroidUpdate(String androidUpdate) {
        this.androidUpdate = androidUpdate;
    }

    public String getIosUpdate() {
        return iosUpdate;
    }

    public void setIosUpdate(String iosUpdate) {
        this.iosUpdate = iosUpdate;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public Integer getNewsVersion() {
        return newsVersion;
    }

    public void setNewsVersion(Integer newsVersion) {
        this.newsVersion = newsVersion;
    }

    public int getForcedUpgrade() {
        return forcedUpgrade;
    }

    public void setForcedUpgrade(int forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
    }

    /**
     * The getter and setter keep the field's spelling as written, so they stay paired with it
     * exactly.
     */
    public String getWeathUrl() {
        return weathUrl;
    }

    public void setWeathUrl(String weathUrl) {
        this.weathUrl = weathUrl;
    }
}
