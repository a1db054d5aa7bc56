/*
 * Runs one shared AMap location client and forwards each successful fix over the default EventBus.
 * Callers get the single instance through getInstance, which stores the given context. They then
 * call initLocationService to build and start the client, with this object as its listener. Fixes
 * with error code 0 are posted in one reused AMapLocationEvent, failures are only logged, and
 * onDestroy stops and releases the client.
 */
package com.cymeto.data_lib.widget;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cymeto.data_lib.event.AMapLocationEvent;

import org.greenrobot.eventbus.EventBus;

/***************************************************************************
 * Description: 高德地图
 **************************************************************************/

public class AMapLocationService implements AMapLocationListener {

    /**
     * Created on the first successful fix and reused after that, so a subscriber that keeps the
     * posted object sees it overwritten by the next location.
     */
    AMapLocationEvent event = null;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Static and replaced on every getInstance call; initLocationService builds the client from
     * whichever context was passed last.
     */
    private static Context mContext ;

    private AMapLocationService() {
    }


    /**
     * Returns at once while a client exists, so repeated calls never start a second client.
     */
    public void initLocationService() {
        if (mlocationClient != null) {
            return;
        }

        mlocationClient = new AMapLocationClient(mContext);
        //初始化定位参数
        mLocationOption = getDefaultOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
//启动定位
        mlocationClient.startLocation();
    }

    /**
     * Holder idiom: the single instance is created the first time getInstance touches this class.
     */
    private static class SingletonHolder {
        private static final AMapLocationService INSTANCE = new AMapLocationService();
    }

    public static AMapLocationService getInstance(Context context) {
        mContext = context;
        return SingletonHolder.INSTANCE;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored; a non-zero error code is logged under the tag AmapError and
        // nothing is posted.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                if(event == null){
                    event = new AMapLocationEvent();
                }
                event.setaMapLocation(amapLocation);
                EventBus.getDefault().post(event);
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (amapLocation.getErrorCode() == 0) {
                    sb.append("经    度    : " + amapLocation.getLongitude() + " ");
                    sb.append("纬    度    : " + amapLocation.getLatitude() + " ");
                    sb.append("角    度    : " + amapLocation.getBearing() + " ");
                }
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }

        }
    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Requests continuous updates (not one-shot) every 2000 ms with address lookup;
        // initLocationService then sets the same mode and interval again.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // This is a static call on the option class, so the HTTP protocol setting is not tied to
        // mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(true);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }
    public void onDestroy() {
        // Nulling the client lets a later initLocationService pass its guard and start afresh.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }

    }

}
