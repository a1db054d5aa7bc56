/*
 * Fetches the operations board link for the stored user and publishes it to observers. onCreate
 * loads the first UserInfo row into the userInfo field. Only when that field is non-null does
 * initOperationUrl build a request URL through initParamContent and send it with HttpEngine. A
 * response whose result is "200" and whose items are non-empty sets dialogVM to true and posts the
 * first board to operationBoardMutableLiveData. Every other outcome shows a toast instead.
 */
package com.cymeto.data_lib.widget.board;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cymeto.data_lib.bean.BoardResponse;
import com.cymeto.data_lib.bean.OperationBoard;
import com.cymeto.data_lib.config.HttpConfig;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.BaseApplication;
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationBoardViewModel extends BaseViewModel {
    Context context = null;

    UserDao userDao;
    UserInfo userInfo;

    public MutableLiveData<OperationBoard> operationBoardMutableLiveData = new MutableLiveData<>();

    JSONObject paramContent;

    @Override
    protected void onCreate() {
        super.onCreate();
        context = BaseApplication.getBaseApplication();
        paramContent = new JSONObject();

        userDao = DBCore.getInstance(context).getUserDao();

        RxManager.getInstance().subscribe(new Observable<UserInfo>() {
            @Override
            protected void subscribeActual(Observer<? super UserInfo> observer) {
                try {
                    List<UserInfo> userInfoList = userDao.findAll();
                    if (Utils.isListEmpty(userInfoList)) {
                        // With no stored rows the field is emitted as it is, so on a first run it
                        // is still null and the Consumer's null check skips the request.
                        observer.onNext(userInfo);
                    } else {
                        userInfo = userInfoList.get(0);
                        observer.onNext(userInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                observer.onComplete();
            }
        }, new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                if (userInfo != null) {
                    initOperationUrl();
                }
            }
        });
    }

    //运营看板
    private void initOperationUrl() {
        // Each request starts from a fresh JSON object, since initParamContent adds its keys to
        // this field.
        paramContent = new JSONObject();
        String url = initParamContent();
        Log.e("get_visualization_info", "get_visualization_info: " + url);
        HttpEngine.getInstance().request(1, url, null, new HttpCallBack<String>() {
            @Override
            public void success(String data) {
                try {
                    BoardResponse operationBoardResponse = GsonUtil.gsonToBean(data, BoardResponse.class);
                    // Comparing against the "200" literal tolerates a null result code, which also
                    // shows the description and stops; a missing content object throws and lands
                    // in the catch below.
                    if (!"200".equals(operationBoardResponse.getContent().getResult())) {
                        ToastUtils.showShort(context, operationBoardResponse.getContent().getDescrible());
                        return;
                    }
                    List<OperationBoard> operationBoardList = operationBoardResponse.getContent().getItems();

                    if (Utils.isListEmpty(operationBoardList)) {
                        ToastUtils.showShort(context, "看板链接为空，请联系管理人员");
                    } else {
                        // The dialog flag is set before the board is posted, and only the first
                        // item in the list is published.
                        dialogVM.setValue(true);
                        operationBoardMutableLiveData.setValue(operationBoardList.get(0));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(context, "数据解析异常，请联系管理人员");
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String errCode, String errStr) {
                // Request failures get their own fixed toast; errCode and errStr are not shown.
                ToastUtils.showShort(context, "运营看板数据解析异常，请联系管理人员");
            }
        });
    }

    private String initParamContent() {

        // The request JSON is appended to this base URL as plain text.
        String getUrl = HttpConfig.getVisualizationInfo();

        try {
            paramContent.put("user_id", "33554909");
            paramContent.put("i_type", 1);
            // getJsonParam is given the command name and the fields; the fixed values below are
            // then put into its head object, so the cast assumes head is a JSONObject.
            JSONObject parmJson = HttpConfig.getJsonParam("get_visualization_info", paramContent);

            JSONObject jsonObject = (JSONObject) parmJson.get("head");
            jsonObject.put("server_id", "203.0.113.74");
            jsonObject.put("user_id", "33554909");
            jsonObject.put("isCompress", false);

            getUrl += parmJson.toString();

            Log.e("http_engine", "获取大屏看板组: getStation: url = " + getUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getUrl;
    }
}
