/*
 * Hosts a JS-bridge web view that loads a page address passed in the activity's intent and answers
 * named calls from that page. The handlers registered in onCreateView report the app version and
 * Wi-Fi state, handle back navigation, toggle a full-screen mode, and open FaceLoginActivity. Face
 * results come back through EventBus to onMainThread, which answers the page through the callback
 * saved when the face screen was opened. A progress dialog from showDialog is closed by the chrome
 * client near the end of loading, by the error callbacks, or after a timeout.
 */
package com.cymeto.studyonline.ui.main

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.cymeto.data_lib.R
import com.cymeto.data_lib.widget.studyonline.FaceLoginActivity
import com.cymeto.data_lib.widget.studyonline.model.StudyOnlineModel
import com.cymeto.data_lib.widget.studyonline.other.FaceLoginResult
import com.zensanor.base.BaseApplication
import com.zensanor.base.BaseFragment
import com.zensanor.base.widget.StatusBarUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The BaseFragment hooks below are left empty; all setup happens in onCreateView.
 */
class StudyOnlineFragment : BaseFragment<StudyOnlineModel>() {
    override fun getLayoutId(): Int? {
        return R.layout.study_fragment
    }

    override fun addListener() {
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun onViewClick(view: View) {
    }

    /**
     * Replaced by the view found in each inflated layout, so every handler and getter reads the
     * current page's web view.
     */
    var web_x5: BridgeWebView? = null
    var flVideoContainer: FrameLayout? = null
    private var viewModel: MainViewModel? = null
    /**
     * True between a "hidden" setStatusBar call and the next other call; the host reads it through
     * getFullScreenState or isFullScreen.
     */
    private var fullScreenState: Boolean = false
    var versionName: String? = ""
    /**
     * Bridge callback saved by the cameraJS handler so onMainThread can later answer the page that
     * asked for face login.
     */
    private var functionCur: CallBackFunction? = null
    private var androidDownLoadMobile: String = ""

    companion object {
        private var studyOnlineFragment: StudyOnlineFragment? = null
        /**
         * Returns one cached instance per process until that instance is destroyed; onDestroy
         * clears the cache, so the next call builds a new fragment.
         */
        fun newInstance(): StudyOnlineFragment {
            if (studyOnlineFragment == null) {
                studyOnlineFragment = StudyOnlineFragment()
            }
            return studyOnlineFragment!!
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer cached instance from being cleared when an older one is
        // destroyed.
        if (studyOnlineFragment === this) {
            studyOnlineFragment = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The check stops a second registration when the view is created again for the same
        // fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        activity?.getSharedPreferences("studyOnline_sp", Context.MODE_PRIVATE)
        if (web_x5 != null) {
            web_x5!!.webViewClient = (ZensaNorWebviewClient())
        }
        // The page address comes from the hosting activity's intent extra, not from fragment
        // arguments.
        var urlStr = activity?.intent?.getStringExtra("WEBVIEW_URL")


        val view = inflater.inflate(R.layout.study_fragment, container, false)
        web_x5 = view.findViewById(R.id.web_x5)

        if (web_x5 != null) {
            web_x5!!.webChromeClient = MyWebChromeClient()
        }

        flVideoContainer = view.findViewById(R.id.flVideoContainer)
        val webSettings = web_x5?.getSettings()
        Log.e("load_url", "url:  " + urlStr)
        if (webSettings != null) {
        }

        // The page starts loading before JavaScript and DOM storage are switched on below; both
        // are set in the same call, before the page's scripts run.
        web_x5?.loadUrl(urlStr!!)
        webSettings?.setJavaScriptEnabled(true)
        webSettings?.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings?.setDefaultTextEncodingName("UTF-8")
        webSettings?.setAllowFileAccess(true)
        webSettings?.setDomStorageEnabled(true)
        // 支持通过JS打开新窗口
        webSettings?.setJavaScriptCanOpenWindowsAutomatically(true)


        // Read once per view creation and returned as-is by the versionJS handler; if the lookup
        // throws, the previous value stays, and it starts as an empty string.
        try {
            versionName = activity?.packageManager?.getPackageInfo(
                context?.packageName!!, 0
            )?.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val gson = Gson()


        web_x5?.registerHandler("versionJS") { data, function ->
            function?.onCallBack(versionName)
        }


        // Face-login request from the page: the flag is cleared so onMainThread forwards the whole
        // result, and the page's data is passed through unchanged to the face screen.
        web_x5?.registerHandler("cameraJS") { data, function ->
            isFaceVerfi = false
            functionCur = function
            Log.e("isFaceVerfi", "让我登录:$data")
            var intent = Intent()
            // 把参数传给FaceLogin
            intent.putExtra("data", data)
            // 跳转至FaceLogin
            intent.setClass(activity!!, FaceLoginActivity::class.java)
            startActivity(intent)

        }
        // Answers "1" when a Wi-Fi network is connected or connecting and "0" otherwise; mobile
        // data counts as "0".
        web_x5?.registerHandler("getStateJS") { data, function ->
            //检查当前WiFi网络是否可用
            if ((activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI
                )?.isConnectedOrConnecting() == true
            ) {
                if (function != null) {
                    function.onCallBack("1")
                }
            } else {
                if (function != null) {
                    function.onCallBack("0")
                }
            }


        }
        // Steps back in the web view's history when it can; on the first page it closes the
        // hosting activity.
        web_x5?.registerHandler("native_goBack") { data, function ->
            if (web_x5?.canGoBack()!!) {
                web_x5?.goBack()
            } else {

                requireActivity().finish()
            }
        }
        // Same face screen as cameraJS, but the flag and the extra make onMainThread reply with
        // only a status code through faceVerifyFunction.
        web_x5?.registerHandler("faceVerification") { data, function ->
            isFaceVerfi = true
            faceVerifyFunction = function
            var intent = Intent()
            intent.setClass(activity!!, FaceLoginActivity::class.java)
            Log.e("data", data!!)
            // 把参数传给FaceLogin
            intent.putExtra("data", data)
            intent.putExtra("isFaceVerfi", "true")
            // 跳转至FaceLogin
            startActivity(intent)
        }
        // These locals are captured by the setStatusBar closure and kept between its calls; zero
        // means the web view has not been measured yet.
        var webViewHeight = 0f
        var webViewHeightReal = 0
        var targetWindow: Window? = null
        targetWindow = activity?.window
        // Data "hidden" enters full screen; any other value leaves it and restores the web view's
        // original pixel height.
        web_x5?.registerHandler("setStatusBar") { data, function ->
            Log.e("setStatusBar", data!!)
            var metrics: DisplayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            var density: Float = metrics.density

            //获取屏幕分辨率宽高
            // density是dpi与160的比例
            if (webViewHeight == 0f) webViewHeight = (web_x5?.height?.toFloat()?.div(density))!!
            // The first non-zero pixel height is kept so leaving full screen can set the layout
            // back to it, even after the view was resized.
            if (webViewHeightReal == 0) webViewHeightReal = web_x5?.height!!.toInt()
            var webViewHeightNew = Math.round(40f / density)
            if (data.equals("hidden")) {
                /**进入全屏*/
                fullScreenState = true
                hideBottomUIMenu(targetWindow)
                function?.onCallBack((webViewHeight + 1).toString())
            } else {
                /**退出全屏*/
                exitFullScreen(targetWindow)
                fullScreenState = false
                StatusBarUtil.setColor(activity, Color.parseColor("#f5f5f5"), 0)
                StatusBarUtil.setLightMode(activity)

                function?.onCallBack((webViewHeight - 1).toString())
                val paramsReal = web_x5?.layoutParams
                paramsReal?.height = webViewHeightReal
                web_x5?.layoutParams = paramsReal
            }
            Log.e("setStatusBar111", "webViewHeight1111 = " + web_x5?.height.toString())
            Log.e("setStatusBar222", "webViewHeight 2222= $webViewHeight")
        }
        // Starting state for the window: translucent navigation, a fixed light status bar color
        // and dark status bar icons; leaving full screen applies the same color and icon mode
        // again.
        targetWindow?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        StatusBarUtil.setColor(activity, Color.parseColor("#f5f5f5"), 0)
        StatusBarUtil.setLightMode(activity)


        return view
    }

    /**
     * Guesses whether on-screen navigation keys take space by comparing the full display size with
     * the usable app size minus the status bar.
     */
    private fun hasSoftKeys(windowManager: WindowManager): Boolean {
        val d = windowManager.defaultDisplay

        val realDisplayMetrics = DisplayMetrics()
        d.getRealMetrics(realDisplayMetrics)

        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels

        val displayMetrics = DisplayMetrics()
        d.getMetrics(displayMetrics)

        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels
        var stateHeight = getStatusBarHeight(requireActivity())
        Log.e("hasSoft", "stateHeight: $stateHeight")
        Log.e("hasSoft", "realHeight: $realHeight")
        Log.e("hasSoft", "displayHeight: $displayHeight")

        Log.e(
                "hasSoft",
                "realHeight - displayHeight-stateHeight: " + (realHeight - displayHeight - stateHeight)
        )

        // Example: real height 2340, usable 2160, status bar 80 gives 100 > 0, so true; any width
        // difference also gives true.
        return realWidth - displayWidth > 0 || realHeight - displayHeight - stateHeight > 0
    }

    /**
     * Reads the platform's own status bar height dimension by resource name and returns it in
     * pixels.
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        result = resources.getDimensionPixelSize(resourceId)
        return result
    }


    /**
     * Same lookup as getStatusBarHeight for the navigation bar; it needs the fragment to be
     * attached to an activity.
     */
    fun getNavigationBarHeight(): Int {
        val resources = activity?.resources
        val resourceId = resources!!.getIdentifier("navigation_bar_height", "dimen", "android")
        //获取NavigationBar的高度
        val height = resources.getDimensionPixelSize(resourceId)
        Log.v("navigation bar>>>", "height:$height")
        return height

    }

    fun getFullScreenState(): Boolean {
        return fullScreenState
    }

    fun setFullScreenState(fullScreenState: Boolean) {
        this.fullScreenState = fullScreenState
    }

    /**
     * On API 12 to 18 the navigation and status bars are hidden; from API 19 immersive sticky is
     * added so they only return briefly after a swipe. Older APIs get no change.
     */
    protected fun hideBottomUIMenu(window: Window?) {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            window?.decorView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.

            window?.decorView!!
                .systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * Chooses how onMainThread replies: true after faceVerification, false after cameraJS.
     */
    private var isFaceVerfi: Boolean = false
    private var faceVerifyFunction: CallBackFunction? = null
    private var playBackToast: Boolean = false
    fun isFaceVerfi(): Boolean {
        return isFaceVerfi
    }

    fun setFaceVerfi(faceVerfi: Boolean) {
        isFaceVerfi = faceVerfi
    }

    fun getFaceVerifyFunction(): CallBackFunction? {
        return faceVerifyFunction
    }

    fun setFaceVerifyFunction(faceVerifyFunction: CallBackFunction?) {
        this.faceVerifyFunction = faceVerifyFunction
    }

    fun getFunctionCur(): CallBackFunction? {
        return functionCur
    }

    fun setFunctionCur(functionCur: CallBackFunction?) {
        this.functionCur = functionCur
    }

    fun getFunctionQrcode(): CallBackFunction? {
        return functionQrcode
    }

    fun setFunctionQrcode(functionQrcode: CallBackFunction?) {
        this.functionQrcode = functionQrcode
    }

    private var functionQrcode: CallBackFunction? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {
            var result = data.getStringExtra("result")
        }

    }

    /**
     * EventBus delivers FaceLoginResult events here on the main thread, so replies to the page are
     * sent from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(faceloginResult: FaceLoginResult) {

        try {
            var result = Gson().toJson(faceloginResult)
            if (isFaceVerfi) {
                Log.e("isFaceVerfi", result)
                // Only the head result code counts: 200 becomes "200", any other code becomes
                // "400".
                if (faceloginResult.getHead().getResult() != 200) {
                    faceVerifyFunction?.onCallBack("400")
                } else {
                    faceVerifyFunction?.onCallBack("200")
                }
            } else {
                Log.e("loginverfiy", result)

                // The login path sends the whole result as JSON; if no callback was saved, nothing
                // is sent.
                functionCur?.onCallBack(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Clears the same attribute bit that setFullScreen sets and writes the attributes back before
     * also clearing the no-limits and full-screen window flags.
     */
    fun exitFullScreen(window: Window?) {
        val params = window?.attributes
        // Masking with the inverse clears just that one bit and keeps all other flags.
        params!!.flags = params.flags and 0x00000400.inv()
        window?.setAttributes(params)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Sets the attribute bit and lets the layout extend past the screen insets; exitFullScreen
     * undoes both.
     */
    fun setFullScreen(window: Window?) {
        val params = window?.attributes
        params!!.flags = params.flags or 0x00000400
        window?.setAttributes(params)
        window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Forwards a result to the callback stored through setFunctionQrcode; nothing happens if none
     * was stored.
     */
    fun signIn(result: String) {
        if (functionQrcode != null)
            functionQrcode?.onCallBack(result)
    }

    /**
     * Tells the host whether a back press should go back inside the page: false on the home page
     * and on any address containing "index/", otherwise the web view's own history check, or false
     * if there is no web view.
     */
    fun isCanGoBack(): Boolean {
        Log.e("url", web_x5?.url ?: "")
        if (web_x5?.url?.contains("index/") == true ||
                web_x5?.url.equals("http://www.learning-site.example/OnlineStudy/H5/index.html#/")) {
            return false
        } else
            return (if (web_x5 != null) web_x5?.canGoBack() else false)!!
    }

    fun goBack() {
        if (web_x5 != null)
            web_x5?.goBack()
    }

    fun isFullScreen(): Boolean {
        return fullScreenState
    }

    /**
     * Closes any open waiting dialog and shows a long toast on HTTP or loading errors, including
     * errors from sub-resources.
     */
    inner class ZensaNorWebviewClient : WebViewClient() {
        override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // The dialog only exists after showDialog, so each error path checks it first.
            if (getMWaitingDialog() != null) {
                if (getMWaitingDialog()?.isShowing() == true) {
                    getMWaitingDialog()?.dismiss()
                }
            }
            Toast.makeText(
                    activity,
                    "加载出错，请退出重试",
                    Toast.LENGTH_LONG
            ).show()
        }

        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (getMWaitingDialog() != null) {
                if (getMWaitingDialog()?.isShowing() == true) {
                    getMWaitingDialog()?.dismiss()
                }
            }
            Toast.makeText(
                    activity,
                    "加载出错，请退出重试",
                    Toast.LENGTH_LONG
            ).show()
        }

        /**
         * Nothing more happens after the page finishes; closing the dialog is left to the chrome
         * client.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        // 拦截url跳转,只记录当前页面后交给默认处理
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.e("url:", "当前页面:$url")
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    private var mWaitingDialog: ProgressDialog? = null

    fun getMWaitingDialog(): ProgressDialog? {
        return mWaitingDialog
    }

    /**
     * Closes the waiting dialog when load progress reaches 99 or more, which can be before
     * onPageFinished.
     */
    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {

            super.onProgressChanged(view, newProgress)
            if (newProgress >= 99) {
                if (getMWaitingDialog()?.isShowing() == true) {
                    getMWaitingDialog()?.dismiss()
                }
            }
        }

    }

    fun setMWaitingDialog(mWaitingDialog: ProgressDialog?) {
        this.mWaitingDialog = mWaitingDialog
    }

    /**
     * Builds a new dialog on each call and replaces the stored reference; it cannot be dismissed
     * by back or by touching outside it.
     */
    fun waitProgress(title: String) {
        mWaitingDialog = ProgressDialog(activity)
        mWaitingDialog?.setMessage(title + "...")
        mWaitingDialog?.setIndeterminate(true)
        mWaitingDialog?.setCancelable(false)
        mWaitingDialog?.setCanceledOnTouchOutside(false)
        mWaitingDialog?.show()

    }

    /**
     * Shows the dialog only while load progress is 90 or less; at 91 to 98 no dialog appears, and
     * the chrome client's check at 99 closes one that does.
     */
    fun showDialog() {
        try {


            if (web_x5?.progress!! <= 90) {
                waitProgress("加载中...")
                // 15秒后仍在显示则关闭等待框
                BaseApplication.getHandler()?.postDelayed({
                    try {
                        if (!requireActivity().isFinishing()) {
                            if (getMWaitingDialog() != null) {
                                if (getMWaitingDialog()?.isShowing() == true) {
                                    getMWaitingDialog()?.dismiss()
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }, 15000)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Plain storage for a string the host sets; nothing in this fragment reads it.
     */
    fun getAndroidDownLoadMobile(): String {
        return androidDownLoadMobile
    }

    fun setAndroidDownLoadMobile(androidDownLoadMobile: String) {
        this.androidDownLoadMobile = androidDownLoadMobile
    }
}
