/*
 * Serves data and navigation requests that arrive with a jsbridge CallBackFunction. onCreate must
 * run first, since it fetches every DAO that the other methods read. Each getter wraps a DAO query
 * in an Observable handed to RxManager and turns the rows into a JSON string with GsonUtil. The
 * Consumer then passes that string to the callback, or an empty string when nothing is found.
 * abnormalShift instead inspects a message string and routes to a web view activity with a built
 * URL. getCarTree passes its query result from producer to consumer through the shared
 * get_safe_vehtree field, not through the emitted item.
 */
package com.cymeto.data_lib.widget.abnormal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.DriverDao;
import com.cymeto.data_lib.db.dao.LineDao;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.StationDao;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.dao.VehicleInfoDao;
import com.cymeto.data_lib.db.tab.Driver;
import com.cymeto.data_lib.db.tab.Line;
import com.cymeto.data_lib.db.tab.SearchResource;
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

import java.util.List;

public class AbnormalShiftViewModel extends BaseViewModel {
    Context context = null;

    UserDao userDao;
    LineDao lineDao;
    StationDao stationDao;
    VehicleInfoDao vehicleInfoDao;
    DriverDao driverDao;
    SearchResourceDao searchResourceDao;

    /**
     * Written by getCarTree's producer and read by its consumer; each call overwrites it, and it
     * is set to null when the query throws.
     */
    List<SearchResource> get_safe_vehtree = null;

    @Override
    protected void onCreate() {
        super.onCreate();
        context = BaseApplication.getBaseApplication();
        userDao = DBCore.getInstance(context).getUserDao();
        lineDao = DBCore.getInstance(context).getLineDao();
        stationDao = DBCore.getInstance(context).getStationDao();
        vehicleInfoDao = DBCore.getInstance(context).getVehicleInfoDao();
        driverDao = DBCore.getInstance(context).getDriverDao();
        searchResourceDao = DBCore.getInstance(context).getSearchResourceDao();

        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                try {
                    // The rows are not kept and no item is emitted, so the Consumer below never
                    // runs; only onComplete follows.
                    userDao.findAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
            }
        });
    }


    public void abnormalShift(String data) {
        Log.e("abnormalShift", "abnormalShift: " + data);


        // Branches are chosen by substring and the first marker checked wins, so a message
        // containing both markers goes to the SMS page, and one containing neither does nothing.
        if (data.contains("发送短信")) {
            Bundle bundle = new Bundle();

            // The four fixed arguments fill the placeholders of the UrlConfig template, and the
            // result is passed to the router under the WEBVIEW_URL key.
            String url = String.format(UrlConfig.getUrlSendSms(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0);
            bundle.putString("WEBVIEW_URL", url);
            intentByRouter("/simple/SimpleFunctionActivity", bundle);
        } else if (data.contains("轨迹")) {
            // Only this branch parses data as JSON; the parameter's vehicle code and id are
            // appended as they are, so code A1 and id 7 give "?vehicle_code=A1&vehicle_id=7".
            MapCarInfo mapCarInfo = GsonUtil.gsonToBean(data, MapCarInfo.class);
            Bundle bundle = new Bundle();
            String url = String.format(UrlConfig.getUrlTrackPlayback(), "http://203.0.113.70:7221/service.aspx", "203.0.113.74", "33554909", 0) + "?vehicle_code=" + mapCarInfo.getParameter().getVehicle_code() + "&vehicle_id=" + mapCarInfo.getParameter().getId();
            bundle.putString("WEBVIEW_URL", url);
            intentByRouter("/simple/SimpleFunctionActivity", bundle);
        }
    }


    public void getCarsInfo(CallBackFunction callBackFunction) {
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                List<VehicleInfo> vehicleInfoList = vehicleInfoDao.queryAll();
                // An empty result is reported as "" rather than "[]", so callers receive an empty
                // string instead of an empty JSON array.
                if (Utils.isListEmpty(vehicleInfoList)) {
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }
                observer.onNext(GsonUtil.toJson(vehicleInfoList));
                observer.onComplete();
            }

        }, new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                // With a null callback the result is computed and then dropped.
                if (callBackFunction != null) {
                    Log.e("get_vehicle_for_app", "result: " + data);
                    callBackFunction.onCallBack(data);
                }
            }
        });
    }

    public void getLinesInfo(CallBackFunction callBackFunction) {
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                List<Line> lineList = lineDao.queryAll();
                // Same empty-string rule as getCarsInfo: no lines yields "" instead of a JSON
                // array.
                if (Utils.isListEmpty(lineList)) {
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }
                observer.onNext(GsonUtil.toJson(lineList));
                observer.onComplete();
            }

        }, new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                if (callBackFunction != null) {
                    Log.e("get_station_for_app", "result: " + data);
                    callBackFunction.onCallBack(data);
                }
            }
        });
    }

    public void getAllDriver(final String data, CallBackFunction callBackFunction) {
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                List<Driver> list = null;
                // Empty data requests every driver; otherwise data must be a decimal id, and
                // Integer.parseInt throws NumberFormatException for text such as "abc".
                if (TextUtils.isEmpty(data)) {
                    list = driverDao.queryAll();
                } else {
                    list = driverDao.findById(Integer.parseInt(data));
                }
                if (Utils.isListEmpty(list)) {
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }
                if (TextUtils.isEmpty(data)) {
                    observer.onNext(GsonUtil.toJson(list));
                } else {
                    // With an id the reply is a single JSON object for the first match, not an
                    // array, so data "12" returns the first driver found for id 12.
                    observer.onNext(GsonUtil.toJson(list.get(0)));
                }
                observer.onComplete();
            }

        }, new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                if (callBackFunction != null) {
                    Log.e("get_driver_for_app", "result: " + data);
                    callBackFunction.onCallBack(data);
                }
            }
        });
    }

    public void getCarTree(String data, CallBackFunction callBackFunction) {
        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                try {
                    // Reads the stored search records for a fixed numeric user id and the command
                    // name get_safe_vehtree.
                    get_safe_vehtree = searchResourceDao.findListByUserIdAndCmd(33554909, "get_safe_vehtree");

                    // The emitted UserInfo is only a signal that the field is ready; its contents
                    // are never read.
                    observer.onNext(new UserInfo());
                    observer.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    get_safe_vehtree = null;
                    observer.onNext(new UserInfo());
                }
                // Also reached after a failed query. The field is cleared then, so the consumer
                // sends an empty reply.
                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                if (!Utils.isListEmpty(get_safe_vehtree)) {
                    // Only the first record's result is used; any further records are ignored.
                    String result = get_safe_vehtree.get(0).getResult();
                    if (callBackFunction != null) {
                        // Strips line breaks so the reply is one line, turning "a\r\nb\nc" into
                        // "abc"; a lone "\r" is left in place.
                        String temp = result.replaceAll("\r\n", "").replaceAll("\n", "");
                        Log.e("get_safe_vehtree111", "result: " + temp);
                        callBackFunction.onCallBack(temp);
                    }
                } else if (callBackFunction != null) {
                    callBackFunction.onCallBack("");
                }
            }
        });
    }
}
