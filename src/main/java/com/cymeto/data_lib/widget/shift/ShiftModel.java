/*
 * Serves JavaScript-bridge requests for the line tree and the vehicle tree from cached query
 * results in the local database, returning each as a single-line string through a
 * CallBackFunction. onCreate fills the DAO fields and loads the first stored user into userInfo,
 * and getCarTree refreshes that field too. Each method runs its query in an Observable's
 * subscribeActual and lets a Consumer delivered by RxManager strip line breaks and call back.
 * getCarTree passes its rows to the consumer through the get_safe_vehtree field instead of the
 * emitted item.
 */
package com.cymeto.data_lib.widget.shift;

import android.content.Context;
import android.util.Log;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.LineDao;
import com.cymeto.data_lib.db.dao.SearchResourceDao;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.tab.SearchResource;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.http.RxManager;
import com.zensanor.base.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ShiftModel extends BaseViewModel {

    Context context;

    SearchResourceDao searchResourceDao;
    UserDao userDao;
    UserInfo userInfo;
    LineDao lineDao;

    /**
     * Written by getCarTree's query and read by its consumer; each call replaces the previous
     * rows.
     */
    List<SearchResource>  get_safe_vehtree=null;

    @Override
    protected void onCreate() {
        super.onCreate();
        context = BaseApplication.getBaseApplication();
        userDao = DBCore.getInstance(context).getUserDao();
        searchResourceDao = DBCore.getInstance(context).getSearchResourceDao();
        lineDao = DBCore.getInstance(context).getLineDao();

        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                try {
                    // The first stored user is kept in the shared userInfo field; with no users,
                    // the field's current value is emitted unchanged.
                    List<UserInfo> userInfos = userDao.findAll();
                    if (Utils.isListEmpty(userInfos))
                        observer.onNext(userInfo);
                    else {
                        userInfo = userInfos.get(0);
                        observer.onNext(userInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                observer.onComplete();
            }


        }, new Consumer<UserInfo>() {
            // The consumer ignores the emitted user; the useful effect is the userInfo assignment
            // above.
            @Override
            public void accept(UserInfo userInfo) throws Exception {

            }
        });
    }

    public void getLineTree(String data, CallBackFunction function){

        RxManager.getInstance().subscribe(new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {

                // Looks up user id 33554909 with this command name and uses only the first row,
                // emitting an empty string when nothing is cached.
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

                if(function!=null){
                    // Strips CRLF pairs, then any remaining LF, before logging and calling back; a
                    // null callback drops the result.
                    String tmp = result.replaceAll("\r\n", "");
                    tmp = tmp.replaceAll("\n", "");
                    Log.e("get_line_tree_for_app", "result: " + tmp);
                    function.onCallBack(tmp);
                }
            }
        });
    }

    public void getCarTree(String data, CallBackFunction callBackFunction){
        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                try {
                    // Refreshes userInfo from the first stored user before reading the vehicle
                    // tree rows into get_safe_vehtree.
                    List<UserInfo> userInfos = userDao.findAll();
                    if (Utils.isListEmpty(userInfos)) {
                        observer.onNext(new UserInfo());
                        observer.onComplete();
                    } else
                        userInfo = userInfos.get(0);
                    // The rows are stored in the field rather than emitted; the consumer below
                    // reads them whatever user it receives.
                    get_safe_vehtree = searchResourceDao.findListByUserIdAndCmd(33554909,"get_safe_vehtree");
                    observer.onNext(userInfo);
                    observer.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                observer.onComplete();
            }


        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo)  {
                // Only a non-empty result reaches the callback; with no cached rows the caller
                // gets no answer at all.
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
}
