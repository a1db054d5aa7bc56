/*
 * Drives the main screen. onCreate creates the MainModel and the DAOs, fires the line-tree and
 * vehicle-tree requests, and loads the first stored user through RxManager, publishing it on
 * userInfoLiveData. Successful responses are passed to insertOrUpate, which stores each one in the
 * SearchResource table under its command name, updating the first matching row or inserting a new
 * one. The other methods log out, open the account web page, and compare the installed version
 * code with a server version to publish an AppVersion through mAppVersionLiveData.
 */
package com.cymeto.dispatch.viewmodel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.AppVersion;
import com.cymeto.data_lib.bean.VersionResponse;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.dao.VehicleInfoDao;
import com.cymeto.data_lib.db.tab.SearchResource;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.dispatch.DispatchApplication;
import com.cymeto.dispatch.model.MainModel;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.http.HttpCallBack;
import com.zensanor.base.http.HttpEngine;
import com.zensanor.base.http.RxManager;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.ToastUtils;
import com.zensanor.base.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 主网页相关逻辑
 */
public class MainViewModel extends BaseViewModel {
    private MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData();
    /**
     * Receives a value only when the server reports a version number strictly higher than the
     * installed one.
     */
    public  MutableLiveData<AppVersion> mAppVersionLiveData=new MutableLiveData();

    public MutableLiveData<UserInfo> getUser() {
        return userInfoLiveData;
    }


    private SearchResourceDao searchResourceDao;
    private UserDao userDao;

    /**
     * Stays null until the asynchronous user load in onCreate delivers a user, and logout skips
     * its database work while it is null.
     */
    UserInfo userInfo = null;
    VehicleInfoDao vehicleInfoDao;
    MainModel mainModel = null;
    List<SearchResource> get_safe_vehtree = null;
    public String role;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    Context context = null;

