package com.cymeto.data_lib.widget.menu

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.cymeto.data_lib.bean.JumpInfo
import com.zensanor.base.BaseActivity
import com.zensanor.base.utils.GsonUtil

/**
 * The menu page, also the host of track play-back and of plain pages: loads bundle.WEBVIEW_URL and
 * answers the page's native_ calls (README) through MenuViewModel.
 */
class MenuActivity : BaseActivity<MenuViewModel>() {
    override fun getLayoutId(): Int? {
        return R.layout.activity_map_menu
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
        mDsWebView.registerHandler("native_getLineTree") { _, function -> viewModel.getLineTree(function) }
        mDsWebView.registerHandler("native_initVehTree") { _, function -> viewModel.initVehTree(function) }
        mDsWebView.registerHandler("native_intentStationRouter") { _, _ -> viewModel.intentStationRouter() }
        mDsWebView.registerHandler("native_intentMenu") { _, _ -> viewModel.intentMenu() }
        mDsWebView.registerHandler("native_intentMap") { data, _ -> viewModel.intentMap(jumpInfo(data)) }
        mDsWebView.registerHandler("native_intentPlayBack") { data, _ -> viewModel.intentPlayBack(jumpInfo(data)) }
        mDsWebView.registerHandler("native_intentBusSketch") { data, _ -> viewModel.intentBusSketch(jumpInfo(data)) }
        mDsWebView.registerHandler("native_intentBoard") { _, _ -> viewModel.intentBoard() }
        mDsWebView.registerHandler("native_intentMileageStatistics") { data, _ -> viewModel.intentMileageStatistics(this, jumpInfo(data)) }
        mDsWebView.registerHandler("native_gotoAbnormalShift") { data, _ -> viewModel.gotoAbnormalShift(jumpInfo(data)) }
    }

    private fun jumpInfo(data: String): JumpInfo {
        return GsonUtil.gsonToBean(data, JumpInfo::class.java)
    }
}
