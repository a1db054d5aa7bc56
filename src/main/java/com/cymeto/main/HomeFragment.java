/*
 * Hosts the home web page in a BridgeWebView and turns its JavaScript bridge calls into native
 * screens through HomeViewModel. initView builds the home URL from the stored TOKEN, configures
 * the view, loads the page and posts loadResult with a 3-second delay. When progress reaches 100,
 * onProgressChanged cancels that runnable, sets isLoadSuccess and sends the cached FunctionList to
 * the page. The page stores that list through native_saveFunctionList, so the round trip passes
 * through shared preferences. EventBus events can re-run the WebView setup or reload the page
 * while the last load is unfinished.
 */
package com.cymeto.main;

import android.os.Build;
import android.text.TextUtils;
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
import com.cymeto.data_lib.event.NoticeReadEvent;
import com.cymeto.data_lib.event.OpenDrawLayoutEvent;
import com.cymeto.data_lib.event.RefreshMenuEvent;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.base.ErrorReload;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.widget.OnClickHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeViewModel> {

    private ProgressBar mProgressBar;
    /**
     * Loaded in initView and configured by initWebView; every bridge handler is registered on it.
     */
    private BridgeWebView mDsWebView;
    /**
     * The home address with the token appended; for example, token abc gives getUrlHome() +
     * "?access_token=abc".
     */
    private String url;


    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public Boolean useEventBus() {
        return true;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // An empty token still produces a URL ending in access_token= with no value.
        String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
        url = UrlConfig.getUrlHome() + "?" + "access_token=" + token;
        mProgressBar = mRootView.findViewById(R.id.ds_main_progress);
        mDsWebView = mRootView.findViewById(R.id.ds_webview_main);
        Log.e("HomeFragment", "HomeFragment: " + UrlConfig.getUrlHome());
        // The dialog is raised before loading, and onProgressChanged lowers it on its first
        // report.
        viewModel.dialogVM.setValue(true);
        initWebView();
        mDsWebView.loadUrl(url);
        // loadResult runs after 3000 ms unless progress reaches 100 first and removes it.
        BaseApplication.getHandler().postDelayed(loadResult, 3000);

    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    public void loadH5() {

    }


    /**
     * Called from initView and again on RefreshMenuEvent; each call reapplies the settings and
     * registers the same handler names on the same view.
     */
    private void initWebView() {
        WebSettings settings = mDsWebView.getSettings();
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDefaultTextEncodingName("UTF8");
        // JavaScript must be on for the JsBridge calls and handlers below to work.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes each load and reload come from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(true);
        // 设置内置缩放控件
        settings.setBuiltInZoomControls(true);

        // 设置屏幕适应
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);

        // setWebContentsDebuggingEnabled exists from API 19. It applies to every WebView in the
        // app, not just this one.
        if (Build.VERSION.SDK_INT >= 19) {
            // 关闭 WebView 远程调试
            WebView.setWebContentsDebuggingEnabled(false);
        }
        mDsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.e("Home4: ", (getActivity() == null) + "");
                // Below 100 the load counts as unfinished, so an ErrorReload event can still
                // trigger a reload. The bar shows the raw value, for example 40 of 100.
                if (newProgress < 100) {
                    isLoadSuccess = false;
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                    viewModel.dialogVM.setValue(false);
                } else {
                    // At 100 the pending loadResult is removed so it cannot act on a finished
                    // page.
                    isLoadSuccess = true;
                    BaseApplication.getHandler().removeCallbacks(loadResult);
                    viewModel.dialogVM.setValue(false);
                    mProgressBar.setVisibility(View.GONE);
                    // getActivity is null when the fragment is detached as the callback arrives,
                    // and SPUtils needs a context.
                    if (getActivity() != null) {
                        String str = (String) SPUtils.get(getActivity(), "FunctionList", "");
                        if (!TextUtils.isEmpty(str)) {
                            // Sends the list saved by native_saveFunctionList back into the page;
                            // the reply is ignored.
                            mDsWebView.callHandler("js_getFunctionList", str, new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {}
                            });
                        }
                    }
                }
                Log.e("onProgressChanged", "onProgressChanged: " + newProgress);
            }
        });
        //开启侧边栏
        mDsWebView.registerHandler("native_callSidebar", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only posts OpenDrawLayoutEvent; opening the drawer is left to whichever
                // subscriber receives it.
                OpenDrawLayoutEvent event = new OpenDrawLayoutEvent();
                EventBus.getDefault().post(event);
            }
        });
        //toke过期验证
        mDsWebView.registerHandler("native_calltokenoverdue", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });
        // Chooses a native screen by substring match on the raw JSON. Branches are tested in order
        // and the first match wins; for example, data containing both 更多 and 地图监控 goes to
        // intentMenu, because 更多 is tested first. Anything unmatched opens the workbench page with
        // the parsed path.
        mDsWebView.registerHandler("native_pushNextVC", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("HomeFragment", "handler: " + data);
                // Taps that come in quick succession are dropped before any parsing.
                if(OnClickHelper.isFastClick()){
                    return;
                }
                // jumpUrl is used only by the branches that take a JumpInfo.
                JumpInfo jumpUrl = GsonUtil.gsonToBean(data, JumpInfo.class);
                data.contains("administrator-workCheck");
                if (data.contains("站点采集") || data.contains("站点管理")) {
                    viewModel.intentStationRouter();
                } else if (data.contains("更多")) {
                    viewModel.intentMenu();
                } else if (data.contains("地图监控")) {
                    viewModel.intentMap(getActivity());
                } else if (data.contains("轨迹回放")) {
                    viewModel.intentPlayBack(getActivity());
                } else if (data.contains("行车示意图")) {
                    viewModel.intentBusSketch();
                } else if (data.contains("运营看板")) {
                    viewModel.intentBoard();
                } else if (data.contains("里程统计") || data.contains("排班管理") || data.contains("我的排班")) {
                    // requireActivity throws if the fragment is detached, whereas the other
                    // branches pass a possibly null getActivity.
                    viewModel.intentMileageStatistics(requireActivity(), jumpUrl);
                } else if (data.contains("班次管理") || data.contains("我的班次")) {
                    viewModel.gotoAbnormalShift(getActivity(), jumpUrl);
                } else if (data.contains("考勤打卡") || data.contains("考勤统计")) {
                    viewModel.gotoPunchTheClock(jumpUrl);
                } else if (data.contains("消息通知")) {
                    //跳转 消息通知
                    viewModel.gotoNotice(getActivity());
                } else {
                    viewModel.gotoWorkBenchShift(jumpUrl);
                }
            }
        });
            mDsWebView.registerHandler("native_saveFunctionList", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // The list is stored as the raw bridge string, and the next load that reaches
                    // 100 sends it back.
                    SPUtils.put(getActivity(), "FunctionList", data);
                }
            });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(RefreshMenuEvent event) {
        // Clears isLoadUrl, then reapplies the WebView settings and handlers; nothing here calls
        // loadUrl.
        isLoadUrl = false;
        loadH5();
        initWebView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(NoticeReadEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(ErrorReload event) {
        // Reloads only while the last load has not reached 100. It then raises the dialog again
        // and re-arms loadResult for another 3000 ms.
        if (!isLoadSuccess) {
            viewModel.dialogVM.setValue(true);
            mDsWebView.reload();
            BaseApplication.getHandler().postDelayed(loadResult, 3000);
        }
    }
}
