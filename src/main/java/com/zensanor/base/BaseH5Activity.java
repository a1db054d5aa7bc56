package com.zensanor.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens that show one web page (H5). The subclass's initView sets progressBar and
 * jsBridgeWebView; then this loads getWebViewUrl(), shows the load progress, registers the page's
 * calls (initRegisterHandler, each answered by handleCallBack) and asks isUseBack() on back.
 */
public abstract class BaseH5Activity<VM extends BaseViewModel> extends BaseActivity<VM> {
    public ProgressBar progressBar;
    public BridgeWebView jsBridgeWebView;

    /** The address of the page. */
    public abstract String getWebViewUrl();

    /** Calls to the page's handlers made when the page is set up. */
    public abstract void initCallHandler();

    /** Registers the page's calls with addRegisterHandler. */
    public abstract void initRegisterHandler();

    /** Answers the page's call methodName. */
    public abstract void handleCallBack(String methodName, String data, CallBackFunction function);

    /** True when the page handles back itself (then back does nothing more). */
    public abstract boolean isUseBack();

    /** True hides the layout's header (header_rl). */
    public abstract boolean isHideHead();

    @Override
    protected void addListener() {

    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    public boolean isShowDialog() {
        return true;
    }

    /**
     * Runs after the subclass's initView, so the web view and progress bar are set.
     */
    @Override
    protected void initData() {
        View head = findViewById(R.id.header_rl);
        if (head != null) {
            head.setVisibility(isHideHead() ? View.GONE : View.VISIBLE);
        }
        WebSettings settings = jsBridgeWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        jsBridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progress = newProgress;
                if (newProgress < 100) {
                    isLoadSuccess = false;
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    isLoadSuccess = true;
                    progressBar.setVisibility(View.GONE);
                    viewModel.dialogVM.setValue(false);
                }
            }
        });
        initRegisterHandler();
        initCallHandler();
        jsBridgeWebView.loadUrl(getWebViewUrl());
    }

    /**
     * Lets the page call methodName; its calls go to handleCallBack.
     */
    public void addRegisterHandler(final String methodName) {
        jsBridgeWebView.registerHandler(methodName, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                handleCallBack(methodName, data, function);
            }
        });
    }

    /**
     * Calls the page's handler methodName with data.
     */
    public void addCallHandler(String methodName, String data) {
        jsBridgeWebView.callHandler(methodName, data, null);
    }

    @Override
    public void onBackPressed() {
        if (isUseBack()) {
            return;
        }
        if (jsBridgeWebView.canGoBack()) {
            jsBridgeWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * The error page asks to load again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(ErrorReload event) {
        if (!isLoadSuccess) {
            viewModel.dialogVM.setValue(true);
            jsBridgeWebView.reload();
            BaseApplication.getHandler().postDelayed(loadResult, 15000);
        }
    }
}
