package com.cymeto.data_lib.widget.mileage

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.cymeto.data_lib.R
import com.zensanor.base.BaseActivity

/**
 * The mileage and schedule page: loads bundle.WEBVIEW_URL and answers the page's native_ calls
 * (README) through MileageModel.
 */
class MileageActivity : BaseActivity<MileageModel>() {
    override fun getLayoutId(): Int? {
        return R.layout.activity_mileage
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
        mDsWebView.registerHandler("native_getLineTree") { data, function -> viewModel.getLineTree(data, function) }
        mDsWebView.registerHandler("native_getCarTree") { data, function -> viewModel.getCarTree(data, function) }
        mDsWebView.registerHandler("native_getStationList") { data, function -> viewModel.getStationList(data, function) }
        mDsWebView.registerHandler("native_getAllDriver") { data, function -> viewModel.getAllDriver(data, function) }
        mDsWebView.registerHandler("native_getCarsInfo") { _, function -> viewModel.getCarsInfo(function) }
    }
}
