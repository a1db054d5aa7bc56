/*
 * H5 screen whose page calls five native handlers. The activity registers them by name and routes
 * each call to the matching view-model method, passing the page data and callback where that
 * method takes them.
 */
package com.cymeto.data_lib.widget.abnormal

import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.zensanor.base.BaseH5Activity

/**
 * The abnormal shift page (shift management, duty information): shows bundle.WEBVIEW_URL and
 * answers the page's calls (README) through AbnormalShiftViewModel.
 */
class AbnormalShiftActivity : BaseH5Activity<AbnormalShiftViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_abnormal_shift
    }

    override fun initView() {
        progressBar = findViewById<ProgressBar>(R.id.ds_main_progress)
        jsBridgeWebView = findViewById<BridgeWebView>(R.id.ds_webview_main)
    }

    override fun getWebViewUrl(): String {
        // Each !! throws a NullPointerException if the intent lacks the bundle extra or the bundle
        // lacks WEBVIEW_URL.
        return intent.getBundleExtra("bundle")!!.getString("WEBVIEW_URL")!!
    }

    override fun initCallHandler() {

    }

    /**
     * These names must match the when branches in handleCallBack; a name registered but not
     * matched there does nothing.
     */
    override fun initRegisterHandler() {
        addRegisterHandler("native_getCarsInfo")
        addRegisterHandler("native_getLinesInfo")
        addRegisterHandler("native_getAllDriver")
        addRegisterHandler("native_getCarTree")
        addRegisterHandler("native_abnormalShift")
    }

    override fun isUseBack(): Boolean {
        return false
    }

    override fun isHideHead(): Boolean {
        return true
    }

    override fun handleCallBack(methodName: String, data: String, function: CallBackFunction?) {
        // native_abnormalShift passes only data, not function; any name outside the five falls
        // through with no action.
        when (methodName) {
            "native_getCarsInfo" -> viewModel.getCarsInfo(function)
            "native_getLinesInfo" -> viewModel.getLinesInfo(function)
            "native_getAllDriver" -> viewModel.getAllDriver(data, function)
            "native_getCarTree" -> viewModel.getCarTree(data, function)
            "native_abnormalShift" -> viewModel.abnormalShift(data)
        }
    }
}
