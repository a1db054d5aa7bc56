/*
 * Hosts the login web page and serves it native data through JS-bridge handlers. Through these the
 * page can read device details, store key/value pairs and the server address with SPUtils, pass
 * login and company data to LoginViewModel, and ask the model to move to the next screen. A list
 * of up to three saved accounts, newest first, is kept as a JSON array under
 * "PING_YANG_LOGIN_INFO_LIST". native_getLoginList, native_getPassword and native_removePassword
 * all read that key, and the last two write it. Back presses move back through page history first,
 * then need a second press within two seconds to quit.
 */
package com.cymeto.login;

import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cymeto.data_lib.DataApplication;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.H5Data;
import com.cymeto.data_lib.bean.LoginAccount;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.BaseActivity;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginViewModel> {



    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means no press yet.
     */
    long currentBackPressedTime = 0;

    /**
     * Window in milliseconds in which a second back press quits the app.
     */
    private static final int BACK_PRESSED_INTERVAL = 2000;



    @Override
    protected void onResume() {
        super.onResume();
    }

    private BridgeWebView mDsWebView;
    private ProgressBar mProgressBar;

    @Override
    protected void initView() {
        mDsWebView = findViewById(R.id.ds_webview);
        mProgressBar = findViewById(R.id.probar_activity_login);

        // Loads the login page address from UrlConfig.
        mDsWebView.loadUrl(UrlConfig.getUrlLogin());
        UrlConfig.getBaseUrl();

        initWebView();

        Log.e("url_load", "url_load: " + UrlConfig.getUrlLogin());
    }

    @Override
    protected Integer getLayoutId() {

        return R.layout.activity_login;
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    public boolean isShowDialog() {
        return true;
    }

    @Override
    protected void initData() {
        //登录保存数据
        viewModel.userInfoMutableLiveData.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                ToastUtils.showShort(LoginActivity.this, GsonUtil.toJson(userInfo));
            }
        });
    }

    @Override
    protected void addListener() {

    }

    private void initWebView() {

        // The bar starts hidden, and the chrome client below only sets its value, so it stays
        // hidden.
        mProgressBar.setVisibility(View.GONE);

        WebSettings settings = mDsWebView.getSettings();
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setDefaultTextEncodingName("UTF8");
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);


        mDsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the progress is recorded with isLoadSuccess false; at 100 the view
                // model's dialogVM flag is cleared and isLoadSuccess is set true.
                progress = newProgress;
                if (newProgress < 100) {
                    isLoadSuccess = false;
                    mProgressBar.setProgress(newProgress);

                } else {
                    viewModel.dialogVM.setValue(false);
                    isLoadSuccess = true;
                }


            }
        });


        //保存用户公司信息
        mDsWebView.registerHandler("native_saveUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                Log.e("LoginActivity", "native_saveUserInfo: " + data);

                // Passes the raw page JSON to the view model; no reply is sent.
                viewModel.saveUserCompanyInfo(data);

            }
        });
        //调用原生获取设备信息

        mDsWebView.registerHandler("native_GetDeviceTypeName", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                //需要返回设备信息
                JSONObject jsonObject = new JSONObject();
                // If a put throws, the exception is printed and the object built so far is still
                // returned to the page.
                try {
                    //设备制造商
                    jsonObject.put("manufacturer", Build.MANUFACTURER);
                    //设备品牌
                    jsonObject.put("brand", Build.BRAND);
                    //设备型号
                    jsonObject.put("model", Build.MODEL);
                    //Android版本号，如5.1
                    jsonObject.put("system_version", Build.VERSION.RELEASE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //返回
                callBackFunction.onCallBack(jsonObject.toString());


            }
        });

        //收到H5设置信息

        mDsWebView.registerHandler("native_SetInfoToAPP", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                if (data != null) {
                    // Stores the value under whatever key the page supplies; null data skips
                    // storing but is still logged.
                    H5Data h5Data = GsonUtil.gsonToBean(data, H5Data.class);
                    SPUtils.put(LoginActivity.this, h5Data.getKey(), h5Data.getValue());
                }
                Log.e(TAG, "native_SetInfoToAPP: " + data);
            }
        });

        //登录成功，H5回调，跳转下一页面
        mDsWebView.registerHandler("native_pushNextVCOfParameter", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                Log.e("LoginActivity", "native_pushNextVCOfParameter: " + data);

                // Passes the raw data to the view model's gotoXy to continue after login.
                viewModel.gotoXy(data);
            }
        });

        //调用原生获取登录历史列表，历史最多三条
        mDsWebView.registerHandler("native_getLoginList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                Log.e("LoginActivity", "native_getLoginList: " + data);
                // Replies with the stored account list JSON, or an empty string when none has been
                // saved.
                String o = (String) SPUtils.get(LoginActivity.this, "PING_YANG_LOGIN_INFO_LIST", "");
                callBackFunction.onCallBack(o);

            }
        });


        //调用原生保存服务器地址
        mDsWebView.registerHandler("native_saveServer", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                Log.e("LoginActivity", "native_saveServer: " + data);
                // Stores the page's server data as is under "Server_Info".
                SPUtils.put(LoginActivity.this, "Server_Info", data);

            }
        });

        //调用原生获取服务器地址
        mDsWebView.registerHandler("native_getServer", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                Log.e("LoginActivity", "native_getServer: " + data);
                // The incoming data is the default, so when nothing is stored the page gets its
                // own argument back. Example: nothing saved and data "x" gives the reply "x".
                String serviceStr = (String) SPUtils.get(LoginActivity.this, "Server_Info", data);
                callBackFunction.onCallBack(serviceStr);

            }
        });


        //登录结果获取，保存登录信息
        mDsWebView.registerHandler("native_getLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                Log.e("LoginActivity", "native_getServer: " + data);
                //保存登录信息
                SPUtils.put(LoginActivity.this, "PING_YANG_USER_INFO", data);
                //保存登录信息
                viewModel.saveUserCompanyInfo(data);

                // Runs after the login data has been written to SPUtils and passed to the view
                // model.
                DataApplication.init(getApplicationContext(),true);
            }
        });


        //登录成功，保存密码信息

        mDsWebView.registerHandler("native_getPassword", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                Gson gson = new Gson();
                // The account parsed here is the entry added to the front of the history.
                LoginAccount bean = gson.fromJson(data, LoginAccount.class);

                Log.e("LoginActivity", "native_getServer");

                // This is a plain substring test on the raw JSON: the text true anywhere, in a key
                // or a value, counts.
                if (data.contains("true")) {

                    SPUtils.put(LoginActivity.this, "PING_YANG_LOGIN_INFO", data);
                }


                Type type = new TypeToken<List<LoginAccount>>() {
                }.getType();
                String o = (String) SPUtils.get(LoginActivity.this, "PING_YANG_LOGIN_INFO_LIST", "");
                // Gson returns null for an empty string, so when no list is stored a new empty
                // list is used.
                List<LoginAccount> uList = gson.fromJson(o, type);

                if (uList == null) {
                    uList = new ArrayList<LoginAccount>();

                } else {
                    // Matching uses LoginAccount's equals, so a re-login moves an existing entry
                    // to the front instead of duplicating it.
                    int i = uList.indexOf(bean);
                    if (i != -1) {
                        uList.remove(i);
                    }
                }
                // Newest first. Example: [A,B,C] plus D gives [D,A,B,C], which is cut to [D,A,B];
                // logging in again as B turns [A,B,C] into [B,A,C].
                uList.add(0, bean);

                //最多保存三个
                if (uList.size() > 3) {
                    uList = uList.subList(0, 3);
                }
                // Without "true" in data the new list is not written, so the stored history stays
                // as it was.
                if (data.contains("true")) {
                    SPUtils.put(LoginActivity.this, "PING_YANG_LOGIN_INFO_LIST", GsonUtil.toJson(uList));
                }
            }
        });


        //删除密码信息
        mDsWebView.registerHandler("native_removePassword", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                Gson gson = new Gson();
                Type type = new TypeToken<List<LoginAccount>>() {
                }.getType();
                String o = (String) SPUtils.get(LoginActivity.this, "PING_YANG_LOGIN_INFO_LIST", "");
                // An empty or missing stored list becomes an empty list, so the reply is then
                // "[]".
                List<LoginAccount> list = gson.fromJson(o, type);
                if (list == null) {
                    list = new ArrayList<LoginAccount>();
                }
                LoginAccount uObj = gson.fromJson(data, LoginAccount.class);

                // Matching uses LoginAccount's equals; if no entry matches, the list is written
                // back unchanged.
                int i = list.indexOf(uObj);
                if (i != -1) {
                    list.remove(i);
                }

                SPUtils.put(LoginActivity.this, "PING_YANG_LOGIN_INFO_LIST", gson.toJson(list));
                // Replies with the list after removal so the page can redraw it.
                callBackFunction.onCallBack(gson.toJson(list));

            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回按钮，先判断页面是否还有页面
        if (keyCode == KeyEvent.KEYCODE_BACK && mDsWebView.canGoBack()) {
            mDsWebView.goBack();
            return true;
        }
        Log.e("onKeyDown", "onKeyDown: " + keyCode);


        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: last hint at 10000 ms and a press at 13000 gives a gap of 3000, which is
            // over 2000, so the hint shows again and 13000 is stored; a press at 11500 gives 1500
            // and the app quits.
            if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
                currentBackPressedTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("logout", "用户点击退出");

                // finishAffinity closes this task's activities, then System.exit ends the process.
                finishAffinity();
                System.exit(0);
                finish();
            }
            Log.e("onKeyDown", "onKeyDown: " + keyCode);
            // Every back press is consumed here, so the base class never handles the back key.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


}
