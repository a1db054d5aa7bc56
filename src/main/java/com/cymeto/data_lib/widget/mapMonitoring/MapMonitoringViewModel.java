/*
 * Serves a map-monitoring screen in two ways: it reads cached rows from the local database (user,
 * cached command results, vehicles, lines, stations, anchors) and returns them as strings to a JS
 * bridge CallBackFunction, and it builds webview URLs into Bundles for router navigation. The DAOs
 * are fetched in onCreate, so every query method depends on onCreate having run first. Each query
 * method runs its DAO work inside an Observable. RxManager pairs that Observable with a Consumer,
 * which logs the emitted value and passes it to the callback when one is given. The vehicle-tree
 * rows and the station list live in fields that later calls overwrite.
 */
package com.cymeto.data_lib.widget.mapMonitoring;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.bean.LineRequest;
import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.AnchorDao;
import com.cymeto.data_lib.db.dao.LineDao;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.StationDao;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.dao.VehicleInfoDao;
import com.cymeto.data_lib.db.tab.Anchor;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MapMonitoringViewModel extends BaseViewModel {
    UserDao userDao ;
    private Context context;
    VehicleInfoDao vehicleInfoDao;
    SearchResourceDao searchResourceDao;
    LineDao lineDao;
    StationDao stationDao;
    AnchorDao anchorDao;
    /**
     * Cached rows for the get_safe_vehtree command. initVehTree's producer fills this field and
     * its Consumer reads it, so the Consumer sees whatever the latest query stored.
     */
    List<SearchResource> get_safe_vehtree = null;
    UserInfo userInfo;

    /**
     * Gson target type for anchor coordinates, which are a JSON array of number arrays. For
     * example, [[1.0,2.0],[3.0,4.0]] becomes two lists of two values each.
     */
    Type type = new TypeToken<List<List<Double>>>() {}.getType();
    Gson gson = new Gson();
    /**
     * getStationList reuses this list and clears and refills it on each call. The list attached to
     * an earlier Line is therefore the same object that the next call changes.
     */
    List<Station> stations = new ArrayList<>();

    public MapMonitoringViewModel() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        context = BaseApplication.getBaseApplication();
        userDao = DBCore.getInstance(context).getUserDao();
        vehicleInfoDao = DBCore.getInstance(context).getVehicleInfoDao();
        searchResourceDao = DBCore.getInstance(context).getSearchResourceDao();
        lineDao = DBCore.getInstance(context).getLineDao();
        stationDao = DBCore.getInstance(context).getStationDao();
        anchorDao = DBCore.getInstance(context).getAnchorDao();
        // Preloads the user and vehicle-tree rows with a null callback, so this first run only
        // refreshes the fields and delivers nothing.
        initVehTree(null);
    }


    /**
     * The producer reads the first stored user and the cached vehicle-tree rows. The Consumer then
     * sends the first row's result text, with line breaks removed, to the callback. If there are
     * no rows or the callback is null, nothing is sent and the caller gets no reply.
     */
    private void initVehTree(final CallBackFunction callBackFunction) {
        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                try {
                    List<UserInfo> userInfoList = userDao.findAll();
                    if(!Utils.isListEmpty(userInfoList)){
                        userInfo= userInfoList.get(0);
                    }

                    // The fixed id and command name select the cached vehicle-tree response. The
                    // rows are stored in the field, not emitted.
                    get_safe_vehtree = searchResourceDao.findListByUserIdAndCmd(33554909,"get_safe_vehtree");

                    // With no stored user a fresh UserInfo is emitted so that the Consumer still
                    // runs. The Consumer does not read the emitted value.
                    observer.onNext(Utils.isListEmpty(userInfoList) ? new UserInfo() : userInfo);
                    observer.onComplete();
                }catch (Exception e){
                    e.printStackTrace();
                }

                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo result) throws Exception {
                if(!Utils.isListEmpty(get_safe_vehtree)){
                    String result_str = get_safe_vehtree.get(0).getResult();
                    if(callBackFunction!=null){
                        // Removes CRLF pairs first, then lone LF, so "a\r\nb\nc" becomes "abc". A
                        // lone CR is kept.
                        result_str = result_str.replaceAll("\r\n","").replaceAll("\n","");
                        Log.e("get_safe_vehtree111","result: "+result_str);
                        callBackFunction.onCallBack(result_str);
                    }
                }

            }
        });
    }


    /**
     * Passes the whole MapCarInfo as a Serializable under call_phone_bundle, so the call-phone
     * screen must read it with that key.
     */
    public void intentToJrtpByRouter(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("call_phone_bundle", mapCarInfo);
        intentByRouter("/jsrtp/CallPhoneActivity", bundle);
    }

    /**
     * Uses the common URL for the car's own path when there is one. Otherwise it fills the SMS
     * template with the fixed service arguments. getParameter() is read without a null check, so
     * it must be non-null here.
     */
    public void intentSendMessage(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        String url = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        if(TextUtils.isEmpty(mapCarInfo.getPath()))
            url = String.format(UrlConfig.getUrlSendSms(),"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        bundle.putString("WEBVIEW_URL", url+"?vehicle_code="+mapCarInfo.getParameter().getVehicle_code() + "&vehicle_id=" + mapCarInfo.getParameter().getId());
        intentByRouter("/simple/SimpleFunctionActivity", bundle);
    }

    /**
     * Follows the same shape as intentSendMessage, with the track-playback template as the
     * fallback when the path is empty.
     */
    public void intentPlayBack(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        String url;
        if(TextUtils.isEmpty(mapCarInfo.getPath())){
            url = String.format(UrlConfig.getUrlTrackPlayback(),"http://203.0.113.70:7221/service.aspx","203.0.113.74","33554909",Integer.valueOf(0));
        }else{
            url = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        }
        // Appends a query that starts with ?. For vehicle_code A1 and id 7, the URL gains
        // ?vehicle_code=A1&vehicle_id=7.
        bundle.putString("WEBVIEW_URL", url+"?vehicle_code="+mapCarInfo.getParameter().getVehicle_code() + "&vehicle_id=" + mapCarInfo.getParameter().getId());
        intentByRouter("/simple/SimpleFunctionActivity", bundle);
    }

    /**
     * 加载安全值守树
     * @param callBackFunction
     */
    public void getSafeThree(CallBackFunction callBackFunction){
        // Runs the vehicle-tree query again so that its result reaches this callback instead of
        // being dropped as in the onCreate preload.
        initVehTree(callBackFunction);
    }

    /**
     * 查询对应车辆信息，返回选中的车
     * @param ids
     */
    public void findCarMessage(final String ids,final CallBackFunction callBackFunction){
        // ids is a comma-separated list, so "3,5" becomes ["3","5"] for findByIds. With no match
        // "" is emitted, so the callback still gets a reply; otherwise the matched vehicles go out
        // as a JSON array.
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                // ids must be non-null. split drops trailing empty pieces, so "3,5," also yields
                // two ids.
                String[] array = ids.split(",");
                List<VehicleInfo> list = vehicleInfoDao.findByIds(array);
                if(Utils.isListEmpty(list)){
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }
                String res = GsonUtil.toJson(list);
                observer.onNext(res);
                observer.onComplete();
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                if(callBackFunction!=null) {
                    Log.e("get_vehicle_for_map","result: "+result);
                    callBackFunction.onCallBack(result);
                }
            }
        });
    }

    /**
     * 根据路线id，查询出该路线下的站点
     * @param formSubmitData
     * @param callBackFunction
     */
    public void getStationList(final String formSubmitData,final CallBackFunction callBackFunction){
        // formSubmitData is JSON parsed into a LineRequest. The first Line with that id is loaded,
        // its up or down station-id text is expanded into Station rows, and the whole line is
        // serialized with those stations attached.
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                LineRequest lineRequest = GsonUtil.gsonToBean(formSubmitData,LineRequest.class);
                String stationIds = "";
                // If no line matches, "" is emitted instead of JSON.
                List<Line> list = lineDao.findById(lineRequest.getLine_id());
                if(Utils.isListEmpty(list)){
                    observer.onNext("");
                    observer.onComplete();
                    return;
                }
                Line line = list.get(0);


                // Type "1" picks the up stations and "2" the down stations. Any other value leaves
                // stationIds as "", which splits to one empty piece, so the line is returned with
                // an empty station list.
                if ("1".equals(lineRequest.getUp_down_type())) {
                    stationIds = line.getStationsUp();
                } else if ("2".equals(lineRequest.getUp_down_type())) {
                    stationIds = line.getStationsDown();
                }
                // The brackets are stripped so that a stored "[12,15,9]" splits into 12, 15 and 9.
                // The result keeps the stations in that id order.
                stationIds = stationIds.replaceAll("\\[","");
                stationIds = stationIds.replaceAll("\\]","");
                String[] array = stationIds.split(",");
                Station station = null;
                stations.clear();
                int id = 0;
                for (int i = 0; i < array.length; i++) {
                    String param = array[i];
                    // Empty pieces are skipped. Each piece must be a plain integer, because
                    // parseInt rejects " 15". Ids with no station row are dropped without a
                    // placeholder.
                    if(!TextUtils.isEmpty(param)){
                        id = Integer.parseInt(param);
                        List<Station> res = stationDao.findById(id);
                        if(!Utils.isListEmpty(res)){
                            station = res.get(0);
                            stations.add(station);
                        }

                    }
                }

                // The shared field is attached, not a copy, so the line is serialized right away,
                // before another call can clear it.
                line.setStationList(stations);

                String result = GsonUtil.toJson(line);
                observer.onNext(result);
                observer.onComplete();
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                if(callBackFunction!=null) {
                    Log.e("get_station_for_app","result: "+result);
                    callBackFunction.onCallBack(result);
                }
            }
        });
    }

    /**
     * 根据路线id查询锚点
     * @param formSubmitData
     * @param callBackFunction
     */
    public void getAnchorList(final String formSubmitData, final CallBackFunction callBackFunction){
        // Anchors are looked up only when the request parses and has a non-empty line id.
        // Otherwise, or when nothing matches, anchor stays null and the serialized null is sent.
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                LineRequest lineRequest = GsonUtil.gsonToBean(formSubmitData,LineRequest.class);
                Anchor anchor = null;
                if(lineRequest!=null&&!TextUtils.isEmpty(lineRequest.getLine_id())){
                    List<Anchor> list = anchorDao.findByLineId(lineRequest.getLine_id());

                    if(!Utils.isListEmpty(list)){
                        anchor = list.get(0);
                        // The stored coordJson is parsed with the shared Type, so "[[120.1,30.2]]"
                        // gives one point. The raw text is then set to "" so the reply carries
                        // only the parsed coords.
                        List<List<Double>> coords = gson.fromJson(anchor.getCoordJson(),type);
                        anchor.setCoords(coords);
                        anchor.setCoordJson("");
                    }
                }
                String result = GsonUtil.toJson(anchor);
                observer.onNext(result);
                observer.onComplete();
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                if(callBackFunction!=null) {
                    Log.e("getAnchorList","result: "+result);
                    callBackFunction.onCallBack(result);
                }
            }
        });
    }
    
    /**
     * Fills the video URL template with the terminal code, passes the vehicle code as carNo, and
     * sets the header flag.
     */
    public void intentToVideoByRouter(MapCarInfo mapCarInfo) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowHeader", true);
        bundle.putString("carNo", mapCarInfo.getParameter().getVehicle_code());
        bundle.putString("WEBVIEW_URL", String.format(UrlConfig.getUrlVideo(), mapCarInfo.getParameter().getTerminal_code()));
        intentByRouter("/simple/SimpleFunctionActivity", bundle);
    }

    /**
     * 点击异常值守
     */
    public void gotoAbnormalShift(JumpInfo jumpInfo, MapCarInfo mapCarInfo) {
        // Uses the abnormal-shift URL when the car has no path, and otherwise the common URL for
        // that path. It then appends the vehicle query; jumpInfo is not read.
        Bundle bundle = new Bundle();
        String url = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        bundle.putString("WEBVIEW_URL", (TextUtils.isEmpty(mapCarInfo.getPath()) ? UrlConfig.getUrlAbnormalShift() : UrlConfig.getCommonUrl(mapCarInfo.getPath())) +
                "?vehicle_code="+mapCarInfo.getParameter().getVehicle_code() + "&vehicle_id=" + mapCarInfo.getParameter().getId() );
        intentByRouter("/abnormal/AbnormalShiftActivity", bundle);
    }

    /**
     * 点击勤务信息
     */
    public void gotoFlightInformation(JumpInfo jumpInfo, MapCarInfo mapCarInfo) {
        // Works like gotoAbnormalShift but falls back to the flight-information URL, and it opens
        // the same abnormal-shift route.
        Bundle bundle = new Bundle();
        String url = UrlConfig.getCommonUrl(mapCarInfo.getPath());
        bundle.putString("WEBVIEW_URL", (TextUtils.isEmpty(mapCarInfo.getPath()) ? UrlConfig.getUrlFlightInformation() : UrlConfig.getCommonUrl(mapCarInfo.getPath()))
                + "?vehicle_code="+mapCarInfo.getParameter().getVehicle_code() + "&vehicle_id=" + mapCarInfo.getParameter().getId());
        intentByRouter("/abnormal/AbnormalShiftActivity", bundle);
    }
}
