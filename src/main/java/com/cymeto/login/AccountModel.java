/*
 * Reads and writes the local user table for the account page. getUserInfo loads every row through
 * DBCore and posts the first one to userInfoLiveData, which AccountActivity observes. saveUserInfo
 * parses JSON from the page into a UserInfo, stamps the login time and login flag, and replaces
 * any rows that share its user id. Both run their database work inside an Observable subscribed
 * through RxManager.
 */
package com.cymeto.login;

import androidx.lifecycle.MutableLiveData;

import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.http.RxManager;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AccountModel extends BaseViewModel {


    /**
     * Set in onCreate; while it is null, saveUserInfo does nothing.
     */
    private UserDao userDao;


    /**
     * Changed only by getUserInfo's consumer; AccountActivity forwards each new value to the page.
     */
    private MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();


    @Override
    protected void onCreate() {
        super.onCreate();
        //获取Dao
        userDao = DBCore.getInstance(BaseApplication.getBaseApplication()).getUserDao();
    }

    public MutableLiveData<UserInfo> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public void getUserInfo() {

        RxManager.getInstance().subscribe(new Observable<UserInfo>() {

            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {

                // Gets the DAO from DBCore on each call, so reading does not depend on onCreate
                // having set userDao.
                List<UserInfo> userInfoList = DBCore.getInstance(BaseApplication.getBaseApplication()).getUserDao().findAll();

                // With no rows only onComplete is sent, the LiveData keeps its old value and the
                // consumer does not run.
                if (!Utils.isListEmpty(userInfoList)) {
                    observer.onNext(userInfoList.get(0));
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

    //保存用户信息
    public void saveUserInfo(String data) {

        if (userDao != null) {
            RxManager.getInstance().subscribe(new Observable<UserInfo>() {

                @Override
                protected void subscribeActual(Observer<? super UserInfo> observer) {


                    // If parsing yields null, nothing is saved and only onComplete is sent.
                    final UserInfo userInfo = GsonUtil.gsonToBean(data, UserInfo.class);

                    if (userInfo != null) {
                        userInfo.setLoginTime(System.currentTimeMillis());
                        userInfo.setIsLogin(1);
                        // Any rows with the same user_id are deleted before the insert, so one row
                        // per user id is kept. Example: two stored rows for one id are both
                        // deleted and the new row is inserted.
                        List<UserInfo> all = userDao.findByUserId(userInfo.getUser_id());
                        try {
                            if (Utils.isListEmpty(all)) {
                                userDao.insertUsers(userInfo);
                            } else {
                                UserInfo[] arr = all.toArray(new UserInfo[0]);
                                userDao.deleteUsers(arr);

                                userDao.insertUsers(userInfo);
                            }
                        } catch (Exception e) {
                            // A DAO failure is printed and swallowed, and onNext still sends the
                            // parsed user.
                            e.printStackTrace();
                        }

                        observer.onNext(userInfo);
                    }

                    observer.onComplete();
                }
            }, new Consumer<UserInfo>() {
                // The consumer is empty, so the result of the save is not reported anywhere.
                @Override
                public void accept(UserInfo userInfo) throws Exception {


                }
            });
        }
    }
}
