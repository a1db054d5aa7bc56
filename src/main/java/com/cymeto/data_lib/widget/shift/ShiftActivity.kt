/*
 * Hosts a web page and routes its bridge calls native_getLineTree and native_getCarTree to
 * ShiftModel. Each call passes the raw JSON data and the page's reply function so the model can
 * answer. The URL comes from the intent's "bundle" extra, and the !! operators throw if either one
 * is missing.
 */
package com.cymeto.data_lib.widget.shift

import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.zensanor.base.BaseH5Activity

/**
 * The shift (passive dispatch) page: shows bundle.WEBVIEW_URL and answers the page's calls (README)
 * through ShiftModel.
 */
class ShiftActivity : BaseH5Activity<ShiftModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_shift2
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
    }

    override fun isUseBack(): Boolean {
        return false
    }

    override fun isHideHead(): Boolean {
        return true
    }

    override fun handleCallBack(methodName: String, data: String, function: CallBackFunction?) {
        // Any name other than the two registered ones falls through the when without effect.
        when (methodName) {
            "native_getLineTree" -> viewModel.getLineTree(data, function)
            "native_getCarTree" -> viewModel.getCarTree(data, function)
        }
    }
}
