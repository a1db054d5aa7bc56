/*
 * Shows a bridged WebView page for account and password pages, loading the URL held under
 * "WEBVIEW_URL" in the injected bundle. The page reaches native code through named JS-bridge
 * handlers. native_getUserInfo saves the page's callback and asks AccountModel to read the local
 * user; the LiveData observer then sends that user back as JSON through the saved callback.
 * native_saveUserInfo hands the page's JSON to the model for storage. native_changePasswordAfter
 * closes the screen, and both native_goBack and the back key walk page history before closing.
 */
package com.cymeto.login;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.zensanor.base.BaseActivity;

/**
 * 包含修改密码的Activity
 */
public class AccountActivity extends BaseActivity<AccountModel> {


    //带参的跳转方式
    Bundle bundle;

    private BridgeWebView mDsWebView;
    private ProgressBar mProgressBar;

    /**
     * Callback from the most recent native_getUserInfo call; a newer request overwrites an older
     * one that has not been answered yet.
     */
    CallBackFunction mUserInfoCallBack;


    @Override
    protected void initData() {

    }

    /**
     * Used by the user-info observer to turn a UserInfo into the JSON reply for the page.
     */
    Gson gson = null;

    @Override
    protected void initView() {
        gson = new Gson();
        mDsWebView = findViewById(R.id.ds_webview);
        mProgressBar = (ProgressBar) findViewById(R.id.probar_activity_login);

        // Settings, clients and bridge handlers are installed before loadUrl, so they are in place
        // when the page starts.
        initWebView();

        // bundle must already be filled by the time initView runs; a null bundle throws
        // NullPointerException here.
        String string = bundle.getString("WEBVIEW_URL");

        Log.e("url_load", "url_load: " + string);
        mDsWebView.loadUrl(string);

    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public boolean isShowDialog() {
        return true;
    }


    /**
     * Configures the WebView (JavaScript, DOM storage, file access, zoom), then installs error and
     * progress handling and the bridge handlers, and subscribes to the view model's user LiveData.
     */
    private void initWebView() {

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

        // Each override calls super, so the bridge client still sees every URL and event it relies
        // on.
        mDsWebView.setWebViewClient(new BridgeWebViewClient(mDsWebView) {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // Only a 404 status hides the page and the progress bar; any other HTTP error
                // status leaves the page visible.
                if (errorResponse.getStatusCode() == 404) {
                    mDsWebView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);

                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Any SSL error cancels the load, so pages with certificate problems are never
                // shown.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);

            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.e("url_view", "call_back_url:" + url);
                // Returning super's result lets the bridge library handle its own message URLs.
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Only failures of the main document hide the page and show the toast; errors in
                // sub-resources such as images or scripts are ignored.
                if (request.isForMainFrame()) {
                    mDsWebView.setVisibility(View.GONE);
                    Toast.makeText(AccountActivity.this, "网页加载错误", Toast.LENGTH_SHORT).show();

                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // In this older callback every error hides the page, with no main-frame check.
                super.onReceivedError(view, errorCode, description, failingUrl);
                Toast.makeText(AccountActivity.this, "网页加载错误", Toast.LENGTH_SHORT).show();
                mDsWebView.setVisibility(View.GONE);

            }
        });


        mDsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Example: 40 shows the bar at 40 with isLoadSuccess false; 100 clears the view
                // model's dialogVM flag, sets isLoadSuccess true and hides the bar.
                progress = newProgress;
                if (newProgress < 100) {
                    isLoadSuccess = false;
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);

                } else {
                    viewModel.dialogVM.setValue(false);
                    isLoadSuccess = true;
                    mProgressBar.setVisibility(View.GONE);
                }
                Log.e("onProgressChanged", "onProgressChanged: " + newProgress);

            }
        });

        mDsWebView.registerHandler("native_getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                // The reply is sent later, from the LiveData observer, once the model has loaded
                // the user.
                mUserInfoCallBack = callBackFunction;

                //从本地获取用户信息
                viewModel.getUserInfo();
            }
        });


        // Closes the screen after the page reports a password change; data is ignored.
        mDsWebView.registerHandler("native_changePasswordAfter", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                //修改密码成功后退出
                finish();
            }
        });


        mDsWebView.registerHandler("native_goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                // Walks back through the page history and closes the activity only when the first
                // page is reached.
                if (mDsWebView.canGoBack()) {
                    mDsWebView.goBack();
                } else {
                    finish();
                }
            }
        });


        //获取用户信息返回=========================================================
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfo>() {
            // The value is set only after native_getUserInfo has saved mUserInfoCallBack. When no
            // user row exists the model posts nothing, so the page gets no reply.
            @Override
            public void onChanged(UserInfo userInfo) {

                mUserInfoCallBack.onCallBack(gson.toJson(userInfo));
            }
        });

        //保存用户信息回调=========================================================
        mDsWebView.registerHandler("native_saveUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                Log.e("registerHandler", "handler: " + data);
                // The raw JSON goes to the model; the page receives no reply through
                // callBackFunction.
                viewModel.saveUserInfo(data);
            }
        });
    }

    /**
     * The back key goes to the previous page while there is history; otherwise the default
     * handling closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回按钮，先判断页面是否还有页面
        if (keyCode == KeyEvent.KEYCODE_BACK && mDsWebView.canGoBack()) {
            mDsWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    protected void addListener() {

    }


}
