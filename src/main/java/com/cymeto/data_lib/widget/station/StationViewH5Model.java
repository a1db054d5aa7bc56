/*
 * Ties the shared location service to this view model's lifetime. onCreate starts it, onDestroy
 * stops it before the base teardown, and restartLocation stops it and starts it again on the
 * instance getInstance returns.
 */
package com.cymeto.data_lib.widget.station;

import com.cymeto.data_lib.widget.AMapLocationService;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;

public class StationViewH5Model extends BaseViewModel {


    public StationViewH5Model() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //初始化定位
        AMapLocationService.getInstance(BaseApplication.getBaseApplication()).initLocationService();
    }

    @Override
    protected void onDestroy() {
        AMapLocationService.getInstance(BaseApplication.getBaseApplication()).onDestroy();
        super.onDestroy();
    }

    public void restartLocation() {
        AMapLocationService.getInstance(BaseApplication.getBaseApplication()).onDestroy();
        //初始化定位
        AMapLocationService.getInstance(BaseApplication.getBaseApplication()).initLocationService();
    }
}
