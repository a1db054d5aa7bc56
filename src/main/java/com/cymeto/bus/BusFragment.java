/*
 * Hosts a bridge-enabled WebView that shows the bus H5 page and turns the page's native calls into
 * navigation. initView looks up the progress bar and web view in the root view and configures the
 * web view. loadH5 later loads the page once, guarded by the inherited isLoadUrl flag. The page
 * URL is a format template, filled in with the user's server id only when a user was given to the
 * constructor. The two bridge handlers either post a sidebar event on the EventBus or match the
 * payload text against menu labels and hand off to the view model with the same UserInfo.
 */
package com.cymeto.bus;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.event.OpenDrawLayoutEvent;
import com.zensanor.base.BaseFragment;
import com.zensanor.base.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;

public class BusFragment extends BaseFragment<BusViewModel> {
    private ProgressBar mProgressBar;
    private BridgeWebView mDsWebView;
    /**
     * Stays null when the no-argument constructor is used; then loadH5 loads the unformatted
     * template and every view model navigation method returns without doing anything.
     */
    UserInfo userInfo;

    /**
     * Android recreates fragments through a public no-argument constructor, so a recreated
     * instance has no userInfo.
     */
    public BusFragment() {
    }

    public BusFragment(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    protected void initView() {
        mProgressBar = mRootView.findViewById(R.id.ds_main_progress);
        mDsWebView = mRootView.findViewById(R.id.ds_webview_main);
        initWebView();
    }

    @Override
    public void loadH5() {
        // isLoadUrl is inherited and set after the first load, so later calls do not reload the
        // page.
        if (!isLoadUrl) {
            String url = UrlConfig.getUrlBus();
            if (userInfo != null) {
                // Fills the template's format specifiers in order with the service endpoint, the
                // server id, a fixed id and 0; String.format ignores surplus arguments but throws
                // on a specifier whose type does not match.
                url = String.format(url, "http://203.0.113.70:7221/service.aspx", userInfo.getServer_id(), "33554909", 0);
            }
            Log.e("url_load", "url_load: " + url);
            mDsWebView.loadUrl(url);
            isLoadUrl = true;
        }
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_bus;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onViewClick(View view) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = mDsWebView.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setDefaultTextEncodingName("UTF8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load fetches from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);

        mDsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Below 100 the bar advances; at 100 it is hidden, and nothing here shows it again
                // for later loads.
                if (i < 100) {
                    mProgressBar.setProgress(i);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                }
                Log.e("onProgressChanged", "onProgressChanged: " + i);
            }
        });
        mDsWebView.registerHandler("native_callSidebar", new BridgeHandler() {   // 跟H5的对应哦
            @Override
            public void handler(String data, CallBackFunction function) {
                // The payload is ignored and the callback is never invoked, so the page gets no
                // reply.
                EventBus.getDefault().post(new OpenDrawLayoutEvent());
            }
        });
        mDsWebView.registerHandler("native_pushNextVC", new BridgeHandler() {   // 跟H5的对应哦
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("HomeFragment", "handler: " + data);
                // Parsed before branching, but only the mileage and shift branches use it.
                JumpInfo jumpInfo = GsonUtil.gsonToBean(data, JumpInfo.class);
                // Matching is by substring on the raw JSON, checked top to bottom, so the first
                // hit wins: a payload containing both "更多" and "站点管理" goes to the station router.
                // A payload matching no label does nothing.
                if (data.contains("站点采集") || data.contains("站点管理")) {
                    viewModel.intentStationRouter(userInfo);
                } else if (data.contains("更多")) {
                    viewModel.intentMenu(userInfo);
                } else if (data.contains("地图监控")) {
                    viewModel.intentMap(userInfo);
                } else if (data.contains("轨迹回放")) {
                    viewModel.intentPlayBack(userInfo);
                } else if (data.contains("行车示意图")) {
                    viewModel.intentBusSketch(userInfo);
                } else if (data.contains("里程统计") || data.contains("排班管理") || data.contains("我的排班")) {
                    // requireActivity throws if the fragment is no longer attached when the bridge
                    // call arrives.
                    viewModel.intentMileageStatistics(requireActivity(), jumpInfo, userInfo);
                } else if (data.contains("班次管理") || data.contains("我的班次")) {
                    viewModel.gotoAbnormalShift(jumpInfo, userInfo);
                }
            }
        });
    }

}
