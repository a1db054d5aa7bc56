/*
 * Hosts a JS-bridge WebView that loads the line page and turns calls from that page into native
 * actions. initView finds the views and configures the WebView, while setUserVisibleHint records
 * that the fragment became visible. The two flags isInitView and isVisiable gate loadH5 through
 * isCanLoadData, so the page loads only once both the view exists and the fragment has been shown,
 * in either order. Progress callbacks cancel the delayed loadResult task and hide the placeholder
 * image once loading reaches 100. Navigation requests go by subtitle to LineViewModel, and a
 * RefreshFunctionListEvent on EventBus reloads the page.
 */
package com.cymeto.line;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.bean.LoginResponse;
import com.cymeto.data_lib.bean.RefreshFunctionListEvent;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.event.OpenDrawLayoutEvent;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.base.ErrorReload;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.utils.ToastUtils;
import com.zensanor.base.widget.OnClickHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LineFragment extends BaseFragment<LineViewModel> {
    /**
     * isCanLoadData loads only when both flags are true, then clears both, so a later visibility
     * change on its own does not load again.
     */
    private boolean isInitView;
    private boolean isVisiable;
    private BridgeWebView mDsWebView;
    private ProgressBar mProgressBar;
    ImageView default_img = null;

    public LineFragment() {
    }

    /**
     * When userInfo is non-null, loadH5 formats its address, server id, user id and driver id into
     * the line URL. With the no-argument constructor it stays null and the URL is used
     * unformatted.
     */
    public LineFragment(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    UserInfo userInfo;

    @Override
    protected void initView() {

        // The views must be assigned before initWebView, because the chrome client reads
        // mProgressBar and default_img on every progress update.
        default_img = mRootView.findViewById(R.id.default_img);
        mProgressBar = mRootView.findViewById(R.id.ds_main_progress);
        mDsWebView = mRootView.findViewById(R.id.ds_webview_main);
        initWebView();
        // The flag is set only after the WebView is configured. This covers a visibility hint that
        // arrived before the view existed, which left isVisiable true and is now acted on here.
        isInitView = true;
        isCanLoadData();
    }

    /**
     * Example: if setUserVisibleHint(true) comes first, isVisiable is true but isInitView is
     * false, so nothing loads; when initView later sets isInitView, this call loads the page.
     */
    private void isCanLoadData() {
        if (isInitView) {
            if (isVisiable) {
                loadH5();
                isVisiable = false;
                isInitView = false;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible sets the flag. Becoming hidden leaves it unchanged.
        if (isVisibleToUser) {
            isVisiable = true;
            isCanLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is cleared so that a view created later waits for a fresh visibility hint before
        // loading.
        isVisiable = false;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void loadH5() {
        // isLoadUrl stops a second load. It is set only after loadUrl has been issued.
        if (!isLoadUrl) {
            // loadResult runs 15000 ms later unless onProgressChanged removes it on reaching 100,
            // so it fires only when the page has not finished in time.
            BaseApplication.getHandler().postDelayed(loadResult, 15000);
            // The dialog shown here is hidden again by the first progress update below 100.
            viewModel.dialogVM.setValue(true);
            String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
            String url = UrlConfig.getUrlLine() +
                    "?access_token=" + token;
            Integer user_id = (Integer) SPUtils.get(getActivity(), "USER_ID", 0);
            // With userInfo, String.format fills the base URL's placeholders with http address,
            // server id, user id and driver id, in that order. In both cases "&user_id=" is
            // appended; a missing USER_ID preference defaults to 0, giving "&user_id=0".
            url = (userInfo != null ? String.format(url, userInfo.getHttp_address(), userInfo.getServer_id(), userInfo.getUser_id(), userInfo.driver_id) : url) + "&user_id=" + user_id;
            mDsWebView.loadUrl(url);
            // The token is replaced with *** so it does not appear in the log.
            Log.e("url_load", "url_load: " + url.replace("access_token=" + token, "access_token=***"));
            isLoadUrl = true;
        }
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_line;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onViewClick(View v) {

    }

    private void initWebView() {
        WebSettings webSettings = mDsWebView.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setDefaultTextEncodingName("UTF8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load, including the reload on RefreshFunctionListEvent, fetch
        // from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true); //开启 database storage API 功能
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        // setWebContentsDebuggingEnabled exists only from KitKat (API 19) on, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BridgeWebView.setWebContentsDebuggingEnabled(false);
        }

        mDsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the page counts as not loaded, the bar shows progress and the dialog
                // is hidden. At 100 the timeout is cancelled and both the placeholder and the bar
                // are hidden. A reload starts this cycle again.
                if (newProgress < 100) {
                    isLoadSuccess = false;
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                    viewModel.dialogVM.setValue(false);
                } else {
                    isLoadSuccess = true;
                    BaseApplication.getHandler().removeCallbacks(loadResult);
                    default_img.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                }
                Log.e("onProgressChanged", "onProgressChanged: " + newProgress);
            }

        });

        // The page asks for the side drawer. This handler only posts OpenDrawLayoutEvent and sends
        // no reply.
        mDsWebView.registerHandler("native_callSidebar", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                EventBus.getDefault().post(new OpenDrawLayoutEvent());
            }
        });
        //获取用户信息
        mDsWebView.registerHandler("native_getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The stored user JSON is read under that key, and the page's data is the fallback
                // when nothing is stored. It is parsed into LoginResponse and sent back to the
                // page re-serialized.
                String userStr = (String) SPUtils.get(getActivity(), "PING_YANG_USER_INFO", data);
                LoginResponse loginResponse = GsonUtil.gsonToBean(userStr, LoginResponse.class);
                loginResponse.getBasic_info();
                function.onCallBack(GsonUtil.toJson(loginResponse));
            }
        });
        mDsWebView.registerHandler("native_GetAPPInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's data is used as the preference key. The stored value is returned as a
                // string, or "" when the key is absent.
                function.onCallBack(SPUtils.get(requireActivity(), data, "").toString());
            }
        });

        mDsWebView.registerHandler("native_pushNextVC", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Repeated fast taps are dropped so a page is not opened twice.
                if (OnClickHelper.isFastClick()) {
                    return;
                }
                Log.e("HomeFragment", "handler: " + data);
                // Subtitles are checked in order and the first match wins. The attendance branch
                // searches the raw JSON text rather than the subtitle. The final fallback shows a
                // not-yet-open toast when the path is empty, and otherwise treats the entry like
                // the to-do page.
                JumpInfo jumpInfo = GsonUtil.gsonToBean(data, JumpInfo.class);
                if ("站点采集".equals(jumpInfo.getSubTitle()) || "站点管理".equals(jumpInfo.getSubTitle())) {
                    viewModel.intentStationRouter(jumpInfo, userInfo);
                } else if ("更多".equals(jumpInfo.getSubTitle())) {
                    viewModel.intentMenu(jumpInfo, userInfo);
                } else if ("地图监控".equals(jumpInfo.getSubTitle())) {
                    viewModel.intentMap(jumpInfo, userInfo);
                } else if ("轨迹回放".equals(jumpInfo.getSubTitle())) {
                    viewModel.intentPlayBack(jumpInfo, userInfo);
                } else if ("行车示意图".equals(jumpInfo.getSubTitle())) {
                    viewModel.intentBusSketch(jumpInfo, userInfo);
                } else if ("里程统计".equals(jumpInfo.getSubTitle()) || "排班管理".equals(jumpInfo.getSubTitle()) || "我的排班".equals(jumpInfo.getSubTitle())) {
                    viewModel.intentMileageStatistics(jumpInfo, userInfo);
                } else if ("班次管理".equals(jumpInfo.getSubTitle()) || "我的班次".equals(jumpInfo.getSubTitle())) {
                    viewModel.gotoAbnormalShift(jumpInfo, userInfo);
                } else if ("视频学习".equals(jumpInfo.getSubTitle()) || "文档学习".equals(jumpInfo.getSubTitle()) || "专题考试".equals(jumpInfo.getSubTitle()) || "积分".equals(jumpInfo.getSubTitle())) {
                    viewModel.gotoStudy(jumpInfo, userInfo);
                } else if ("待办".equals(jumpInfo.getSubTitle())) {
                    viewModel.gotoWorkBenchShift(jumpInfo, userInfo);
                } else if (data.contains("考勤打卡") || data.contains("考勤统计")) {
                    viewModel.gotoPunchTheClock(jumpInfo);
                } else {
                    if (TextUtils.isEmpty(jumpInfo.getPath())) {
                        ToastUtils.showShort(getActivity(), "功能尚未开放..");
                    } else {
                        viewModel.gotoWorkBenchShift(jumpInfo, userInfo);
                    }
                }
            }
        });
        mDsWebView.registerHandler("native_calltokenoverdue", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });

    }

    @Override
    public Boolean useEventBus() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(ErrorReload message) {
        if (isLoadSuccess) {
            return;
        }
    }

    /**
     * ThreadMode.MAIN is required here because WebView methods must be called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(RefreshFunctionListEvent message) {
        mDsWebView.reload();
    }
}