    @Override
    protected void onCreate() {
        super.onCreate();
        mainModel =new MainModel();
        Context appContext = DispatchApplication.getBaseApplication();
        userDao = DBCore.getInstance(appContext).getUserDao();
        vehicleInfoDao = DBCore.getInstance(appContext).getVehicleInfoDao();
        searchResourceDao = DBCore.getInstance(appContext).getSearchResourceDao();
        // Both requests are started before the user load below, so they are passed the value
        // userInfo has at that moment, which is null here.
        saveLineInfo();
        initCarInfo(userInfo);
        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                try {
                    List<UserInfo> userInfos = userDao.findAll();
                    // With no stored users nothing is emitted, so the consumer never runs and
                    // userInfoLiveData keeps no value.
                    if (!Utils.isListEmpty(userInfos)) {
                        observer.onNext(userInfos.get(0));
                    }
                    observer.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                // Only a non-null user is kept, both in the field used by logout and in the
                // LiveData the screen observes.
                if(userInfo!=null){
                    Log.e("UserInfo","accept: "+GsonUtil.toJson(userInfo));
                    MainViewModel.this.userInfo = userInfo;
                    userInfoLiveData.setValue(userInfo);

                }
            }
        });


    }

    private void initCarInfo(UserInfo info) {
        mainModel.getVehTree(info, new HttpCallBack<String>() {
            @Override
            public void success(String data) {
                Log.e("getVehTree",""+System.currentTimeMillis());
                // Type 1 makes insertOrUpate store the body under the "get_safe_vehtree" command;
                // a failed request is ignored without any message.
                insertOrUpate(data, 1);
            }
            @Override
            public void fail(String code, String msg) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Maps a level to a display role: 1 gives "管理员" (administrator) and every other value, such as
     * 2, gives "普通用户" (ordinary user).
     */
    void initRole(int level) {
        if (level == 1) {
            role = "管理员";
        } else {
            role = "普通用户";
        }
    }


    /**
     * The database update is skipped unless both the DAO and a loaded user exist, while the route
     * to login on the last line runs right after the subscribe call in every case.
     */
    public void logout() {
        if (userDao != null) {
            if (userInfo != null) {
                RxManager.getInstance().subscribe(new Observable<Object>() {
                    @Override
                    protected void subscribeActual(Observer<? super Object> observer) {
                        try {
                            // The loaded user is marked logged out and stamped with the current
                            // time before the update call, and then all vehicle info rows are
                            // deleted.
                            userInfo.setIsLogin(0);
                            userInfo.setLoginTime(System.currentTimeMillis());
                            userDao.updateUsers(userInfo);
                            vehicleInfoDao.deleteAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }

                });

            }
        }
        intentByRouter("/login/LoginActivity");
    }

    /**
     * Opens the account page, where the dispatch account is saved. The four values fill the format
     * template from UrlConfig in order.
     */
    public void intentAccount() {
        Bundle bundle = new Bundle();
        bundle.putString("WEBVIEW_URL", String.format(UrlConfig.getUrlAccount(),
                "http://203.0.113.70:7221/service.aspx", "203.0.113.74", 33554909, 0));
        intentByRouter("/login/AccountActivity", bundle);
    }

    /**
     * Type 1 stores the value under "get_safe_vehtree" and type 2 under "get_line_tree_for_app",
     * both for the same fixed user id; any other type writes nothing but still emits and
     * completes.
     */
    public void insertOrUpate(String value, int type) {
        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {

                if (type == 1) {
                    // This lookup result is kept in a field, while the line-tree branch below
                    // keeps its result in a local variable.
                    get_safe_vehtree = searchResourceDao.findListByUserIdAndCmd(33554909, "get_safe_vehtree");
                    SearchResource searchResource;
                    if (Utils.isListEmpty(get_safe_vehtree)) {
                        searchResource = new SearchResource();
                    } else {
                        // When rows already exist only the first one is reused and updated, and
                        // the others are left untouched.
                        searchResource = get_safe_vehtree.get(0);
                    }
                    searchResource.setCmd("get_safe_vehtree");
                    searchResource.setResult(value);
                    searchResource.setUser_id(33554909);
                    if (Utils.isListEmpty(get_safe_vehtree))
                        searchResourceDao.insertSearchResource(searchResource);
                    else
                        searchResourceDao.update(searchResource);
                } else if (type == 2) {
                    List<SearchResource> get_line_tree_for_app = searchResourceDao.findListByUserIdAndCmd(33554909, "get_line_tree_for_app");
                    SearchResource searchResource;
                    if (Utils.isListEmpty(get_line_tree_for_app)) {
                        searchResource = new SearchResource();
                    } else {
                        searchResource = get_line_tree_for_app.get(0);
                    }
                    searchResource.setCmd("get_line_tree_for_app");
                    searchResource.setResult(value);
                    searchResource.setUser_id(33554909);

                    if (Utils.isListEmpty(get_line_tree_for_app))
                        searchResourceDao.insertSearchResource(searchResource);
                    else
                        searchResourceDao.update(searchResource);
                }
                // The emitted string "结束" ("end") only signals completion, and the consumer does
                // nothing with it.
                observer.onNext("结束");
                observer.onComplete();
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }

        });
    }

    public void saveLineInfo() {
        mainModel.getLineInfo(userInfo, new HttpCallBack<String>() {
            @Override
            public void success(String data) {
                insertOrUpate(data, 2);
            }

            @Override
            public void fail(String code, String msg) {
                // Unlike the vehicle-tree request, a failure here shows a toast containing the
                // code and message.
                ToastUtils.showShort(BaseApplication.getBaseApplication(), "code = " + code + " msg=" + msg);
            }
        });
    }


    public void requestVersion() {
        String updateUrl = UrlConfig.getAppVersionUrl();
        HttpEngine.getInstance().request(1,updateUrl, null, new HttpCallBack<String>() {
            @Override
            public void success(String data) {
                Log.e("requestVersion","更新版本请求成功"+data);
                // A body that cannot be parsed into a VersionResponse, or one without content,
                // ends the callback with no update.
                VersionResponse response= GsonUtil.gsonToBean(data,VersionResponse.class);
                if (response == null || response.getContent() == null) {
                    return;
                }
                Context context = BaseApplication.getBaseApplication();
                try {
                    AppVersion newAppVersion=response.getContent();
                    int VersionCode =  context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    Log.e("requestVersion","localcode"+VersionCode+"newsVersion"+newAppVersion.getNewsVersion());
                    // Compared strictly: with a local code of 12, a server version of 13 publishes
                    // the AppVersion and a server version of 12 does nothing.
                    if(VersionCode<newAppVersion.getNewsVersion()){
                        mAppVersionLiveData.setValue(newAppVersion);
                    }
                } catch ( PackageManager.NameNotFoundException e) {
                    // Reached only if the app's own package info cannot be found, and then nothing
                    // is published.
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String code, String msg) {
                Log.e("requestVersion","更新版本请求失败"+code+msg);
            }
        });
    }

    public void requestVehTree(){
    }
}
