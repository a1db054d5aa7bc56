/*
 * Hosts a web page and routes its bridge calls to MapMonitoringViewModel. initRegisterHandler
 * lists the names the page may call, and handleCallBack matches each name to a view model method.
 * The get and find requests pass the page's reply function so the model can send an answer back.
 * The intent and goto requests parse the payload into a MapCarInfo and are given no reply
 * function. The page URL comes from the intent's "bundle" extra.
 */
package com.cymeto.data_lib.widget.mapMonitoring

import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.zensanor.base.BaseH5Activity
import com.cymeto.data_lib.bean.JumpInfo
import com.cymeto.data_lib.bean.MapCarInfo
import com.zensanor.base.utils.GsonUtil

/**
 * The map monitoring page: shows bundle.WEBVIEW_URL, answers the page's calls (README) through
 * MapMonitoringViewModel and opens the actions it offers on a vehicle (a MapCarInfo).
 */
class MapMonitoringActivity : BaseH5Activity<MapMonitoringViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_map_monitoring
    }

    override fun initView() {
        progressBar = findViewById<ProgressBar>(R.id.ds_main_progress)
        jsBridgeWebView = findViewById<BridgeWebView>(R.id.ds_webview_main)
    }

    override fun getWebViewUrl(): String {
        // Both !! operators throw if the bundle or its WEBVIEW_URL is missing, so whoever starts
        // this activity must supply both.
        return intent.getBundleExtra("bundle")!!.getString("WEBVIEW_URL")!!
    }

    override fun initCallHandler() {

    }

    override fun initRegisterHandler() {
        addRegisterHandler("native_getSafeThree")
        addRegisterHandler("native_findCarMessage")
        addRegisterHandler("native_getStationList")
        addRegisterHandler("native_getAnchorList")
        addRegisterHandler("native_intentToJrtpByRouter")
        addRegisterHandler("native_intentSendMessage")
        addRegisterHandler("native_intentPlayBack")
        addRegisterHandler("native_intentToVideoByRouter")
        addRegisterHandler("native_gotoAbnormalShift")
        addRegisterHandler("native_gotoFlightInformation")
    }

    override fun isUseBack(): Boolean {
        return false
    }

    override fun isHideHead(): Boolean {
        return true
    }

    override fun handleCallBack(methodName: String, data: String, function: CallBackFunction?) {
        // A name with no branch falls through the when and does nothing. The two goto branches
        // parse the same JSON twice, once as JumpInfo and once as MapCarInfo, and each object
        // takes the fields it declares from that one payload.
        when (methodName) {
            "native_getSafeThree" -> viewModel.getSafeThree(function)
            "native_findCarMessage" -> viewModel.findCarMessage(data, function)
            "native_getStationList" -> viewModel.getStationList(data, function)
            "native_getAnchorList" -> viewModel.getAnchorList(data, function)
            "native_intentToJrtpByRouter" -> viewModel.intentToJrtpByRouter(car(data))
            "native_intentSendMessage" -> viewModel.intentSendMessage(car(data))
            "native_intentPlayBack" -> viewModel.intentPlayBack(car(data))
            "native_intentToVideoByRouter" -> viewModel.intentToVideoByRouter(car(data))
            "native_gotoAbnormalShift" -> viewModel.gotoAbnormalShift(GsonUtil.gsonToBean(data, JumpInfo::class.java), car(data))
            "native_gotoFlightInformation" -> viewModel.gotoFlightInformation(GsonUtil.gsonToBean(data, JumpInfo::class.java), car(data))
        }
    }

    /**
     * Builds a new MapCarInfo from the call's JSON each time. Nothing is kept between calls.
     */
    private fun car(data: String): MapCarInfo {
        return GsonUtil.gsonToBean(data, MapCarInfo::class.java)
    }
}
