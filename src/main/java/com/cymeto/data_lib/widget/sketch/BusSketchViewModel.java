/*
 * Bridges a web page and native code for the bus sketch screen. onCreate fetches the DAOs from
 * DBCore, so it must run before getLineTree, getStationList or getCarList, which read them. Each
 * query runs its database lookup inside an Observable handed to RxManager, then passes the
 * resulting string to a jsbridge CallBackFunction: JSON, or empty when nothing matches. The
 * navigation methods instead pack MapCarInfo, or a WEBVIEW_URL built from its path and parameters,
 * into a Bundle and open a route through intentByRouter.
 */
package com.cymeto.data_lib.widget.sketch;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.LineRequest;
import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.LineDao;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.StationDao;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.dao.VehicleInfoDao;
import com.cymeto.data_lib.db.tab.Line;
import com.cymeto.data_lib.db.tab.SearchResource;
import com.cymeto.data_lib.db.tab.Station;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.db.tab.VehicleInfo;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.http.RxManager;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BusSketchViewModel extends BaseViewModel {

    /**
     * Set to the application context in onCreate and used only there to reach DBCore.
     */
    Context context = null;
    LineDao lineDao;
    SearchResourceDao searchResourceDao;
    UserDao userDao;
    StationDao stationDao;
    VehicleInfoDao vehicleInfoDao;
    /**
     * Scratch list refilled by each getStationList call. It is cleared first and then attached to
     * the returned Line, so after a call it holds the stations of the last requested line and
     * direction.
     */
    List<Station> stations = new ArrayList<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        context = BaseApplication.getBaseApplication();
        userDao = DBCore.getInstance(context).getUserDao();
        searchResourceDao = DBCore.getInstance(context).getSearchResourceDao();
        lineDao = DBCore.getInstance(context).getLineDao();
        stationDao = DBCore.getInstance(context).getStationDao();
        vehicleInfoDao = DBCore.getInstance(context).getVehicleInfoDao();

        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {

            }
        });
    }
    /**
     * 一键调度详情
     *
     * @param mapCarInfo
     */
    public void intentToJrtpByRouter(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        // The whole MapCarInfo goes across as a Serializable under call_phone_bundle, unlike the
        // other navigation methods, which pass a URL.
        bundle.putSerializable("call_phone_bundle", mapCarInfo);
        intentByRouter("/jsrtp/CallPhoneActivity", bundle);
    }

    /**
     * 发送信息
     */
    public void intentSendMessage(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        String baseUrl = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        // Prefers the parameter's id and falls back to vehicle_id when it is null or empty;
        // TextUtils.isEmpty covers both cases.
        String ids = mapCarInfo.getParameter().getId();
        if (TextUtils.isEmpty(ids)) {
            ids = mapCarInfo.getParameter().getVehicle_id();
        }
        // Example: a path resolving to base B, vehicle_code V1 and id 7 gives
        // B?vehicle_code=V1&vehicle_id=7, with the values concatenated as they are.
        bundle.putString("WEBVIEW_URL", baseUrl + "?vehicle_code=" + mapCarInfo.getParameter().getVehicle_code() + "&vehicle_id=" + ids);
        intentByRouter("/simple/SimpleFunctionActivity", bundle);
    }

    /**
     * 视频回放
     *
     * @param mapCarInfo
     */
    public void intentPlayBack(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        // Builds the same URL as intentSendMessage and opens the same route; only the path carried
        // by mapCarInfo tells the two apart.
        String baseUrl = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        String ids = mapCarInfo.getParameter().getId();
        if (TextUtils.isEmpty(ids)) {
            ids = mapCarInfo.getParameter().getVehicle_id();
        }
        bundle.putString("WEBVIEW_URL", baseUrl + "?vehicle_code=" + mapCarInfo.getParameter().getVehicle_code() + "&vehicle_id=" + ids);
        intentByRouter("/simple/SimpleFunctionActivity", bundle);
    }

    /**
     * 查看地图
     *
     * @param mapCarInfo
     */
    public void intentMap(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        // Same id fallback and URL as above, but opened in the map monitoring screen.
        String baseUrl = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        String ids = mapCarInfo.getParameter().getId();
        if (TextUtils.isEmpty(ids)) {
            ids = mapCarInfo.getParameter().getVehicle_id();
        }
        bundle.putString("WEBVIEW_URL", baseUrl + "?vehicle_code=" + mapCarInfo.getParameter().getVehicle_code() + "&vehicle_id=" + ids);
        intentByRouter("/MapMonitoring/MapMonitoringActivity", bundle);
    }


    /**
     * 获取所有线路
     *
     * @param callBackFunction
     */
    public void getLineTree(CallBackFunction callBackFunction) {
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                // Reads the cached result stored for a fixed id and the get_line_tree_for_app
                // command; when several rows match, only the first is used.
                List<SearchResource> list = searchResourceDao.findListByUserIdAndCmd(33554909, "get_line_tree_for_app");
                if (Utils.isListEmpty(list)) {
                    // With no cached row an empty string is still emitted, so the page still
                    // receives a reply.
                    observer.onNext("");
                } else {
                    observer.onNext(list.get(0).getResult());
                }
                observer.onComplete();
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                // Without a callback the lookup still runs, but its result is dropped.
                if (callBackFunction != null) {
                    // Removing \r\n pairs before lone \n turns "a\r\nb\nc" into "abc"; a lone \r
                    // is left in place.
                    result = result.replaceAll("\r\n", "");//去掉回车换行
                    result = result.replaceAll("\n", "");
                    Log.e("get_line_tree_for_app", "result: " + result);
                    callBackFunction.onCallBack(result);
                }
            }
        });
    }

    /**
     * 获取当前线路站点
     *
     * @param data             { "line_id":"uuid", "up_down_type":"1/2" }
     * @param callBackFunction
     */
    public void getStationList(String data, CallBackFunction callBackFunction) {
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                // data is JSON such as {"line_id":"...","up_down_type":"1"}; the first line row
                // with that id is used.
                LineRequest lineRequest = GsonUtil.gsonToBean(data, LineRequest.class);
                List<Line> list = lineDao.findById(lineRequest.getLine_id());
                if (Utils.isListEmpty(list)) {
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }
                Line line = list.get(0);

                String stationIds = "";
                // 1 selects the up stations and 2 the down ones. Any other value leaves stationIds
                // empty, which yields a Line with no stations.
                if ("1".equals(lineRequest.getUp_down_type())) {
                    stationIds = line.getStationsUp();//上行站点
                } else if ("2".equals(lineRequest.getUp_down_type())) {
                    stationIds = line.getStationsDown();//下行站点
                }
                stations.clear();
                List<Station> list2;
                // Example: "[12,15,,20]" becomes "12,15,,20" and splits into 12, 15, an empty
                // piece that is skipped, and 20. Each id is looked up, ids with no station row are
                // dropped, and the stored order is kept.
                stationIds = stationIds.replaceAll("\\[", "");
                stationIds = stationIds.replaceAll("\\]", "");
                String[] str = stationIds.split(",");
                for (int i = 0; i < str.length; i++) {
                    if (!TextUtils.isEmpty(str[i])) {
                        // A piece that is not a plain integer, such as " 15" with a space, makes
                        // parseInt throw NumberFormatException.
                        int station_id = Integer.parseInt(str[i]);
                        list2 = stationDao.findById(station_id);
                        if (!Utils.isListEmpty(list2)) {
                            stations.add(list2.get(0));
                        }
                    }
                }
                line.setStationList(stations);
                // The Line is serialized with its attached station list, so the page gets the line
                // fields and its stations in one JSON string.
                observer.onNext(GsonUtil.toJson(line));
                observer.onComplete();
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                if (callBackFunction != null) {
                    Log.e("get_station_for_app", "result: " + result);
                    callBackFunction.onCallBack(result);
                }
            }
        });
    }

    /**
     * 获取车辆信息
     *
     * @param data             逗号分隔的车辆 id
     * @param callBackFunction
     */
    public void getCarList(String data, CallBackFunction callBackFunction) {
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                // data is a comma-separated id list: "3,5" becomes ["3","5"], and all matching
                // vehicles are fetched in one query.
                String[] str = data.split(",");
                List<VehicleInfo> vehicleInfos = vehicleInfoDao.findByIds(str);
                if (Utils.isListEmpty(vehicleInfos)) {
                    // With no match an empty string is sent, not an empty JSON array.
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }
                observer.onNext(GsonUtil.toJson(vehicleInfos));
                observer.onComplete();
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                if (callBackFunction != null) {
                    Log.e("get_vehicle_for_app", "result: " + result);
                    callBackFunction.onCallBack(result);
                }
            }
        });
    }

    /**
     * 异常运营
     *
     * @param mapCarInfo
     */
    public void gotoAbnormalShift(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        String baseUrl = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        // Only the line id goes into this URL, unlike the vehicle-based pages.
        bundle.putString("WEBVIEW_URL", baseUrl + "?line_id=" + mapCarInfo.getLine_id());
        intentByRouter("/abnormal/AbnormalShiftActivity", bundle);
    }

    /**
     * 被动调度
     *
     * @param mapCarInfo
     */
    public void gotoShift(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        String baseUrl = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        // Same id fallback and query string as intentSendMessage, opened in the shift screen.
        String ids = mapCarInfo.getParameter().getId();
        if (TextUtils.isEmpty(ids)) {
            ids = mapCarInfo.getParameter().getVehicle_id();
        }
        bundle.putString("WEBVIEW_URL", baseUrl + "?vehicle_code=" + mapCarInfo.getParameter().getVehicle_code() + "&vehicle_id=" + ids);
        intentByRouter("/sketch/ShiftActivity", bundle);
    }
}
