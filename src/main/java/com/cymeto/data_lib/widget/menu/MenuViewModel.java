/*
 * Backs a menu screen in two ways: it answers JS bridge requests with cached command results from
 * the local database, and it builds webview URLs into Bundles for router navigation to several
 * screens. The DAOs are obtained in onCreate, and the query methods depend on that. getLineTree
 * and initVehTree each run their DAO work in an Observable given to RxManager. Each is paired with
 * a Consumer that strips line breaks, logs the text and passes it to the callback. Most navigation
 * methods fill a UrlConfig template with one fixed set of service arguments and append vehicle
 * parameters from a JumpInfo.
 */
package com.cymeto.data_lib.widget.menu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.LineDao;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.StationDao;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.dao.VehicleInfoDao;
import com.cymeto.data_lib.db.tab.SearchResource;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.http.RxManager;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MenuViewModel extends BaseViewModel {
    UserDao userDao ;
    SearchResourceDao searchResourceDao;
    LineDao lineDao;
    StationDao stationDao;
    VehicleInfoDao vehicleInfoDao;

    /**
     * Holds the rows found by initVehTree's producer. Its Consumer reads this field, not the
     * emitted value, to build the reply.
     */
    List<SearchResource> get_safe_vehtree = null;
    UserInfo userInfo ;
    Context context = null;

    public MenuViewModel() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        context = BaseApplication.getBaseApplication();
        userDao = DBCore.getInstance(context).getUserDao();
        searchResourceDao = DBCore.getInstance(context).getSearchResourceDao();
        lineDao = DBCore.getInstance(context).getLineDao();
        stationDao = DBCore.getInstance(context).getStationDao();
        vehicleInfoDao = DBCore.getInstance(context).getVehicleInfoDao();

        // This subscription only completes without emitting a value, so its Consumer never
        // receives anything to act on.
        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo result) throws Exception {

            }
        });
    }


    /**
     * 查询线路树数据
     * @param callBackFunction
     */
    public void getLineTree(final CallBackFunction callBackFunction){
        // Reads the cached get_line_tree_for_app rows for the fixed id and emits the first row's
        // result. It emits "" when there are none, so an empty table still yields a reply.
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
               List<SearchResource> list = searchResourceDao.findListByUserIdAndCmd(33554909,"get_line_tree_for_app");
               if(Utils.isListEmpty(list)){
                   observer.onNext("");
               }else {
                   observer.onNext(list.get(0).getResult());
               }
               observer.onComplete();
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                if(callBackFunction!=null){
                    // Removes CRLF pairs first, then lone LF, so "a\r\nb\nc" becomes "abc" before
                    // it reaches the bridge.
                    result = result.replaceAll("\r\n","").replaceAll("\n","");
                    Log.e("get_line_tree_for_app","result: "+result);
                    callBackFunction.onCallBack(result);
                }
            }
        });
    }

    /**
     * A failed query emits the failed sentinel, which the Consumer answers with "". If there are
     * no vehicle-tree rows, the Consumer calls initVehTree again with the same callback. Otherwise
     * it sends the first row's result without line breaks.
     */
    public void initVehTree(final CallBackFunction callBackFunction){
        // A fresh object used only as a sentinel. The Consumer compares it by reference, so no
        // other UserInfo, even an empty one, counts as a failure.
        final UserInfo failed = new UserInfo();
        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                try {
                    List<UserInfo> userInfoList = userDao.findAll();
                    // With no stored user an empty UserInfo is emitted, and the code then
                    // continues on to the vehicle-tree query below.
                    if(Utils.isListEmpty(userInfoList)){
                        observer.onNext(new UserInfo());
                        observer.onComplete();
                    }else{
                        userInfo= userInfoList.get(0);
                    }

                    get_safe_vehtree = searchResourceDao.findListByUserIdAndCmd(33554909,"get_safe_vehtree");

                    observer.onNext(userInfo);
                    observer.onComplete();
                }catch (Exception e){
                    e.printStackTrace();
                    observer.onNext(failed);
                }

                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo result) throws Exception {
                if(result == failed){
                    if(callBackFunction!=null){
                        callBackFunction.onCallBack("");
                    }
                    return;
                }
                // When there are no cached rows, the whole query repeats, and the callback gets no
                // reply until rows exist.
                if(Utils.isListEmpty(get_safe_vehtree)){
                    initVehTree(callBackFunction);
                }else{
                    String result_str = get_safe_vehtree.get(0).getResult();
                    if(callBackFunction!=null){
                        result_str = result_str.replaceAll("\r\n","").replaceAll("\n","");
                        Log.e("get_safe_vehtree111","result: "+result_str);
                        callBackFunction.onCallBack(result_str);
                    }
                }

            }
        });
    }

    /**
     * 站点路由跳转
     */
    public void intentStationRouter() {
        // Opens the station manager with the station template filled with the fixed service
        // arguments.
        Bundle bundle = new Bundle();
        String path = String.format(UrlConfig.getUrlStation(),"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        bundle.putString("WEBVIEW_URL",path);
        intentByRouter("/station/StationManagerActivity", bundle);
    }

    /**
     * 菜单路由跳转
     */
    public void intentMenu() {
        Bundle bundle = new Bundle();
        String path = String.format(UrlConfig.getUrlMenu(),"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        bundle.putString("WEBVIEW_URL",path);
        intentByRouter("/menu/MenuActivity", bundle);
    }

    /**
     * 地图路由跳转
     */
    public void intentMap(JumpInfo jumpInfo) {
        // A non-empty path on the jump replaces the filled map-monitoring template. vehicle_code
        // and vehicle_id are appended after ? only when the jump has a parameter.
        Bundle bundle = new Bundle();
        String path = String.format(UrlConfig.getUrlMapMonitoring(),"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        String url = path;
        if(!TextUtils.isEmpty(jumpInfo.getPath()))
            url = UrlConfig.getCommonUrl(jumpInfo.getPath());
        bundle.putString("WEBVIEW_URL",jumpInfo.getParameter() != null ?url + "?vehicle_code="+jumpInfo.getParameter().getVehicle_code() + "&vehicle_id=" + jumpInfo.getParameter().getId() :
                url);
        intentByRouter("/MapMonitoring/MapMonitoringActivity", bundle);
    }

    /**
     * 轨迹回放
     */
    public void intentPlayBack(JumpInfo jumpInfo) {
        // Appends the vehicle pair starting with & instead of intentMap's ?, so it is added as-is
        // to whatever the filled template ends with. It opens the menu route.
        Bundle bundle = new Bundle();
        String path = String.format(UrlConfig.getUrlTrackPlayback(),"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        bundle.putString("WEBVIEW_URL",jumpInfo.getParameter() != null ? path+"&vehicle_code="+jumpInfo.getParameter().getVehicle_code() + "&vehicle_id=" + jumpInfo.getParameter().getId() : path);
        intentByRouter("/menu/MenuActivity", bundle);
    }

    /**
     * 车辆速写
     */
    public void intentBusSketch(JumpInfo jumpInfo) {
        // Follows the same pattern as intentPlayBack, with the bus-sketch template and route.
        Bundle bundle = new Bundle();
        String path = String.format(UrlConfig.getUrlBusSketch(),"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        bundle.putString("WEBVIEW_URL",jumpInfo.getParameter() != null ? path+"&vehicle_code="+jumpInfo.getParameter().getVehicle_code() + "&vehicle_id=" + jumpInfo.getParameter().getId() : path);
        intentByRouter("/sketch/BusSketchActivity", bundle);
    }

    /**
     * 行车看板
     */
    public void intentBoard() {
        // Fills the same bus-sketch template that intentBusSketch uses, adds no vehicle
        // parameters, and opens the operate-board route.
        Bundle bundle = new Bundle();
        String path = String.format(UrlConfig.getUrlBusSketch(),"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        bundle.putString("WEBVIEW_URL",path);
        intentByRouter("/board/OperateBoardActivity", bundle);
    }

    /**
     * 里程统计
     */
    public void intentMileageStatistics(Context context,JumpInfo jumpInfo) {
        // jumpInfo's path selects the mileage template, which is filled with the fixed arguments.
        // driver_id is appended after its own ?. For vehicle A1, id 7 and driver 3, the tail is
        // ?vehicle_code=A1&vehicle_id=7?driver_id=3.
        Bundle bundle = new Bundle();
        String url = UrlConfig.getMileage(jumpInfo.getPath());
        String path = String.format(url,"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        String res = jumpInfo.getParameter() != null ? path+"?vehicle_code="+jumpInfo.getParameter().getVehicle_code() + "&vehicle_id=" + jumpInfo.getParameter().getId() : path;
        // The SPUtils value is unboxed by the (int) cast, so DRIVER_ID must be stored as an
        // Integer.
        bundle.putString("WEBVIEW_URL",res + "?driver_id="+(int)SPUtils.get(context,"DRIVER_ID",0));
        intentByRouter("/mileage/MileageActivity", bundle);
    }

    /**
     * 点击异常值守
     */
    public void gotoAbnormalShift(JumpInfo jumpInfo) {
        Bundle bundle = new Bundle();
        // The common URL for the jump's path is itself used as the format string for the fixed
        // arguments. The vehicle query is then appended after ? when a parameter exists.
        String url = UrlConfig.getCommonUrl(jumpInfo.getPath());
        String path = String.format(url,"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        bundle.putString("WEBVIEW_URL",jumpInfo.getParameter() != null ? path+"?vehicle_code="+jumpInfo.getParameter().getVehicle_code() + "&vehicle_id=" + jumpInfo.getParameter().getId() : path);
        intentByRouter("/abnormal/AbnormalShiftActivity", bundle);
    }

}
