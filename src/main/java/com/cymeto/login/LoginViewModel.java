/*
 * Handles the steps after a login response arrives. saveUserCompanyInfo parses the login JSON,
 * stores the token and ids in shared preferences, replaces the user's company row in the local
 * database and starts CacheService. It then calls loginJg, which signs in through JiM.login and
 * routes to /main/MainActivity. userDao is set only in onCreate, so the database path needs
 * onCreate to have run; without it the method goes straight to the main screen.
 * isIntentMainActivity is shared by every path, so the main screen is opened at most once per view
 * model.
 */
package com.cymeto.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.LoginResponse;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.UserCompanyInfoDao;
import com.cymeto.data_lib.db.tab.UserCompanyInfo;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.widget.service.CacheService;
import com.dorletro.im.JiM;
import com.dorletro.im.JmCallBack;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.http.RxManager;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.List;

public class LoginViewModel extends BaseViewModel {
    /**
     * Null until onCreate; saveUserCompanyInfo checks it to choose between saving the login and
     * jumping straight to the main screen.
     */
    private UserCompanyInfoDao userDao;
    MutableLiveData<UserInfo> userInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Guards every route to /main/MainActivity in this class and is set before routing, so a
     * second success, fail or missing-dao call does nothing.
     */
    private boolean isIntentMainActivity = false;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The DAO comes from the DBCore singleton built on the application context, not on an
        // activity.
        userDao = DBCore.getInstance(BaseApplication.getBaseApplication()).getUserCompanyInfoDao();
    }

    /**
     * 跳转 菜单页面并加载指定地址
     *
     * @param url 页面路径
     */
    public void gotoXy(String url) {
        Bundle bundle = new Bundle();
        // The relative path goes through UrlConfig.getCommonUrl before being stored under
        // WEBVIEW_URL, the same key HomeViewModel uses for its web page screens.
        bundle.putString("WEBVIEW_URL", UrlConfig.getCommonUrl(url));
        intentByRouter("/menu/MenuActivity", bundle);
    }

    public void getLoginList(String orgJsonStr, CallBackFunction function) {


    }

    public void saveUserInfo(String organization) {


    }

    /**
     * data is the raw login response JSON. The work runs in an Observable handed to RxManager, and
     * the Consumer then calls loginJg. A parse or runtime failure goes to onError, so the
     * Consumer, and with it loginJg, is not reached on that path.
     */
    public void saveUserCompanyInfo(final String data) {
        if (userDao != null) {
            RxManager.getInstance().subscribe(new Observable<UserCompanyInfo>() {
                @Override
                protected void subscribeActual(Observer<? super UserCompanyInfo> observer) {
                    try {
                        LoginResponse loginResponse = GsonUtil.gsonToBean(data, LoginResponse.class);
                        UserCompanyInfo userCompanyInfo = loginResponse.getBasic_info();
                        Context context = BaseApplication.getBaseApplication();
                        if (userCompanyInfo != null) {
                            // The login time and the isLogin flag are set on the record before it
                            // is stored, so the saved row reflects this session.
                            userCompanyInfo.setLoginTime(System.currentTimeMillis());
                            SPUtils.put(context, "JG_USER_NAME", loginResponse.getJg_user_name());
                            // TOKEN_TIME records when TOKEN was saved, in epoch milliseconds.
                            SPUtils.put(context, "TOKEN_TIME", System.currentTimeMillis());
                            SPUtils.put(context, "TOKEN", loginResponse.getAccess_token());
                            // USER_ID is the same i_id used below to find existing rows.
                            SPUtils.put(context, "USER_ID", userCompanyInfo.getI_id());
                            // A null or zero is_driver stores 0; otherwise driver_id is stored.
                            // HomeViewModel appends ?driver_id only for a non-zero value. Example:
                            // is_driver 1 with driver_id 57 stores 57.
                            if (loginResponse.getIs_driver() == null || loginResponse.getIs_driver() == 0) {
                                SPUtils.put(context, "DRIVER_ID", 0);
                            } else {
                                SPUtils.put(context, "DRIVER_ID", loginResponse.getDriver_id());
                            }
                            userCompanyInfo.setIsLogin(1);

                            // Existing rows with this i_id are deleted before the insert, so after
                            // each login the table holds only the fresh record for this user; an
                            // empty result just inserts.
                            List<UserCompanyInfo> userCompanyInfos = userDao.findByUserCompanyId(userCompanyInfo.getI_id());
                            // Database errors are caught here, so the service start and the
                            // emission below still run, though setManager(true) is skipped.
                            try {
                                if (Utils.isListEmpty(userCompanyInfos)) {
                                    userDao.insertUsersCompany(userCompanyInfo);
                                } else {
                                    userDao.deleteUsersCompany(userCompanyInfos.toArray(new UserCompanyInfo[0]));
                                    userDao.insertUsersCompany(userCompanyInfo);
                                }
                                UrlConfig.setManager(true);
                                Log.e("NetObserver", "subscribeActual: ");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // This runs whether or not basic_info was present; without it, the
                        // preference and database steps above are skipped.
                        SPUtils.put(context, "ONLINE_TYPE",1);
                        context.startService(new Intent(context, CacheService.class));
                        observer.onNext(userCompanyInfo);
                        observer.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        observer.onError(e);
                    }
                }
            }, new Consumer<UserCompanyInfo>() {
                @Override
                public void accept(UserCompanyInfo userCompanyInfo) throws Exception {
                    // The emitted record is not used; loginJg reads JG_USER_NAME back from
                    // preferences, which was written before the emission.
                    loginJg();
                }
            });

        } else {
            // Without a DAO nothing is saved and the JiM login is skipped.
            if (!isIntentMainActivity) {
                isIntentMainActivity = true;
                intentByRouter("/main/MainActivity");
            }
        }

    }

    /**
     * 进行极光登录 登录通讯
     */
    public void loginJg() {
        try {
            // dialogVM stays true until one of the two callbacks sets it back to false.
            dialogVM.setValue(true);
            // The user name is the JG_USER_NAME saved by saveUserCompanyInfo, with an empty string
            // as the default.
            JiM.login((String) SPUtils.get(BaseApplication.getBaseApplication(), "JG_USER_NAME", ""), "JG_PASSWORD_PLACEHOLDER", new JmCallBack() {
                @Override
                public void success(String s) {
                    dialogVM.setValue(false);
                    // Success and failure route the same way, so a failed JiM login does not keep
                    // the user from the main screen.
                    if (!isIntentMainActivity) {
                        isIntentMainActivity = true;
                        intentByRouter("/main/MainActivity");
                    }
                    Log.e(" JiM.login", "success: " + s);
                }

                @Override
                public void fail(int i, String s) {
                    dialogVM.setValue(false);
                    if (!isIntentMainActivity) {
                        isIntentMainActivity = true;
                        intentByRouter("/main/MainActivity");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
