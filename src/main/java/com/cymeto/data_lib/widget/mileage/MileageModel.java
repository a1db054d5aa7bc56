/*
 * Answers JavaScript-bridge requests by reading the local database and handing a string back
 * through a CallBackFunction. Each public method builds an Observable whose subscribeActual runs
 * the DAO query and emits one string: JSON, cached text or an empty string. RxManager delivers
 * that string to a Consumer, which strips line breaks where needed and invokes the callback.
 * onCreate must run first, because it fills the DAO fields every query reads. getCarTree hands its
 * rows to the consumer through the get_safe_vehtree field rather than through the emitted item.
 */
package com.cymeto.data_lib.widget.mileage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.bean.StationFirstEnd;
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

public class MileageModel extends BaseViewModel {

    UserDao userDao;
    Context context;
    SearchResourceDao searchResourceDao;
    UserInfo userInfo;
    LineDao lineDao;
    StationDao stationDao;
    VehicleInfoDao vehicleInfoDao;
    DriverDao driverDao;

    /**
     * Rows for the get_safe_vehtree command, written by getCarTree's query and read by its
     * consumer; each call replaces them.
     */
    List<SearchResource> get_safe_vehtree=null;
    /**
     * Scratch object for getStationList, rebuilt on each call before being serialized.
     */
    StationFirstEnd stationFirstEnd =null;
    List<Station> stations= new ArrayList<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        context = BaseApplication.getBaseApplication();
        userDao = DBCore.getInstance(context).getUserDao();
        searchResourceDao = DBCore.getInstance(context).getSearchResourceDao();
        lineDao = DBCore.getInstance(context).getLineDao();
        stationDao = DBCore.getInstance(context).getStationDao();
        vehicleInfoDao = DBCore.getInstance(context).getVehicleInfoDao();
        driverDao = DBCore.getInstance(context).getDriverDao();

        // Runs userDao.findAll() and discards the result; the Observable only completes and never
        // emits, so the consumer below is never called and any exception is printed rather than
        // passed on.
        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                try {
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


    /**
     * 获取线路数据
     * @param data
     * @param function
     */
    public void getLineTree(String data, CallBackFunction function){

        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {

                // Reads cached rows stored under user id 33554909 and this command name. Only the
                // first row's result is used, and an empty string is emitted when none exist so
                // the callback still gets an answer.
                List<SearchResource> list =  searchResourceDao.findListByUserIdAndCmd(33554909, "get_line_tree_for_app");
                if (Utils.isListEmpty(list)){
                    observer.onNext("");
                }else{
                    observer.onNext(list.get(0).getResult());
                }
                observer.onComplete();

            }

        }, new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {

                // With a null callback the query still runs, but its result is dropped.
                if(function!=null){
                    // Removes CRLF pairs first, then lone LF, so "a\r\nb\nc" becomes "abc"; a lone
                    // CR is kept.
                    String tmp = result.replaceAll("\r\n", "");
                    tmp = tmp.replaceAll("\n", "");
                    Log.e("get_line_tree_for_app", "result: " + tmp);
                    function.onCallBack(tmp);
                }
            }
        });
    }


    /**
     *获取车辆
     */
    public void getCarTree(String data, CallBackFunction callBackFunction){
        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {

                try {

                    // The rows go into the field, and a placeholder UserInfo is emitted only to
                    // trigger the consumer, which reads the field instead of its argument. If the
                    // query throws, nothing is emitted and the callback is not called.
                    get_safe_vehtree = searchResourceDao.findListByUserIdAndCmd(33554909,"get_safe_vehtree");
                    observer.onNext(new UserInfo());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo result)  {

                // Unlike getLineTree, an empty result sends nothing to the callback rather than an
                // empty string.
                if (!Utils.isListEmpty(get_safe_vehtree)) {
                    String xml = get_safe_vehtree.get(0).getResult();
                    if (callBackFunction != null) {
                        String tmp = xml.replaceAll("\r\n", "");
                        tmp = tmp.replaceAll("\n", "");
                        Log.e("get_safe_vehtree111", "result: " + tmp);
                        callBackFunction.onCallBack(tmp);
                    }
                }
            }
        });
    }

    /**
     * 获取站点
     * @param data
     * @param function
     */
    public void getStationList(String data, CallBackFunction function){
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                // data is taken as the line id; with no matching line an empty string is emitted
                // and the method returns early.
                List<Line> line = lineDao.findById(data);
                if(Utils.isListEmpty(line)){
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }
                Line lineInfo = line.get(0);
                // Only the up and down first stations of the first matching line are copied, then
                // serialized with GsonUtil.
                stationFirstEnd=new StationFirstEnd();
                stationFirstEnd.setFirstStation_up(lineInfo.getFirstStation_up());
                stationFirstEnd.setFirstStation_down(lineInfo.getFirstStation_down());
                observer.onNext(GsonUtil.toJson(stationFirstEnd));
                observer.onComplete();
            }

        }, new Consumer<String>() {
            @Override
            public void accept(String result)  {
                if(function!=null) {
                    Log.e("get_station_for_app", "result: " + result);
                    function.onCallBack(result);
                }
            }
        });

    }

    /**
     * 获取所有司机数据
     * @param data
     * @param callBackFunction
     */
    public void getAllDriver(String data, CallBackFunction callBackFunction){
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                List<Driver> drivers;
                // Empty or null data selects every driver. Otherwise data must parse as an int id,
                // and a non-numeric value such as "abc" throws NumberFormatException before
                // anything is emitted.
                if(TextUtils.isEmpty(data)){
                    drivers = driverDao.queryAll();
                }else{
                    drivers = driverDao.findById(Integer.parseInt(data));
                }
                if(Utils.isListEmpty(drivers)){
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }

                // The same test picks the output shape: all drivers as a JSON array, or only the
                // first match as a single JSON object, so data "7" yields {...} rather than
                // [{...}].
                if(TextUtils.isEmpty(data)){
                    observer.onNext(GsonUtil.toJson(drivers));
                }else {
                    observer.onNext(GsonUtil.toJson(drivers.get(0)));
                }
                observer.onComplete();
            }

        }, new Consumer<String>() {
            @Override
            public void accept(String result)  {
                if(callBackFunction!=null) {
                    Log.e("get_driver_for_app", "result: " + result);
                    callBackFunction.onCallBack(result);
                }
            }
        });
    }


    /**
     * 获取车辆信息
     * @param function
     */
    public void getCarsInfo( CallBackFunction function){
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                // Every stored vehicle is returned in one JSON array; an empty table yields an
                // empty string.
                List<VehicleInfo> vehicleInfos = vehicleInfoDao.queryAll();
                if(Utils.isListEmpty(vehicleInfos)){
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }

                observer.onNext(GsonUtil.toJson(vehicleInfos));
                observer.onComplete();
            }

        }, new Consumer<String>() {
            @Override
            public void accept(String result)  {
                if(function!=null) {
                    Log.e("get_vehicle_for_app", "result: " + result);
                    function.onCallBack(result);
                }
            }
        });

    }
}
