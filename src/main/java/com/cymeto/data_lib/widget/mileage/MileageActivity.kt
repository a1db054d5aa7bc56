/*
 * Hosts a web page and routes its bridge calls to MileageModel. Every call hands over the page's
 * reply function so the model can send an answer back. All calls except native_getCarsInfo also
 * pass the raw JSON data unparsed, which leaves reading it to the model. The URL comes from the
 * intent's "bundle" extra, and the !! in getWebViewUrl throws if it is absent.
 */
package com.cymeto.data_lib.widget.mileage

import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.zensanor.base.BaseH5Activity

/**
 * The mileage and schedule page: shows bundle.WEBVIEW_URL and answers the page's calls (README)
 * through MileageModel.
 */
class MileageActivity : BaseH5Activity<MileageModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_mileage
    }

    override fun initView() {
        progressBar = findViewById<ProgressBar>(R.id.ds_main_progress)
        jsBridgeWebView = findViewById<BridgeWebView>(R.id.ds_webview_main)
    }

    override fun getWebViewUrl(): String {
        return intent.getBundleExtra("bundle")!!.getString("WEBVIEW_URL")!!
    }

    override fun initCallHandler() {

    }

    override fun initRegisterHandler() {
        addRegisterHandler("native_getLineTree")
        addRegisterHandler("native_getCarTree")
        addRegisterHandler("native_getStationList")
        addRegisterHandler("native_getAllDriver")
        addRegisterHandler("native_getCarsInfo")
    }

    override fun isUseBack(): Boolean {
        return false
    }

    override fun isHideHead(): Boolean {
        return true
    }

    override fun handleCallBack(methodName: String, data: String, function: CallBackFunction?) {
        // Each name handled here is registered in initRegisterHandler. Any other name falls
        // through with no effect.
        when (methodName) {
            "native_getLineTree" -> viewModel.getLineTree(data, function)
            "native_getCarTree" -> viewModel.getCarTree(data, function)
            "native_getStationList" -> viewModel.getStationList(data, function)
            "native_getAllDriver" -> viewModel.getAllDriver(data, function)
            "native_getCarsInfo" -> viewModel.getCarsInfo(function)
        }
    }
}
