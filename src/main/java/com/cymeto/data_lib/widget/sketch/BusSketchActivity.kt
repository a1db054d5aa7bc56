/*
 * Hosts a web page and routes its bridge calls to BusSketchViewModel. The list requests pass the
 * reply function so the model can answer the page, and native_getLineTree passes it without the
 * data. The vehicle actions parse the payload into a MapCarInfo and are given no reply function.
 * The URL comes from the intent's "bundle" extra.
 */
package com.cymeto.data_lib.widget.sketch

import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.zensanor.base.BaseH5Activity
import com.cymeto.data_lib.bean.MapCarInfo
import com.zensanor.base.utils.GsonUtil

/**
 * The bus sketch page: shows bundle.WEBVIEW_URL, answers the page's calls (README) through
 * BusSketchViewModel and opens the actions it offers on a vehicle (a MapCarInfo).
 */
class BusSketchActivity : BaseH5Activity<BusSketchViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_bus_sketch
    }

    override fun initView() {
        progressBar = findViewById<ProgressBar>(R.id.ds_main_progress)
        jsBridgeWebView = findViewById<BridgeWebView>(R.id.ds_webview_main)
    }

    override fun getWebViewUrl(): String {
        // Each !! throws if the bundle or its WEBVIEW_URL is missing.
        return intent.getBundleExtra("bundle")!!.getString("WEBVIEW_URL")!!
    }

    override fun initCallHandler() {

    }

    override fun initRegisterHandler() {
        addRegisterHandler("native_getLineTree")
        addRegisterHandler("native_getStationList")
        addRegisterHandler("native_getCarList")
        addRegisterHandler("native_intentToJrtpByRouter")
        addRegisterHandler("native_intentSendMessage")
        addRegisterHandler("native_intentPlayBack")
        addRegisterHandler("native_intentMap")
        addRegisterHandler("native_gotoAbnormalShift")
        addRegisterHandler("native_gotoShift")
    }

    override fun isUseBack(): Boolean {
        return false
    }

    override fun isHideHead(): Boolean {
        return true
    }

    override fun handleCallBack(methodName: String, data: String, function: CallBackFunction?) {
        // Each name registered in initRegisterHandler has a branch here, and other names do
        // nothing. The six vehicle branches each parse their own MapCarInfo through car().
        when (methodName) {
            "native_getLineTree" -> viewModel.getLineTree(function)
            "native_getStationList" -> viewModel.getStationList(data, function)
            "native_getCarList" -> viewModel.getCarList(data, function)
            "native_intentToJrtpByRouter" -> viewModel.intentToJrtpByRouter(car(data))
            "native_intentSendMessage" -> viewModel.intentSendMessage(car(data))
            "native_intentPlayBack" -> viewModel.intentPlayBack(car(data))
            "native_intentMap" -> viewModel.intentMap(car(data))
            "native_gotoAbnormalShift" -> viewModel.gotoAbnormalShift(car(data))
            "native_gotoShift" -> viewModel.gotoShift(car(data))
        }
    }

    /**
     * Builds a new MapCarInfo from the call's JSON each time it is called.
     */
    private fun car(data: String): MapCarInfo {
        return GsonUtil.gsonToBean(data, MapCarInfo::class.java)
    }
}
