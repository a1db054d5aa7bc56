/*
 * Fetches reference data from the server when the object is constructed and caches it. Vehicles,
 * stations, lines, line anchors, drivers and lack types go into database tables through the DAOs,
 * while the multi-vehicle and paged car info responses are kept as raw strings in SPUtils. Most
 * fetches follow one pattern: wrap a per-request JSONObject with HttpConfig.getJsonParam, fill its
 * head, append the JSON text to the base URL, then on success parse the result with GsonUtil and
 * pass the item list to a save method, which inserts it inside an Observable subscribed through
 * RxManager. silenceLogin refreshes the token in SPUtils and sets isStay, which gates stayOnline,
 * and most failures are sent to CrashReport rather than thrown.
 */
package com.cymeto.data_lib.widget.service;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.alibaba.android.arouter.utils.TextUtils;
import com.cymeto.data_lib.bean.AnchorResponse;
import com.cymeto.data_lib.bean.DriverResponse;
import com.cymeto.data_lib.bean.LackResponse;
import com.cymeto.data_lib.bean.LineResponse;
import com.cymeto.data_lib.bean.LoginContent;
import com.cymeto.data_lib.bean.LoginInfo;
import com.cymeto.data_lib.bean.LoginResponse;
import com.cymeto.data_lib.bean.OnlineResponse;
import com.cymeto.data_lib.bean.PagerRequest;
import com.cymeto.data_lib.bean.StationResponse;
import com.cymeto.data_lib.bean.StayOnlineRequest;
import com.cymeto.data_lib.bean.UpdateTokenEvent;
import com.cymeto.data_lib.bean.VehicleInfoResponse;
import com.cymeto.data_lib.config.HttpConfig;
import com.cymeto.data_lib.config.Url;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.AnchorDao;
import com.cymeto.data_lib.db.dao.DriverDao;
import com.cymeto.data_lib.db.dao.LineDao;
import com.cymeto.data_lib.db.dao.RemarkLackDao;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.StationDao;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.dao.VehicleInfoDao;
import com.cymeto.data_lib.db.tab.Anchor;
import com.cymeto.data_lib.db.tab.Driver;
import com.cymeto.data_lib.db.tab.Line;
import com.cymeto.data_lib.db.tab.RemarkLack;
import com.cymeto.data_lib.db.tab.Station;
import com.cymeto.data_lib.db.tab.UserCompanyInfo;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.db.tab.VehicleInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.http.HttpCallBack;
import com.zensanor.base.http.HttpEngine;
import com.zensanor.base.http.ReLogin;
import com.zensanor.base.http.RxManager;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CacheModel {

    /**
     * Per-request content objects, each created empty in the constructor and passed to
     * HttpConfig.getJsonParam; lineAndStationContent is shared by requestStation, requestLine and
     * stayOnline, and requestLine adds user_id and i_type to it.
     */
    private JSONObject carInfoParamContent = null;
    private JSONObject lineAndStationContent = null;
    private JSONObject anchorParamsContent = null;
    private JSONObject driverParamsContent = null;
    private JSONObject remarkLackParamsContent = null;
    private JSONObject mStayOnline = null;

    /**
     * Set to the application context in the constructor and used for every SPUtils and DBCore
     * call.
     */
    Context context = null;
    /**
     * Created lazily by getParams, which clears and returns this same map each time, so every
     * caller shares one instance.
     */
    Map<String,Object> params = null;

    UserDao userDao;
    SearchResourceDao searchResourceDao;
    VehicleInfoDao vehicleInfoDao;
    StationDao stationDao;
    LineDao lineDao;
    AnchorDao anchorDao;
    DriverDao driverDao;
    RemarkLackDao remarkLackDao;
    UserInfo userInfo;

    /**
     * Set true by silenceLogin, either when the saved token is still young enough or after a
     * successful login; stayOnline sends nothing while it is false.
     */
    boolean isStay = false;

    /**
     * Retry marker for stayCarInfo: it goes from 0 to 1 on the first failure and is never reset
     * here, so each instance retries at most once.
     */
    int count = 0;

    /**
     * Looks up every DAO from the DBCore instance before any request is started, since the save
     * methods reached from the response callbacks use these fields.
     */
    public CacheModel() {
        Log.e("CacheService", "111");
        context = BaseApplication.getBaseApplication();
        carInfoParamContent = new JSONObject();
        lineAndStationContent = new JSONObject();
        mStayOnline = new JSONObject();
        anchorParamsContent = new JSONObject();
        driverParamsContent = new JSONObject();
        remarkLackParamsContent = new JSONObject();
        userDao = DBCore.getInstance(context).getUserDao();
        searchResourceDao = DBCore.getInstance(context).getSearchResourceDao();
        vehicleInfoDao = DBCore.getInstance(context).getVehicleInfoDao();
        stationDao = DBCore.getInstance(context).getStationDao();
        lineDao = DBCore.getInstance(context).getLineDao();
        anchorDao = DBCore.getInstance(context).getAnchorDao();
        driverDao = DBCore.getInstance(context).getDriverDao();
        remarkLackDao = DBCore.getInstance(context).getRemarkLackDao();
        // silenceLogin is called first, and all calls share one try block, so an exception thrown
        // directly by one of them skips every call after it and is sent to CrashReport.
        try {
            silenceLogin();
            getVehicleInfo();
            requestStation();
            requestLine();
            cacheLineAnchor();
            getDriver();
            getLack();
            stayCarInfo();
            getManyCarInfo();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * 一次查询可以查询多个车
     */
    private void getManyCarInfo() {
        // Sends a type 2 request with no parameters and keeps the raw response text under the
        // VehicleInfo key without parsing it.
        String url = Url.getInstance().API_ERPWEB_VEHICLE_MANy_GETCARINFO;
        Log.e("getVehicleInfo", "getVehicleInfo: "+url);
        HttpEngine.getInstance().request(2, url, null, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                try {
                    SPUtils.put(context,"VehicleInfo",result);
                    Log.e("getVehicleInfo", "success:getVehicleInfo "+result);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
            @Override
            public void fail(String code, String msg) {
                CrashReport.postCatchedException(new Exception(msg));
            }

        });
    }

    /**
     * Builds the URL by appending the JSON text from getJsonParam, whose head carries a fixed
     * server id, a fixed user id and isCompress false, to the vehicle tree base URL; the parsed
     * items go to saveVehicle.
     */
    public void getVehicleInfo() {
        String url = HttpConfig.getUrlVehTree();
        try {
            //1 加载内容参数  Content
            JSONObject object = HttpConfig.getJsonParam(
                    "get_user_vehicle", carInfoParamContent);

            //2 加入head参数
            JSONObject head = (JSONObject) object.get("head");
            head.put("server_id", "203.0.113.10");
            head.put("user_id", "33554909");
            head.put("isCompress", false);

            url += object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        Log.e("getVehicleInfo", "getVehicleInfo: "+url);
        HttpEngine.getInstance().request(1, url, null, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                try {

                    // A response with no content or item list makes this line throw; the catch
                    // reports it and nothing is saved.
                    VehicleInfoResponse response = GsonUtil.gsonToBean(result, VehicleInfoResponse.class);
                    saveVehicle(response.getContent().getItems());
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }


            @Override
            public void fail(String code, String msg) {
                CrashReport.postCatchedException(new Exception(msg));
            }
        });
    }
    /**
     * Inserts the list inside the Observable body and emits a blank VehicleInfo only to signal
     * that the insert finished; the Consumer ignores it. If the insert throws, neither onNext nor
     * onComplete is called.
     */
    public void saveVehicle(List<VehicleInfo> vehicleInfos){
        RxManager.getInstance().subscribe(new Observable<VehicleInfo>() {
            @Override
            protected void subscribeActual(Observer<? super VehicleInfo> observer) {
                try {
                    vehicleInfoDao.insertVehicleList(vehicleInfos);
                    observer.onNext(new VehicleInfo());
                    observer.onComplete();
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            }
        }, new Consumer<VehicleInfo>() {
            @Override
            public void accept(VehicleInfo vehicleInfo) throws Exception {
            }
        });
    }

    /**
     * Same URL pattern with the get_user_station_info function name. In the constructor it runs
     * before requestLine, so the shared lineAndStationContent has not yet received user_id and
     * i_type at that point.
     */
    public void requestStation() {
        String url = HttpConfig.getUrlStationInfo();
        try {
            //1 加载内容参数  Content
            JSONObject object = HttpConfig.getJsonParam(
                    "get_user_station_info", lineAndStationContent);

            //2 加入head参数
            JSONObject head = (JSONObject) object.get("head");
            head.put("server_id", "203.0.113.10");
            head.put("user_id", "33554909");
            head.put("isCompress", false);
            url += object.toString();
        } catch (JSONException e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
        HttpEngine.getInstance().request(1, url, null, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                try {
                    StationResponse response = GsonUtil.gsonToBean(result, StationResponse.class);
                    saveStation(response.getContent().getItems());
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            }
            @Override
            public void fail(String code, String msg) {
                CrashReport.postCatchedException(new Exception(msg));
            }
        });
    }

    /**
     * After inserting, reads the first station back by its id. If the input list or the read-back
     * list is empty, get(0) throws, the catch reports it and no completion is emitted.
     */
    public void saveStation(final List<Station> stations ){
        RxManager.getInstance().subscribe(new Observable<Station>() {
            @Override
            protected void subscribeActual(Observer<? super Station> observer) {
                try {
                    stationDao.insertStationList(stations);
                    List<Station> stationList = stationDao.findById(stations.get(0).getId());
                    Station station = stationList.get(0);
                    observer.onNext(new Station());
                    observer.onComplete();
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            }
        }, new Consumer<Station>() {
            @Override
            public void accept(Station vehicleInfo) throws Exception {
                Log.e("getVehicleInfo", "查询完成 ");
            }
        });
    }

    /**
     * Puts user_id and i_type into the shared lineAndStationContent before wrapping it; stayOnline
     * later passes this same object to getJsonParam.
     */
    public void requestLine() {
        String url = HttpConfig.getUrlLineInfo();
        try {
            //1 加载内容参数  Content
            lineAndStationContent.put("user_id", "33554909");
            lineAndStationContent.put("i_type", "1");
            JSONObject object = HttpConfig.getJsonParam(
                    "get_user_line_info", lineAndStationContent);

            //2 加入head参数
            JSONObject head = (JSONObject) object.get("head");
            head.put("server_id", "203.0.113.10");
            head.put("user_id", "33554909");
            head.put("isCompress", false);
            url += object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        HttpEngine.getInstance().request(1, url, null, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                try {
                    LineResponse response = GsonUtil.gsonToBean(result, LineResponse.class);
                    saveLine(response.getContent().getItems());
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }


            @Override
            public void fail(String code, String msg) {
                CrashReport.postCatchedException(new Exception(msg));
            }
        });
    }

    /**
     * Runs the conversion and the insert inside the Observable body; an exception in either is
     * reported and nothing is emitted.
     */
    public void saveLine(final List<Line> lineList ){
        RxManager.getInstance().subscribe(new Observable<Line>() {
            @Override
            protected void subscribeActual(Observer<? super Line> observer) {
                try {

                    // Each line's down and up station lists are turned into JSON strings and set
                    // on the line, so the list handed to insertLineList carries them as text. An
                    // empty list skips the loop, still runs the insert and emits a blank Line.
                    for (Line line :lineList){
                        String stationsDown =  GsonUtil.toJson(line.getStationList_down());
                        String stationsUp =  GsonUtil.toJson(line.getStationList_up());
                        line.setStationsDown(stationsDown);
                        line.setStationsUp(stationsUp);
                    }
                    lineDao.insertLineList(lineList);
                    observer.onNext(new Line());
                    observer.onComplete();
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            }
        }, new Consumer<Line>() {
            @Override
            public void accept(Line vehicleInfo) throws Exception {
                Log.e("getVehicleInfo", "线路查询完成 ");
            }
        });
    }




    /**
     * Same request shape as requestLine, but it fills its own anchorParamsContent and asks for
     * get_all_line_anchor_info on the anchor base URL.
     */
    public void cacheLineAnchor() {
        String url = HttpConfig.getUrlAnchor();
        try {
            Log.e("CacheService", "44444");
            //1 加载内容参数  Content
            anchorParamsContent.put("user_id", "33554909");
            anchorParamsContent.put("i_type", "1");
            JSONObject object = HttpConfig.getJsonParam(
                    "get_all_line_anchor_info", anchorParamsContent);

            //2 加入head参数
            JSONObject head = (JSONObject) object.get("head");
            head.put("server_id", "203.0.113.10");
            head.put("user_id", "33554909");
            head.put("isCompress", false);
            url += object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        Log.e("getVehicleInfo", "锚点查询 开始 ");
        HttpEngine.getInstance().request(1, url, null, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                try {
                    AnchorResponse response = GsonUtil.gsonToBean(result, AnchorResponse.class);
                    // The returned coordinates are discarded. The call makes an empty item list
                    // throw here, so saveAnchor is not reached and the exception goes to
                    // CrashReport.
                    response.getContent().getItems().get(0).getCoords();
                    Log.e("getVehicleInfo", "锚点查询 完成 ");
                    saveAnchor(response.getContent().getItems());
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            }


            @Override
            public void fail(String code, String msg) {
                CrashReport.postCatchedException(new Exception(msg));
            }
        });
    }

    /**
     * Serializes each anchor's coordinates to JSON into coordJson before the insert, then emits
     * the first anchor. With an empty list, the get(0) after the insert throws, so onComplete is
     * skipped and the exception is reported.
     */
    private void saveAnchor(final List<Anchor> anchorList) {
        Log.e("getVehicleInfo", "锚点保存 开始 ");
        RxManager.getInstance().subscribe(new Observable<Anchor>() {
            @Override
            protected void subscribeActual(Observer<? super Anchor> observer) {
                try {
                    for (Anchor anchor : anchorList) {
                        anchor.setCoordJson(GsonUtil.toJson(anchor.getCoords()));
                    }
                    anchorDao.insertAnchorList(anchorList);
                    observer.onNext(anchorList.get(0));
                    observer.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        }, new Consumer<Anchor>() {
            @Override
            public void accept(Anchor vehicleInfo) throws Exception {
                Log.e("getVehicleInfo", "锚点保存完成 ");
            }
        });
    }

    /**
     * Same request shape as cacheLineAnchor and on the same getUrlAnchor base URL, but with the
     * get_driver_info_for_app function name and its own content object.
     */
    public void getDriver() {
        String url = HttpConfig.getUrlAnchor();
        try {
            //1 加载内容参数  Content
            driverParamsContent.put("user_id", "33554909");
            driverParamsContent.put("i_type", "1");
            JSONObject object = HttpConfig.getJsonParam(
                    "get_driver_info_for_app", driverParamsContent);

            //2 加入head参数
            JSONObject head = (JSONObject) object.get("head");
            head.put("server_id", "203.0.113.10");
            head.put("user_id", "33554909");
            head.put("isCompress", false);
            url += object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        HttpEngine.getInstance().request(1, url, null, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                try {
                    DriverResponse response = GsonUtil.gsonToBean(result, DriverResponse.class);
                    saveDriver(response.getContent().getItems());
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }

            @Override
            public void fail(String code, String msg) {
                CrashReport.postCatchedException(new Exception(msg));
            }
        });
    }

    /**
     * Inserts the drivers, then emits the first one. An empty list throws at get(0) after the
     * insert, and the catch reports it.
     */
    private void saveDriver(final List<Driver> driverList) {
        Log.e("getVehicleInfo", "锚点保存 开始 ");
        RxManager.getInstance().subscribe(new Observable<Driver>() {
            @Override
            protected void subscribeActual(Observer<? super Driver> observer) {
                try {
                    driverDao.insertDriverList(driverList);
                    observer.onNext(driverList.get(0));
                    observer.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        }, new Consumer<Driver>() {
            @Override
            public void accept(Driver vehicleInfo) throws Exception {
            }
        });
    }

    /**
     * Unlike the other fetches, a JSONException while building the URL is only printed, not sent
     * to CrashReport. A failed response is logged with its code before it is reported.
     */
    public void getLack() {
        String url = HttpConfig.getUrlAnchor();
        try {
            //1 加载内容参数  Content
            remarkLackParamsContent.put("user_id", "33554909");
            remarkLackParamsContent.put("i_type", "1");
            JSONObject object = HttpConfig.getJsonParam("get_lack_type", remarkLackParamsContent);
            //2 加入head参数
            JSONObject head = (JSONObject) object.get("head");
            head.put("server_id", "203.0.113.10");
            head.put("user_id", "33554909");
            head.put("isCompress", false);
            url += object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpEngine.getInstance().request(1, url, null, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                try {
                    LackResponse response = GsonUtil.gsonToBean(result, LackResponse.class);
                    saveLock(response.getContent().getItems());
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }

            @Override
            public void fail(String code, String msg) {
                Log.e("getLack", "备注code= " + code + "  msg=" + msg);
                CrashReport.postCatchedException(new Exception(msg));
            }
        });
    }

    /**
     * Inserts the lack type list and emits its first entry; an empty list throws at get(0) after
     * the insert, and the exception is reported.
     */
    private void saveLock(final List<RemarkLack> remarkLackList) {
        RxManager.getInstance().subscribe(new Observable<RemarkLack>() {
            @Override
            protected void subscribeActual(Observer<? super RemarkLack> observer) {
                try {
                    remarkLackDao.insertRemarkLackList(remarkLackList);
                    observer.onNext(remarkLackList.get(0));
                    observer.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        }, new Consumer<RemarkLack>() {
            @Override
            public void accept(RemarkLack vehicleInfo) throws Exception {
                Log.e("getVehicleInfo", "备注保存完成 ");
            }
        });
    }
    /**
     * Either reuses the saved token, when it is younger than six days, or logs in again with the
     * stored account. On success it stores the token, user, driver and push-name values in SPUtils
     * and posts UpdateTokenEvent so listeners pick up the new token.
     */
    public void silenceLogin() {
        Context context = BaseApplication.getBaseApplication();
        // Saved login info as JSON text; when it is empty, no login is attempted and isStay keeps
        // its current value.
        String dorletroInfo = (String) SPUtils.get(context, "PING_YANG_LOGIN_INFO", "");
        if (TextUtils.isEmpty(dorletroInfo))
            return;
        // The three %s slots are filled below with the account, the password and the server id, in
        // that order.
        String loginApiRetulr = Url.getInstance().getBaseUrl() + "/api/ERPWeb/Auth/AppLogin?account=%s&password=%s&server_id=%s";
        try {
            // TOKEN_TIME defaults to 0L, so with no saved time the age equals the current epoch
            // milliseconds, which is far above the limit, and a login follows.
            long oldTime = (long) SPUtils.get(context, "TOKEN_TIME",0L);
            long newTime = System.currentTimeMillis();

            // token is reused for six days
            if (newTime - oldTime < (24 * 3600 * 1000 * 6)) {
                isStay = true;
                EventBus.getDefault().post(new UpdateTokenEvent());
                return;
            }

            LoginInfo loginInfo = GsonUtil.gsonToBean(dorletroInfo, LoginInfo.class);
            // The account and password are URL-encoded as UTF-8; the server_id is inserted as it
            // is.
            loginApiRetulr = String.format(Locale.getDefault(), loginApiRetulr, URLEncoder.encode(loginInfo.getAccount(), "UTF-8"), URLEncoder.encode(loginInfo.getPassword(), "UTF-8"), loginInfo.getServer_id());
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpEngine.getInstance().request(1, loginApiRetulr, null, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                Log.e("silenceLogin", "success");
                try {
                    // The response is parsed as LoginContent, and getContext() gives the
                    // LoginResponse. isStay is set before any field is read, so it stays true even
                    // if a later line throws.
                    LoginResponse info = GsonUtil.gsonToBean(result, LoginContent.class).getContext();
                    isStay = true;
                    // USER_ID is written only when basic info is present; otherwise any earlier
                    // value stays. loginTime is set only on the parsed object.
                    if (info.getBasic_info() != null){
                        UserCompanyInfo userCompanyInfo = info.getBasic_info();
                        userCompanyInfo.setLoginTime(System.currentTimeMillis());
                        SPUtils.put(context,"USER_ID",userCompanyInfo.getI_id());
                    }
                    Context context = BaseApplication.getBaseApplication();
                    SPUtils.put(context, "JG_USER_NAME", info.getJg_user_name());
                    SPUtils.put(context, "TOKEN", info.getAccess_token());
                    // This is the value that the six-day check above compares against on the next
                    // call.
                    SPUtils.put(context, "TOKEN_TIME", System.currentTimeMillis());
                    // A null or 0 is_driver stores DRIVER_ID 0, which stayOnline then sends as
                    // dis_driver_id.
                    if (info.getIs_driver() == null || info.getIs_driver() == 0){
                        SPUtils.put(context,"DRIVER_ID",0);
                    }else {
                        SPUtils.put(context,"DRIVER_ID",info.getDriver_id());
                    }
                    // Posted only after the token and ids are stored, so listeners that read
                    // SPUtils see the new values.
                    EventBus.getDefault().post(new UpdateTokenEvent());

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(context, "静默登录信息解析出错"+result);
                    CrashReport.postCatchedException(e);
                }

            }

            @Override
            public void fail(String code, String msg) {
                Log.e("silenceLogin", "code: " + code);
                CrashReport.postCatchedException(new Exception(msg));

            }
        });
    }

    /**
     * Returns the single shared map, emptied. Any map returned earlier is cleared by the next
     * call, so a caller must finish with it before calling again.
     */
    private Map<String,Object> getParams(){
        if (params == null){
            params = new HashMap<>();
        }else {
            params.clear();
        }
        return params;
    }

    /**
     * Sends a keep-alive request built from values in SPUtils, but only after silenceLogin has set
     * isStay. A failure whose body carries a head posts ReLogin.
     */
    public void stayOnline() {
        StayOnlineRequest stayOnlineRequest = new StayOnlineRequest();
        String url = Url.getInstance().API_ERPWEB_AUTH_SYSUSERONLINE;
        Map<String,Object> params = getParams();
        try {
            if (!isStay) {
                return;
            }
            int userId = (int) SPUtils.get(context, "USER_ID", 0);
            // ONLINE_TYPE defaults to 1. The first call sends model 1 and stores 2, so each later
            // call sends model 2 until something else changes the key.
            int onlineType = (int) SPUtils.get(context, "ONLINE_TYPE", 1);
            stayOnlineRequest.setModel(onlineType);
            if (onlineType == 1){
                SPUtils.put(context, "ONLINE_TYPE", 2);
            }
            params.put("server_id","203.0.113.11");
            stayOnlineRequest.setUser_id(userId);
            stayOnlineRequest.setMachine_type(1);
            stayOnlineRequest.setType(1);

            int   driverId = (int) SPUtils.get(context, "DRIVER_ID", 0);
            stayOnlineRequest.setMachine_id((String) SPUtils.get(context, "machine_id", ""));

            String registrationi = (String) SPUtils.get(context, "registrationID", "");
            stayOnlineRequest.setRegistration_id(registrationi);
            Log.e("Registration ID",registrationi);
            stayOnlineRequest.setMachine_version( Build.VERSION.RELEASE);
            stayOnlineRequest.setDis_driver_id(driverId);
            JSONObject  object = HttpConfig.getJsonParam("get_user_station_info", lineAndStationContent);

            //2 加入head参数
            JSONObject head = (JSONObject) object.get("head");
            head.put("server_id", "203.0.113.10");
            head.put("user_id", userId);
            // A USER_ID still at its default 0, or an empty registration id, ends the call here
            // with no request.
            if (userId == 0 || TextUtils.isEmpty(registrationi))
                return;
            params.put("context",stayOnlineRequest);
            // Set after the request object is put into params. The map holds that same object, so
            // the name is still present when params is serialized for the log and the request.
            stayOnlineRequest.setJg_user_name((String) SPUtils.get(context, "JG_USER_NAME", ""));
        } catch (JSONException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            return;
        }
        Log.e("stayOnline", "保持在线= " + GsonUtil.toJson(params));
        HttpEngine.getInstance().request2(2, url,  params, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                try{
                    Log.e("stayOnline", "保持在线结果s= " + result);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String code,String msg) {
                OnlineResponse response = null;
                try {
                    response = GsonUtil.gsonToBean(msg,OnlineResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The failure message is parsed as an OnlineResponse. Only a parse that yields a
                // head posts ReLogin and stores the head's describe text under
                // DORLETRO_ERROR_LOGIN_INFO; any other failure is dropped.
                if (response == null || response.getHead() == null)
                    return;
                EventBus.getDefault().post(new ReLogin());
                Context context = BaseApplication.getBaseApplication();
                SPUtils.put(context, "DORLETRO_ERROR_LOGIN_INFO", response.getHead().getDescrible());
            }
        });
    }

    /**
     * Asks for page index 1 with a page size of 999999, so one page covers any list up to that
     * size, and keeps the raw response under H5_CAR_INFO.
     */
    public  void stayCarInfo(){
        String url = Url.getInstance().API_ERPWEB_VEHICLEMANAGER_GETCARINFO;
        int userId = (int) SPUtils.get(context, "USER_ID", 0);
        PagerRequest request = new PagerRequest();
        request.setPage_size(999999);
        request.setPage_index(1);
        Log.e("TAG", "stayOnline: "+GsonUtil.toJson(params));
        HttpEngine.getInstance().request2(2, url, request, new HttpCallBack<String>() {
            @Override
            public void success(String result) {
                try {
                    SPUtils.put(BaseApplication.getBaseApplication(),"H5_CAR_INFO",result);
                    Log.e("H5_CAR_INFO", "H5_CAR_INFO: "+result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void fail(String code, String msg) {
                // retry once
                if (count == 0){
                    count = 1;
                    stayCarInfo();
                }
            }
        });
    }
}
