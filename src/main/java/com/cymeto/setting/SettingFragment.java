/*
 * Shows the settings page as a web page inside a JS-bridge WebView, loading it once with the
 * stored token appended as access_token. The load waits until initView has run and the fragment
 * has been made visible, whichever happens second. Bridge handlers let the page open the side
 * drawer, open other routed screens, read the app version and sign the user out. Signing out
 * clears stored login data, stops CacheService and routes to the login screen. Load progress
 * drives a progress bar, and an ErrorReload event reloads the page if it has not finished.
 */
package com.cymeto.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cymeto.data_lib.UrlConfig;
import com.cymeto.data_lib.bean.JumpInfo;
import com.cymeto.data_lib.bean.LoginOut;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.event.OpenDrawLayoutEvent;
import com.cymeto.data_lib.widget.CommonDialogBuild;
import com.cymeto.data_lib.widget.service.CacheService;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseFragment;
import com.zensanor.base.ErrorReload;
import com.zensanor.base.utils.GsonUtil;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.widget.OnClickHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页面
 */
public class SettingFragment extends BaseFragment<SettingViewModel> {
    private BridgeWebView mDsWebView;
    /**
     * Visible only while load progress is below 100.
     */
    private ProgressBar mProgressBar;
    UserInfo userInfo ;
    SharedPreferences mSp = null ;
    @Override
    protected void initView() {
        // The views are found and configured by initWebView before isInitView is set, so a load
        // started by the visibility path never reaches an unconfigured WebView.
        mProgressBar = mRootView.findViewById(R.id.ds_main_progress);
        mDsWebView = mRootView.findViewById(R.id.ds_webview_main);
        initWebView();
        isInitView = true ;
        isCanLoadData();
    }
    /**
     * Set when the fragment is reported visible, and cleared after a load attempt and when the
     * view is destroyed.
     */
    private boolean isVisiable ;
    private boolean isInitView ;
    /**
     * Gate for the first load: it calls loadH5 only when the view exists and the fragment is
     * visible, then clears both flags. For example, a visible hint before initView does nothing,
     * and the later initView call then triggers the load.
     */
    private void isCanLoadData(){
        if(isInitView && isVisiable){
            loadH5();
            isVisiable = false ;
            isInitView = false ;
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible is acted on; becoming hidden leaves both flags as they are.
        if (isVisibleToUser){
            isVisiable = true ;
            isCanLoadData();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view therefore waits for a new visible hint before it loads.
        isVisiable = false ;
    }
    @Override
    public void loadH5() {
        // isLoadUrl limits this to a single loadUrl call; later calls do nothing, and retries go
        // through reload in onMainThread.
        if (!isLoadUrl){
            // Falls back to an empty string when no token is stored, giving a URL that ends in
            // access_token=.
            String token = (String) SPUtils.get(getActivity(), "TOKEN", "");
            String url = UrlConfig.getSetting() + "?access_token=" + token ;
            // Shows the loading dialog; the first progress callback below 100 turns it off again.
            viewModel.dialogVM.setValue(true);
            mDsWebView.loadUrl(url);
            Log.e("url_load","url_load: "+UrlConfig.getSetting());
            isLoadUrl = true ;
        }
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

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_setting;
    }

    private void initWebView() {
        // Called from initView before any URL is loaded, so every bridge handler is already
        // registered when the page first calls into native code.
        WebSettings settings = mDsWebView.getSettings();
        // 不允许file协议页面访问其他来源的内容
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // 设置缓存数量
        // 设置编码格式
        settings.setDefaultTextEncodingName("UTF8");

        // 设置可以运行JS脚本
        settings.setJavaScriptEnabled(true);
        // 设置渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置JS可以直接打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置缓存方式：不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // DOM storage is on while the cache is off, so each load fetches the page fresh but the
        // page can still use web storage.
        settings.setDomStorageEnabled(true);

        // 启用数据库存储
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);

        // 支持缩放
        settings.setSupportZoom(true);
        // 设置内置的缩放控件
        settings.setBuiltInZoomControls(true);
        // 双缩放适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 优先使用广视图
        settings.setUseWideViewPort(true);

        // 关闭WebView调试功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BridgeWebView.setWebContentsDebuggingEnabled(false);
        }
        // 加载进度
        mDsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the page is marked not loaded, so an ErrorReload will retry it. The
                // bar shows the value (40 shows 40) and the loading dialog is hidden.
                if (newProgress < 100) {
                    isLoadSuccess = false ;
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                    viewModel.dialogVM.setValue(false);
                } else {
                    // At 100 the loadResult check posted by onMainThread is cancelled, because the
                    // reload finished within its delay.
                    BaseApplication.getHandler().removeCallbacks(loadResult);
                    isLoadSuccess = true ;
                    mProgressBar.setVisibility(View.GONE);
                }
                Log.e("onProgressChanged","onProgressChanged: "+newProgress);
            }
        });

        /** 打开侧边栏
         * native_callSidebar
         */
        mDsWebView.registerHandler("native_callSidebar", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                // The payload is ignored; opening the drawer is left to subscribers of
                // OpenDrawLayoutEvent.
                EventBus.getDefault().post(new OpenDrawLayoutEvent());
            }
        });
        /** 跳转ARouter对应路由
         * native_pushNextVCOfParameter
         */
        mDsWebView.registerHandler("native_pushNextVCOfParameter", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                // Drops rapid repeat taps so that one tap opens one screen.
                if (OnClickHelper.isFastClick()){
                    return;
                }
                Log.e("LoginActivity","native_pushNextVCOfParameter: "+data);
                // The raw data string is used directly as the path given to UrlConfig.getCommonUrl
                // in gotoXy.
                viewModel.gotoXy(data);
            }
        });
        mDsWebView.registerHandler("app_version", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                // Answers the page through the callback with the app's versionName, or an empty
                // string if it cannot be read.
                callBackFunction.onCallBack(packageCode(requireActivity()));
            }
        });
        /** 跳转ARouter对应路由
         * native_pushNextVC
         */
        mDsWebView.registerHandler("native_pushNextVC", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                if (OnClickHelper.isFastClick()){
                    return;
                }
                Log.e("native_layout","handler: "+data);
                // Data must be JSON that maps to JumpInfo; its path becomes the URL of the next
                // web screen.
                JumpInfo jumpInfo = GsonUtil.gsonToBean(data, JumpInfo.class);
                viewModel.gotoWorkBenchShift(jumpInfo,userInfo);
            }
        });
        /**
         * 注销-退出登录
         */
        mDsWebView.registerHandler("cancellation_signOut", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                // Signs out at once with no confirmation, unlike native_layout. LoginOut
                // subscribers are told first, and each stored credential is then overwritten with
                // an empty string or 0 rather than removed.
                EventBus.getDefault().post(new LoginOut());
                SPUtils.put(getActivity(), "PING_YANG_LOGIN_INFO", "");
                SPUtils.put(getActivity(), "TOKEN", "");
                FragmentActivity activity = getActivity();
                Integer zero = 0;
                SPUtils.put(activity, "TOKEN_TIME", zero);
                SPUtils.put(getActivity(), "JG_USER_NAME", "");
                SPUtils.put(getActivity(), "USER_ID", zero);
                SPUtils.put(getActivity(), "DRIVER_ID", zero);
                requireActivity().stopService(new Intent(requireActivity(),CacheService.class));
                /**
                 * 跳转登录页
                 */
                viewModel.intentByRouter("/login/LoginActivity");
                // Finishing after the login route is requested takes this screen off the back
                // stack behind the login screen.
                getActivity().finish();
            }
        });
        /**
         * 退出登录
         */
        mDsWebView.registerHandler("native_layout", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                Log.e("native_layout","handler: "+data);
                // Opens a warning dialog; the sign-out steps run only from its confirm button.
                new CommonDialogBuild().createDialog(getActivity())
                        .showDialog()
                        .setTitle("警告")
                        .setContent("您确定要退出登录吗？")
                        .setConfirmlOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same sequence as cancellation_signOut, so a change to the
                                // cleared keys must be made in both places.
                                EventBus.getDefault().post(new LoginOut());
                                SPUtils.put(getActivity(), "PING_YANG_LOGIN_INFO", "");
                                SPUtils.put(getActivity(), "TOKEN", "");
                                FragmentActivity activity = getActivity();
                                Integer zero = 0;
                                SPUtils.put(activity, "TOKEN_TIME", zero);
                                SPUtils.put(getActivity(), "JG_USER_NAME", "");
                                SPUtils.put(getActivity(), "USER_ID", zero);
                                SPUtils.put(getActivity(), "DRIVER_ID", zero);
                                requireActivity().stopService(new Intent(requireActivity(),CacheService.class));
                                /**
                                 * 跳转登录页
                                 */
                                viewModel.intentByRouter("/login/LoginActivity");
                                getActivity().finish();
                            }
                        });
            }
        });
    }

    /**
     * Returns the versionName string. On NameNotFoundException it prints the stack trace and
     * returns an empty string.
     */
    public static String packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "" ;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    @Override
    public Boolean useEventBus() {
        // Opts this fragment into EventBus delivery, which the ErrorReload subscriber below relies
        // on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(ErrorReload errorReload) {
        // Retries only while the last load has not reached 100; a page that has finished loading
        // ignores the event.
        if (!isLoadSuccess){
            viewModel.dialogVM.setValue(true);
            mDsWebView.reload();
            // loadResult runs after 3000 ms unless progress reaches 100 first, in which case
            // onProgressChanged removes it.
            BaseApplication.getHandler().postDelayed(loadResult, 3 * 1000);
        }
    }
}
