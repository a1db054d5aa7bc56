/*
 * Supplies the ERP web API addresses from one lazily created instance. Each public field is built
 * when the instance is constructed, by appending an endpoint path to getBaseUrl(). The server
 * redirect in HttpConfig.server is therefore read once, on the first getInstance() call, and
 * changing the system property later leaves the stored addresses as they were.
 */
package com.cymeto.data_lib.config;

import com.cymeto.data_lib.UrlConfig;

public class Url {

    /**
     * The JVM initialises this holder only on the first getInstance() call, which creates the
     * single Url without explicit locking.
     */
    private static class SingletonHolder {
        private static final Url INSTANCE = new Url();
    }
    private Url() {
    }
    public static Url getInstance() {
        return Url.SingletonHolder.INSTANCE;
    }



    public String getBaseUrl() {
        // The debug flag is queried, but the same address is used either way
        if (UrlConfig.isDebug() != 0) {
            UrlConfig.isDebug();
        }

        return   HttpConfig.server("http://203.0.113.30:7000");
    }

    /**
     * 登录获取用户公司列表
     */
    public String USER_COMPANY_LIST = getBaseUrl() + "/api/ERPWeb/SysPerson/GetListByApp";
    /**
     * 登录请求
     */
    public String API_ERPWEB_AUTH_SYSUSERONLINE = getBaseUrl() + "/api/ERPWeb/Auth/SysUserOnline";

    /*
    *  组织结构
    * */
    public String API_ERPWEB_ORGANZATION_STRUCTURE = getBaseUrl() + "/api/ERPWeb/DataBase/GetFillDeptEmpTree";

    /*
     *  消息通知
     * */
    public String API_ERPWEB_NOTICE_LIST = getBaseUrl() + "/api/ERPWeb/MessageCenter/List";
    /*
     *   消息通知列表已读状态
     * */
    public String API_ERP_WEB_NOTICE_READ_LIST = getBaseUrl() + "/api/ERPWeb/MessageCenter/ReadAllMessage";
    /*
     *   车辆管理、单车辆或单条查询
     * */
    public String API_ERPWEB_VEHICLEMANAGER_GETCARINFO = getBaseUrl() + "/api/ERPWeb/VehicleManager/GetCarInfo";
    /*
     *   车辆管理、车辆模糊查询
     * */
    public String API_ERPWEB_VEHICLE_MANy_GETCARINFO = getBaseUrl() + "/api/ERPWeb/VehicleManager/GetVehicleInfo";

}
