/*
 * Hosts a web page and routes its bridge calls to MenuViewModel. The two tree requests pass only
 * the reply function, so the view model can answer the page. The navigation requests either take
 * no data or first parse the payload into a JumpInfo, and native_intentMileageStatistics also
 * passes the activity itself. The page URL must be in the intent's "bundle" extra.
 */
package com.cymeto.data_lib.widget.menu

import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.zensanor.base.BaseH5Activity
import com.cymeto.data_lib.bean.JumpInfo
import com.zensanor.base.utils.GsonUtil

/**
 * The menu page, also the host of track play-back and of plain pages: shows bundle.WEBVIEW_URL and
 * answers the page's calls (README) through MenuViewModel.
 */
class MenuActivity : BaseH5Activity<MenuViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_map_menu
    }

    override fun initView() {
        progressBar = findViewById<ProgressBar>(R.id.ds_main_progress)
        jsBridgeWebView = findViewById<BridgeWebView>(R.id.ds_webview_main)
    }

    override fun getWebViewUrl(): String {
        // Throws through !! if the bundle or WEBVIEW_URL is missing.
        return intent.getBundleExtra("bundle")!!.getString("WEBVIEW_URL")!!
    }

    override fun initCallHandler() {

    }

    override fun initRegisterHandler() {
        addRegisterHandler("native_getLineTree")
        addRegisterHandler("native_initVehTree")
        addRegisterHandler("native_intentStationRouter")
        addRegisterHandler("native_intentMenu")
        addRegisterHandler("native_intentMap")
        addRegisterHandler("native_intentPlayBack")
        addRegisterHandler("native_intentBusSketch")
        addRegisterHandler("native_intentBoard")
        addRegisterHandler("native_intentMileageStatistics")
        addRegisterHandler("native_gotoAbnormalShift")
    }

    override fun isUseBack(): Boolean {
        return false
    }

    override fun isHideHead(): Boolean {
        return true
    }

    override fun handleCallBack(methodName: String, data: String, function: CallBackFunction?) {
        // native_getLineTree and native_initVehTree ignore the data string. Any name without a
        // branch does nothing.
        when (methodName) {
            "native_getLineTree" -> viewModel.getLineTree(function)
            "native_initVehTree" -> viewModel.initVehTree(function)
            "native_intentStationRouter" -> viewModel.intentStationRouter()
            "native_intentMenu" -> viewModel.intentMenu()
            "native_intentMap" -> viewModel.intentMap(jumpInfo(data))
            "native_intentPlayBack" -> viewModel.intentPlayBack(jumpInfo(data))
            "native_intentBusSketch" -> viewModel.intentBusSketch(jumpInfo(data))
            "native_intentBoard" -> viewModel.intentBoard()
            "native_intentMileageStatistics" -> viewModel.intentMileageStatistics(this, jumpInfo(data))
            "native_gotoAbnormalShift" -> viewModel.gotoAbnormalShift(jumpInfo(data))
        }
    }

    /**
     * Shared parser for the navigation branches. Each call builds a new JumpInfo from that call's
     * data.
     */
    private fun jumpInfo(data: String): JumpInfo {
        return GsonUtil.gsonToBean(data, JumpInfo::class.java)
    }
}
