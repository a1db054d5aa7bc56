/*
 * Starts the location service in onCreate, stops it in onDestroy, and publishes the stored user
 * through LiveData. getUserInfo reads all users through RxManager and sets the first one on
 * userInfoLiveData, which observers obtain from getUserInfoLiveData.
 */
package com.cymeto.data_lib.widget.station;

import androidx.lifecycle.MutableLiveData;

import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.widget.AMapLocationService;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.http.RxManager;
import com.zensanor.base.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.List;

public class StationViewModel extends BaseViewModel {


    /**
     * Stays empty until getUserInfo finds a user. It is filled with setValue, which LiveData only
     * allows on the main thread, so the consumer has to be delivered there.
     */
    private MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    private UserDao userDao;

    @Override
    protected void onCreate() {
        super.onCreate();
        //初始化定位
        AMapLocationService.getInstance(BaseApplication.getBaseApplication()).initLocationService();
        userDao = DBCore.getInstance(BaseApplication.getBaseApplication()).getUserDao();
    }

    public MutableLiveData<UserInfo> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public void getUserInfo() {
        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                List<UserInfo> list = DBCore.getInstance(BaseApplication.getBaseApplication()).getUserDao().findAll();
                // With no users nothing is emitted, so the LiveData keeps its previous value
                // instead of receiving null.
                if (!Utils.isListEmpty(list)) {
                    observer.onNext(list.get(0));
                }
                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                userInfoLiveData.setValue(userInfo);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops location before the base teardown, the reverse of the order in onCreate.
        AMapLocationService.getInstance(BaseApplication.getBaseApplication()).onDestroy();
        super.onDestroy();
    }

    public void restartLocation() {
        AMapLocationService.getInstance(BaseApplication.getBaseApplication()).onDestroy();
        //初始化定位
        AMapLocationService.getInstance(BaseApplication.getBaseApplication()).initLocationService();
    }

}
