package com.cymeto.data_lib.widget.mapMonitoring

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.cymeto.data_lib.bean.JumpInfo
import com.cymeto.data_lib.bean.MapCarInfo
import com.zensanor.base.BaseActivity
import com.zensanor.base.utils.GsonUtil

/**
 * The map monitoring page: loads bundle.WEBVIEW_URL, answers the page's native_ calls (README)
 * through MapMonitoringViewModel and opens the actions it offers on a vehicle (a MapCarInfo).
 */
class MapMonitoringActivity : BaseActivity<MapMonitoringViewModel>() {
    override fun getLayoutId(): Int? {
        return R.layout.activity_map_monitoring
    }

    private lateinit var progressBar: ProgressBar

    override fun initView() {
        progressBar = findViewById(R.id.ds_main_progress)
        mDsWebView = findViewById(R.id.ds_webview_main)
        mDsWebView.settings.domStorageEnabled = true
        mDsWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress = newProgress
                progressBar.progress = newProgress
                if (newProgress >= 100) {
                    progressBar.visibility = View.GONE
                    viewModel.dialogVM.value = false
                }
            }
        }
        mDsWebView.loadUrl(intent.getBundleExtra("bundle")!!.getString("WEBVIEW_URL")!!)
    }

    override fun isShowDialog(): Boolean {
        return true
    }

    override fun initData() {
    }

    override fun onViewClick(v: View) {
    }

    override fun addListener() {
        mDsWebView.registerHandler("native_getSafeThree") { _, function -> viewModel.getSafeThree(function) }
        mDsWebView.registerHandler("native_findCarMessage") { data, function -> viewModel.findCarMessage(data, function) }
        mDsWebView.registerHandler("native_getStationList") { data, function -> viewModel.getStationList(data, function) }
        mDsWebView.registerHandler("native_getAnchorList") { data, function -> viewModel.getAnchorList(data, function) }
        mDsWebView.registerHandler("native_intentToJrtpByRouter") { data, _ -> viewModel.intentToJrtpByRouter(car(data)) }
        mDsWebView.registerHandler("native_intentSendMessage") { data, _ -> viewModel.intentSendMessage(car(data)) }
        mDsWebView.registerHandler("native_intentPlayBack") { data, _ -> viewModel.intentPlayBack(car(data)) }
        mDsWebView.registerHandler("native_intentToVideoByRouter") { data, _ -> viewModel.intentToVideoByRouter(car(data)) }
        mDsWebView.registerHandler("native_gotoAbnormalShift") { data, _ ->
            viewModel.gotoAbnormalShift(GsonUtil.gsonToBean(data, JumpInfo::class.java), car(data))
        }
        mDsWebView.registerHandler("native_gotoFlightInformation") { data, _ ->
            viewModel.gotoFlightInformation(GsonUtil.gsonToBean(data, JumpInfo::class.java), car(data))
        }
    }

    private fun car(data: String): MapCarInfo {
        return GsonUtil.gsonToBean(data, MapCarInfo::class.java)
    }
}
